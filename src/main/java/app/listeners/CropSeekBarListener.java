/*
 * Maps seek bar progress to a zoom level for a uCrop crop view, rescaling about the view's center.
 */
package app.listeners;

import android.widget.SeekBar;

import app.util.AdLog;

import com.yalantis.ucrop.view.GestureCropImageView;

public final class CropSeekBarListener implements SeekBar.OnSeekBarChangeListener{
    public final GestureCropImageView cropView;

    public CropSeekBarListener(GestureCropImageView cropView){
        this.cropView = cropView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean b) {
        // Progress 50 passes 0.5, with the view's max and min scale.
        float scale = AdLog.lerp(cropView.getMaxScale(), cropView.getMinScale(), value / 100F, cropView.getMinScale());
        float currentScale = cropView.getCurrentScale();
        // Multiplying by target over current, e.g. 3 / 2 = 1.5, leaves the image at the target
        // scale.
        cropView.postScale(scale / currentScale, cropView.getWidth()/2f, cropView.getHeight()/2f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
