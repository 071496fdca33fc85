// Stand-in for an obfuscated library text callback (compile-only).
package textsink;

public class TextHandler {
    public static void handle(TextHandler owner, String text) {
    }
}
