// Stand-in for an R8 string-concat outline: appends first then second to the builder.
package text;

public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(Object first, String second, StringBuilder builder) {
        return builder.append(first).append(second).toString();
    }
}
