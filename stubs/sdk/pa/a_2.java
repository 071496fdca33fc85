// Stand-in for Unity Ads' obfuscated SCAR ad store (compile-only): b = loaded ads by placement id.
package pa;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final Map<String, Object> b = new HashMap<>();
}
