// Stand-in for kotlinx.serialization's internal printQuoted (invented name); compile-only.
package strings;

public final class StringUtils {
    public static void printQuoted(String value, StringBuilder out) {
        out.append('"').append(value).append('"');
    }
}
