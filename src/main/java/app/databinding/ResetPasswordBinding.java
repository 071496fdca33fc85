// View binding of activity_reset_or_change_password (ResetOrChangePasswordActivity), written by hand (root
// plus fields); the activity looks the views up itself and builds it through the public constructor.
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ResetPasswordBinding implements ViewBinding {
    /**
     * getRoot hands this back unchanged, and it is the root the activity passed in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so the caller may pass a view of any class.
     */
    @NonNull
    public final View bannerView;

    @NonNull
    public final AppCompatButton btnCheckOldPassword;

    @NonNull
    public final AppCompatButton btnSavePassword;

    @NonNull
    public final ConstraintLayout clChangePasswordUi;

    @NonNull
    public final ConstraintLayout clMainLayout;

    @NonNull
    public final ConstraintLayout clOldPasswordUi;

    @NonNull
    public final EditText etConfirmPassword;

    /**
     * InputTextWatcher kind 2 reads this field's text as the value the watched text must equal.
     */
    @NonNull
    public final EditText etNewPassword;

    @NonNull
    public final EditText etOldPassword;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvIncorrectPassword;

    /**
     * InputTextWatcher kind 2 shows this while the watched text differs from etNewPassword, and
     * hides it when that text is empty or equal. For example, "abc" against "abd" shows it.
     */
    @NonNull
    public final TextView tvPasswordDoNotMatch;

    /**
     * The argument order must follow the field list. Two ConstraintLayouts, three EditTexts and
     * two TextViews share types, so a swapped pair still compiles.
     */
    public ResetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerView,
            @NonNull AppCompatButton btnCheckOldPassword, @NonNull AppCompatButton btnSavePassword,
            @NonNull ConstraintLayout clChangePasswordUi, @NonNull ConstraintLayout clMainLayout,
            @NonNull ConstraintLayout clOldPasswordUi, @NonNull EditText etConfirmPassword,
            @NonNull EditText etNewPassword, @NonNull EditText etOldPassword, @NonNull ImageView ivBack,
            @NonNull TextView tvIncorrectPassword, @NonNull TextView tvPasswordDoNotMatch) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnCheckOldPassword = btnCheckOldPassword;
        this.btnSavePassword = btnSavePassword;
        this.clChangePasswordUi = clChangePasswordUi;
        this.clMainLayout = clMainLayout;
        this.clOldPasswordUi = clOldPasswordUi;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.ivBack = ivBack;
        this.tvIncorrectPassword = tvIncorrectPassword;
        this.tvPasswordDoNotMatch = tvPasswordDoNotMatch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
