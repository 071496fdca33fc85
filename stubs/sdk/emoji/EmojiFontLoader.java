// Stand-in for emoji2's obfuscated FontRequestEmojiCompatConfig loader (compile-only).
package emoji;

import android.content.Context;

public class EmojiFontLoader {
    public Context context;
}
