// Stand-in for an SDK's pin settings holder (unidentified; compile-only): a store and the key it writes.
package pin;

import java.util.Map;

public class PinSettings {
    public Map<String, Object> store;
    public String key;
}
