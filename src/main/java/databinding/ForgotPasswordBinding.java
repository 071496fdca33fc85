// View binding of activity_forgot_password (ForgotPasswordActivity), written by hand in the form ViewBinding generates; views also under the names ResourceObserver and ResendCountdownTimer use.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;
import com.mukeshsolanki.OtpView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_forgot_password. Nineteen views are looked up once, and seven alias fields
 * give other names to some of them.
 */
public final class ForgotPasswordBinding implements ViewBinding {
    /**
     * bind casts its argument to this type only after all lookups pass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final AppCompatButton btnSendCode;

    @NonNull
    public final AppCompatButton btnSetNewPassword;

    @NonNull
    public final AppCompatButton btnVerifyCode;

    @NonNull
    public final ConstraintLayout clEmailView;

    @NonNull
    public final ConstraintLayout clMainLayout;

    /**
     * clOtpVerification and clOtpVerificationSuccess are separate containers. The aliases below
     * point at these two, not at clEmailView.
     */
    @NonNull
    public final ConstraintLayout clOtpVerification;

    @NonNull
    public final ConstraintLayout clOtpVerificationSuccess;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llResendCodeTimer;

    @NonNull
    public final TextView otpDisplay;

    /**
     * The single OtpView in the layout. It is stored under this name and again as otpInput and
     * otpBox.
     */
    @NonNull
    public final OtpView otpGetCode;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView tvEmailError;

    @NonNull
    public final TextView tvResendCode;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserEnteredEmail;

    // The same views under the names other callers use
    @NonNull
    public final ConstraintLayout emailStep;
    /**
     * sendOtpButton is btnVerifyCode, not btnSendCode. A listener set through sendOtpButton lands
     * on the verify button, and btnSendCode is reachable only by its own name.
     */
    @NonNull
    public final AppCompatButton sendOtpButton;
    /**
     * otpStep is clOtpVerificationSuccess, so showing or hiding otpStep acts on the success
     * container.
     */
    @NonNull
    public final ConstraintLayout otpStep;
    /**
     * otpInput and otpBox are both otpGetCode. Anything read through either, such as the entered
     * code, comes from that one view.
     */
    @NonNull
    public final OtpView otpInput;
    @NonNull
    public final OtpView otpBox;
    /**
     * timerLayout is llResendCodeTimer and resendButton is tvResendCode: two names for each of the
     * two resend views.
     */
    @NonNull
    public final LinearLayout timerLayout;
    @NonNull
    public final TextView resendButton;

