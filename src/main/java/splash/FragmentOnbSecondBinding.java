// View binding of fragment_onb_second (a static onboarding page with a Next button), written by
// hand in the form ViewBinding generates. SecondOnboardingFragment looks the views up itself and
// builds it through the constructor.
package splash;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentOnbSecondBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnNext;

    public FragmentOnbSecondBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNext) {
        this.rootView = rootView;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
