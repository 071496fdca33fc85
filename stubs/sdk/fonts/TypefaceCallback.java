// Stand-in for an obfuscated font-load callback (compile-only).
package fonts;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);
}