    /**
     * Takes the nineteen looked-up views. The seven aliases are derived inside. emailStep is
     * clOtpVerification, and clEmailView has no alias, so hiding emailStep hides the OTP
     * verification container, not the email container.
     */
    private ForgotPasswordBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull FrameLayout bannerView,
                                  @NonNull AppCompatButton btnSendCode,
                                  @NonNull AppCompatButton btnSetNewPassword,
                                  @NonNull AppCompatButton btnVerifyCode,
                                  @NonNull ConstraintLayout clEmailView,
                                  @NonNull ConstraintLayout clMainLayout,
                                  @NonNull ConstraintLayout clOtpVerification,
                                  @NonNull ConstraintLayout clOtpVerificationSuccess,
                                  @NonNull TextView errorText,
                                  @NonNull EditText etEmail,
                                  @NonNull ImageView ivBack,
                                  @NonNull LinearLayout llResendCodeTimer,
                                  @NonNull TextView otpDisplay,
                                  @NonNull OtpView otpGetCode,
                                  @NonNull TextView timerText,
                                  @NonNull TextView tvEmailError,
                                  @NonNull TextView tvResendCode,
                                  @NonNull TextView tvTitle,
                                  @NonNull TextView tvUserEnteredEmail) {
        // Primary fields come first, then the aliases from the same parameters. Each alias is the
        // identical object, and all are final.
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnSendCode = btnSendCode;
        this.btnSetNewPassword = btnSetNewPassword;
        this.btnVerifyCode = btnVerifyCode;
        this.clEmailView = clEmailView;
        this.clMainLayout = clMainLayout;
        this.clOtpVerification = clOtpVerification;
        this.clOtpVerificationSuccess = clOtpVerificationSuccess;
        this.errorText = errorText;
        this.etEmail = etEmail;
        this.ivBack = ivBack;
        this.llResendCodeTimer = llResendCodeTimer;
        this.otpDisplay = otpDisplay;
        this.otpGetCode = otpGetCode;
        this.timerText = timerText;
        this.tvEmailError = tvEmailError;
        this.tvResendCode = tvResendCode;
        this.tvTitle = tvTitle;
        this.tvUserEnteredEmail = tvUserEnteredEmail;
        // The verified code leaves the code step (ResourceObserver hides these two) for the success step.
        this.emailStep = clOtpVerification;
        // Uses the verify-code button, matching the step named in the comment above.
        this.sendOtpButton = btnVerifyCode;
        this.otpStep = clOtpVerificationSuccess;
        this.otpInput = otpGetCode;
        // Both otpInput and otpBox read the same parameter, so the two names can never refer to
        // different views.
        this.otpBox = otpGetCode;
        // The resend timer container and the resend text keep their own names as well as these
        // aliases.
        this.timerLayout = llResendCodeTimer;
        this.resendButton = tvResendCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout handed to bind, which holds every bound view.
        return rootView;
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, inflate ignores the root's layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, comes back for bind. Attaching
        // follows only if requested.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    // Each view is looked up in turn; the first one missing is named in the exception.
    @NonNull
    public static ForgotPasswordBinding bind(@NonNull View rootView) {
        // Set before each lookup and left as is on failure. After a break, it identifies the first
        // missing view.
        int id;
        // Breaking out of this block skips the constructor and goes straight to the exception
        // below.
        missingId: {
            id = R.id.bannerView;
            FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            // Ids in this layout mix snake_case (btn_send_code, tv_title) and camelCase
            // (bannerView, clMainLayout, etEmail, ivBack). Each must match the layout's android:id
            // exactly, or the lookup returns null.
            id = R.id.btn_send_code;
            AppCompatButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSendCode == null) {
                break missingId;
            }

            id = R.id.btn_set_new_password;
            AppCompatButton btnSetNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnSetNewPassword == null) {
                break missingId;
            }

            id = R.id.btn_verify_code;
            AppCompatButton btnVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (btnVerifyCode == null) {
                break missingId;
            }

            id = R.id.cl_email_view;
            ConstraintLayout clEmailView = ViewBindings.findChildViewById(rootView, id);
            if (clEmailView == null) {
                break missingId;
            }

            id = R.id.clMainLayout;
            ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (clMainLayout == null) {
                break missingId;
            }

            id = R.id.cl_otp_verification;
            ConstraintLayout clOtpVerification = ViewBindings.findChildViewById(rootView, id);
            if (clOtpVerification == null) {
                break missingId;
            }

            id = R.id.cl_otp_verification_success;
            ConstraintLayout clOtpVerificationSuccess = ViewBindings.findChildViewById(rootView, id);
            if (clOtpVerificationSuccess == null) {
                break missingId;
            }

            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.etEmail;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_resend_code_timer;
            LinearLayout llResendCodeTimer = ViewBindings.findChildViewById(rootView, id);
            if (llResendCodeTimer == null) {
                break missingId;
            }

            id = R.id.otp_display;
            TextView otpDisplay = ViewBindings.findChildViewById(rootView, id);
            if (otpDisplay == null) {
                break missingId;
            }

            // The OtpView type is inferred from the variable. A view of another class under
            // otp_get_code throws ClassCastException here, not the missing-view exception.
            id = R.id.otp_get_code;
            OtpView otpGetCode = ViewBindings.findChildViewById(rootView, id);
            if (otpGetCode == null) {
                break missingId;
            }

            id = R.id.timer_text;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.tv_email_error;
            TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailError == null) {
                break missingId;
            }

            id = R.id.tv_resend_code;
            TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvResendCode == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_entered_email;
            TextView tvUserEnteredEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvUserEnteredEmail == null) {
                break missingId;
            }

            // All nineteen views are non-null at this point. The root cast is the last check
            // before construction.
            return new ForgotPasswordBinding((ConstraintLayout) rootView, bannerView, btnSendCode,
                    btnSetNewPassword, btnVerifyCode, clEmailView, clMainLayout, clOtpVerification,
                    clOtpVerificationSuccess, errorText, etEmail, ivBack, llResendCodeTimer, otpDisplay,
                    otpGetCode, timerText, tvEmailError, tvResendCode, tvTitle, tvUserEnteredEmail);
        }
        // getResourceName converts the first missing id to its package:type/entry form, e.g. one
        // ending in id/otp_get_code.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so bind and both inflate overloads pass it to the caller without declaring
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
