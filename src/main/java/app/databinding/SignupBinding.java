// Binding of activity_signup as SignupClickListener sees it: s9.SignupBinding (what SignupActivity inflates) extends this class, so its cast holds; views also under the listener's names.
package app.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.hbb20.CountryCodePicker;
import o2.ViewBinding;

public class SignupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final AppCompatButton btnSignup;

    @NonNull
    public final ConstraintLayout clMainLayout;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etFullName;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final TextView fullNameError;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvDateOfBirth;

    @NonNull
    public final TextView tvFemaleGender;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvMaleGender;

    @NonNull
    public final TextView userNameError;

    // The same views under the names other callers use
    @NonNull
    public final EditText fullNameInput;
    @NonNull
    public final EditText userNameInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView dateOfBirthText;
    @NonNull
    public final TextView maleButton;
    @NonNull
    public final TextView femaleButton;

    protected SignupBinding(@NonNull ConstraintLayout rootView,
                            @NonNull FrameLayout bannerView,
                            @NonNull AppCompatButton btnSignup,
                            @NonNull ConstraintLayout clMainLayout,
                            @NonNull CountryCodePicker countryCodePicker,
                            @NonNull EditText etEmail,
                            @NonNull EditText etFullName,
                            @NonNull EditText etPassword,
                            @NonNull EditText etUserName,
                            @NonNull TextView fullNameError,
                            @NonNull ImageView ivBack,
                            @NonNull TextView tvDateOfBirth,
                            @NonNull TextView tvFemaleGender,
                            @NonNull TextView tvLogin,
                            @NonNull TextView tvMaleGender,
                            @NonNull TextView userNameError) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnSignup = btnSignup;
        this.clMainLayout = clMainLayout;
        this.countryCodePicker = countryCodePicker;
        this.etEmail = etEmail;
        this.etFullName = etFullName;
        this.etPassword = etPassword;
        this.etUserName = etUserName;
        this.fullNameError = fullNameError;
        this.ivBack = ivBack;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvFemaleGender = tvFemaleGender;
        this.tvLogin = tvLogin;
        this.tvMaleGender = tvMaleGender;
        this.userNameError = userNameError;
        this.fullNameInput = etFullName;
        this.userNameInput = etUserName;
        this.emailInput = etEmail;
        this.passwordInput = etPassword;
        this.dateOfBirthText = tvDateOfBirth;
        this.maleButton = tvMaleGender;
        this.femaleButton = tvFemaleGender;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
