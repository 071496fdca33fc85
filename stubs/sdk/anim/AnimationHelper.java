// Stand-in for a helper that prepares a view before its animator starts (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package anim;

import android.view.View;

import report.BlockReportDialogHelper;

public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static void prepare(View view, AnimationParams params, BlockReportDialogHelper listener) {
    }
}
