package ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.facebook.appevents.i_2;
import com.dalrorex.video.chat.R;

public final class TintedCheckBox extends AppCompatCheckBox {
    /**
     * Rows pair by index with the colors array built below, so reordering one means reordering the
     * other.
     */
    public static final int[][] CHECK_STATES = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    // Built once from the theme colors, blended over the surface color.
    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once per view and then reused, so theme colors are read only on the first call.
        if (this.materialTintList == null) {
            int[] colors = new int[CHECK_STATES.length];
            int activatedColor = i_2.i(R.attr.colorControlActivated, this);
            int onSurfaceColor = i_2.i(R.attr.colorOnSurface, this);
            int surfaceColor = i_2.i(R.attr.colorSurface, this);
            colors[0] = i_2.r(1.0f, surfaceColor, activatedColor);
            colors[1] = i_2.r(0.54f, surfaceColor, onSurfaceColor);
            colors[2] = i_2.r(0.38f, surfaceColor, onSurfaceColor);
            // The last two rows get the same color.
            colors[3] = i_2.r(0.38f, surfaceColor, onSurfaceColor);
            this.materialTintList = new ColorStateList(CHECK_STATES, colors);
        }
        return this.materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the theme tint only when the flag is on and the tint list is null at attach
        // time.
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
        // Turning the flag off clears any button tint, including one set by a caller.
        setButtonTintList(null);
    }

    public TintedCheckBox(Context context, AttributeSet set) {
        super(context, set);
    }
}
