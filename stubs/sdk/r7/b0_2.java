// Stand-in for an obfuscated host class with three roles: core's SoftwareKeyboardControllerCompat
// (over a View), ContentInfoCompat.Compat31Impl (over a ContentInfo) and libphonenumber's
// RegexCache (size given): h(regex) = the compiled pattern, cached.
package r7;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class b0_2 {
    private final LinkedHashMap<String, Pattern> cache;

    public b0_2(Object wrapped) {
        this.cache = null;
    }

    public b0_2(final int size) {
        this.cache = new LinkedHashMap<String, Pattern>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Pattern> eldest) {
                return size() > size;
            }
        };
    }

    public synchronized Pattern h(String regex) {
        Pattern pattern = cache.get(regex);
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            cache.put(regex, pattern);
        }
        return pattern;
    }
}
