// Binding of activity_crop_image as CropImageClickListener sees it: ActivityCropImageBinding (what CropImageActivity inflates) extends this class, so its cast holds; the zoom bar is also seekBar.
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.yalantis.ucrop.view.UCropView;
import o2.ViewBinding;
import shimmer.ShimmerBinding;

public class CropImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clToolBar;

    @NonNull
    public final FrameLayout flNativeAdCropPhoto;

    @NonNull
    public final ShimmerBinding incNativeAdCropPhoto;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivZoomIn;

    @NonNull
    public final ImageView ivZoomOut;

    @NonNull
    public final SeekBar seekBarZoom;

    @NonNull
    public final TextView tvSaveImage;

    @NonNull
    public final UCropView ucropView;

    // The same views under the names other callers use
    @NonNull
    public final SeekBar seekBar;

    protected CropImageBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout clToolBar,
                               @NonNull FrameLayout flNativeAdCropPhoto,
                               @NonNull ShimmerBinding incNativeAdCropPhoto,
                               @NonNull ImageView ivBack,
                               @NonNull ImageView ivZoomIn,
                               @NonNull ImageView ivZoomOut,
                               @NonNull SeekBar seekBarZoom,
                               @NonNull TextView tvSaveImage,
                               @NonNull UCropView ucropView) {
        this.rootView = rootView;
        this.clToolBar = clToolBar;
        this.flNativeAdCropPhoto = flNativeAdCropPhoto;
        this.incNativeAdCropPhoto = incNativeAdCropPhoto;
        this.ivBack = ivBack;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomOut = ivZoomOut;
        this.seekBarZoom = seekBarZoom;
        this.tvSaveImage = tvSaveImage;
        this.ucropView = ucropView;
        this.seekBar = seekBarZoom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
