/*
 * AppCompat check box that can tint its button from Material theme colors.
 * setUseMaterialThemeColors records the flag and either applies the theme tint list or clears the
 * tint. The list is built on first use and cached. onAttachedToWindow reapplies it when the flag
 * is on and no tint is set. The flag starts false, since the constructor leaves it unset.
 */
package ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.color.MaterialColors;
import com.dalrorex.video.chat.R;

public final class TintedCheckBox extends AppCompatCheckBox {
    /**
     * Rows in order: enabled checked, enabled unchecked, disabled checked, disabled unchecked;
     * each index of the colors array matches its row.
     */
    public static final int[][] CHECK_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    // Built once from the theme colors, blended over the surface color.
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int[] colors = new int[CHECK_STATES.length];
            int activatedColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int onSurfaceColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int surfaceColor = MaterialColors.getColor(this, R.attr.colorSurface);
            colors[0] = MaterialColors.layer(surfaceColor, activatedColor, 1.0f);
            // Enabled unchecked uses on-surface at 54% over the surface; both disabled rows use
            // 38%, so a disabled box looks the same checked or not.
            colors[1] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.54f);
            colors[2] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            colors[3] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            this.materialTintList = new ColorStateList(CHECK_STATES, colors);
        }
        return this.materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint already set elsewhere is kept; only a missing one is replaced.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
            return;
        }
        setButtonTintList(null);
    }

    public TintedCheckBox(Context context, AttributeSet set) {
        super(context, set);
    }
}
