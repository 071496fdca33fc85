// View binding of fragment_onb_fourth (the last onboarding page: privacy link and start button),
// written by hand in the form ViewBinding generates. OnboardingFourthFragment looks the views up
// itself and builds it through the constructor.
package helpers;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentOnbFourthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final TextView tvPrivacyPolicy;

    public FragmentOnbFourthBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNext,
            @NonNull TextView tvPrivacyPolicy) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
