// Stand-in for emoji2's obfuscated EmojiCompat.Config (compile-only).
package emoji;

public class EmojiFontConfig {
    public FontMetadataLoader metadataLoader;
}
