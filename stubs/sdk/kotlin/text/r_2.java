// Stand-in for kotlin-stdlib's obfuscated indent helper as the settings feedback mail calls it:
// b(text) = text.trimIndent(). Hands on to StringsKt.
package kotlin.text;

public final class r_2 {
    private r_2() {
    }

    public static String b(String text) {
        return StringsKt.trimIndent(text);
    }
}
