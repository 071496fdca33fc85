// Stand-in for re2j's RE2 (obfuscated package; invented name); compile-only.
package k8;

import java.util.ArrayDeque;
import java.util.Queue;

public final class PatternInfo {
    public int c;
    public int d;
    public boolean e;
    public String f = "";
    public int g;
    public final Queue<PatternMatcher> h = new ArrayDeque<>();
}
