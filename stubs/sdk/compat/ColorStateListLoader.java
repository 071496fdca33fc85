// Stand-in for appcompat's obfuscated colour-state-list loader; hands on to
// AppCompatResources.getColorStateList.
package compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class ColorStateListLoader {
    private ColorStateListLoader() {
    }

    public static ColorStateList getColorStateList(int colorRes, Context context) {
        return AppCompatResources.getColorStateList(context, colorRes);
    }
}
