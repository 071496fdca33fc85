// View binding of fragment_onb_first (onboarding page 1: four pickable items, the ad slot, the hand
// hint and Next), written by hand in the form ViewBinding generates. OnboardingFirstFragment looks
// the views up itself and builds it through the constructor.
package bindings;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

import includes.IncludeLargeBinding;

public final class FragmentOnbFirstBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clItemFour;

    @NonNull
    public final ConstraintLayout clItemOne;

    @NonNull
    public final ConstraintLayout clItemThree;

    @NonNull
    public final ConstraintLayout clItemTwo;

    @NonNull
    public final FrameLayout flAdContainer;

    @NonNull
    public final IncludeLargeBinding includeLarge;

    @NonNull
    public final LottieAnimationView lvClick;

    @NonNull
    public final TextView tvNext;

    public FragmentOnbFirstBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItemFour, @NonNull ConstraintLayout clItemOne,
            @NonNull ConstraintLayout clItemThree, @NonNull ConstraintLayout clItemTwo,
            @NonNull FrameLayout flAdContainer, @NonNull IncludeLargeBinding includeLarge,
            @NonNull LottieAnimationView lvClick, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.clItemFour = clItemFour;
        this.clItemOne = clItemOne;
        this.clItemThree = clItemThree;
        this.clItemTwo = clItemTwo;
        this.flAdContainer = flAdContainer;
        this.includeLarge = includeLarge;
        this.lvClick = lvClick;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
