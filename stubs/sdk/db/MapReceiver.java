// Stand-in for an obfuscated library receiver of a string map (compile-only).
package db;

import java.util.HashMap;

public class MapReceiver {
    public static void receive(MapReceiver owner, HashMap<String, String> values) {
    }
}
