// Stand-in for the Unity Ads SCAR adapter's loaded-ads store (compile-only).
package adcache;

import java.util.HashMap;
import java.util.Map;

public class AdStore {
    public final Map<String, Object> ads = new HashMap<>();
}
