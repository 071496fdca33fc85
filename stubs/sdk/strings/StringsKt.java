// Stand-in for kotlin-stdlib's obfuscated StringsKt member E = contains(other, ignoreCase); hands on to it.
package strings;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean E(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
