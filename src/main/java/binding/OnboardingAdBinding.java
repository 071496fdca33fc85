// View binding of the two fullscreen native-ad onboarding pages (fragment_onb_full_screen_first_
// native_ad, kind 0, and ..._second_native_ad, kind 1), written by hand in the form ViewBinding
// generates. The fragments look the views up themselves and build it through the constructor.
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import shimmer.ShimmerBinding;

public final class OnboardingAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAdNativeAd;

    @NonNull
    public final ShimmerBinding includeShimmer;

    @NonNull
    public final ImageView ivCloseAd;

    /** 0 for the first fullscreen ad page, 1 for the second. */
    public final int kind;

    public OnboardingAdBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdNativeAd,
            @NonNull ShimmerBinding includeShimmer, @NonNull ImageView ivCloseAd, int kind) {
        this.rootView = rootView;
        this.flAdNativeAd = flAdNativeAd;
        this.includeShimmer = includeShimmer;
        this.ivCloseAd = ivCloseAd;
        this.kind = kind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
