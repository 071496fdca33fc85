// Stand-in for AppCompat's drawable manager as the report binding's merged library code
// (rating-bar drawable) calls it; hands on to AppCompatDrawableManager.
package app.databinding.views;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;

public class DrawableLoader {
    public Drawable getDrawable(Context context, int resId) {
        return AppCompatDrawableManager.get().getDrawable(context, resId);
    }
}
