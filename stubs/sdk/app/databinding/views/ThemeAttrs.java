// Stand-in for AppCompat's ThemeUtils under the name the report binding's merged library code
// (tint tables) calls, arguments in (attr, context) order; hands on to ThemeUtils.
package app.databinding.views;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ThemeUtils;

public final class ThemeAttrs {
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];

    private ThemeAttrs() {
    }

    public static int getThemeAttrColor(int attr, Context context) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static ColorStateList getThemeAttrColorStateList(int attr, Context context) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }

    public static int getDisabledThemeAttrColor(int attr, Context context) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }
}
