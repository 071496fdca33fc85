// Stand-in for R8 string-concat outlines (library code's log texts), compile-only.
package text;

public final class AdLog {
    private AdLog() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendAndBuild(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
