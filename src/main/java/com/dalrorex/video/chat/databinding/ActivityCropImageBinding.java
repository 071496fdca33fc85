// View binding of activity_crop_image (CropImageActivity), written by hand in the form ViewBinding
// generates; CropImageClickListener names it app.databinding.CropImageBinding (a type alias of this
// class).
package com.dalrorex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;
import com.yalantis.ucrop.view.UCropView;
import androidx.viewbinding.ViewBinding;
import shimmer.ShimmerBinding;

/**
 * Holds the views of activity_crop_image, found once at bind time so callers read fields instead
 * of searching the tree; the constructor is private, so inflate and bind are the only ways to get
 * an instance.
 */
public final class ActivityCropImageBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a layout whose
     * root has another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clToolBar;

    @NonNull
    public final FrameLayout flNativeAdCropPhoto;

    /**
     * Not a view but a nested binding for the included layout inc_native_ad_crop_photo; bind finds
     * that include's root and hands it to ShimmerBinding.bind.
     */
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

    /**
     * Only bind calls this, after every lookup has returned non-null; arguments arrive in
     * field-declaration order, and that order must match the call at the end of bind.
     */
    private ActivityCropImageBinding(@NonNull ConstraintLayout rootView,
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
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToParent false, the root is not attached to anything and its
        // layout params are not generated against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching, then attaches by hand, so the root still gets layout
        // params from parent while bind runs on the new root; asking inflate to attach would
        // return parent instead of the root.
        View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Each view is looked up in turn; the first one missing is named in the exception.
    @NonNull
    public static ActivityCropImageBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it is the id of the view that was
        // not found.
        int id;
        // A labeled block: any break jumps past it to the throw, while a full pass returns from
        // inside it, so the code after the block runs only when a view is missing.
        missingId: {
            id = R.id.cl_tool_bar;
            ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
            if (clToolBar == null) {
                break missingId;
            }

            id = R.id.fl_native_ad_crop_photo;
            FrameLayout flNativeAdCropPhoto = ViewBindings.findChildViewById(rootView, id);
            if (flNativeAdCropPhoto == null) {
                break missingId;
            }

            id = R.id.inc_native_ad_crop_photo;
            // Taken as a plain View because the include's root type is left to the nested binding.
            View incNativeAdCropPhotoView = ViewBindings.findChildViewById(rootView, id);
            if (incNativeAdCropPhotoView == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so it runs even if a later view
            // is missing and the whole bind then throws.
            ShimmerBinding incNativeAdCropPhoto = ShimmerBinding.bind(incNativeAdCropPhotoView);

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_zoom_in;
            ImageView ivZoomIn = ViewBindings.findChildViewById(rootView, id);
            if (ivZoomIn == null) {
                break missingId;
            }

            id = R.id.iv_zoom_out;
            ImageView ivZoomOut = ViewBindings.findChildViewById(rootView, id);
            if (ivZoomOut == null) {
                break missingId;
            }

            id = R.id.seek_bar_zoom;
            SeekBar seekBarZoom = ViewBindings.findChildViewById(rootView, id);
            if (seekBarZoom == null) {
                break missingId;
            }

            id = R.id.tv_save_image;
            TextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveImage == null) {
                break missingId;
            }

            id = R.id.ucrop_view;
            UCropView ucropView = ViewBindings.findChildViewById(rootView, id);
            if (ucropView == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of field name, so when several views are missing
            // the exception names the first of them in that order.
            return new ActivityCropImageBinding((ConstraintLayout) rootView, clToolBar, flNativeAdCropPhoto,
                    incNativeAdCropPhoto, ivBack, ivZoomIn, ivZoomOut, seekBarZoom, tvSaveImage, ucropView);
        }
        // For example, if only seek_bar_zoom is absent, id still holds R.id.seek_bar_zoom at the
        // break and the message ends with a name of the form package:id/seek_bar_zoom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
