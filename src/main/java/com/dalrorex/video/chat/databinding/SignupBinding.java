// View binding of activity_signup (SignupActivity), written by hand in the form ViewBinding generates.
package com.dalrorex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;
import com.hbb20.CountryCodePicker;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the activity_signup root and fifteen required children: four EditTexts, six TextViews, and
 * one each of FrameLayout, AppCompatButton, ConstraintLayout, ImageView and CountryCodePicker.
 */
public final class SignupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the container is bound; whatever goes inside it is not part of this binding.
     */
    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final AppCompatButton btnSignup;

    /**
     * A ConstraintLayout nested under the root, distinct from rootView; getRoot returns the outer
     * one.
     */
    @NonNull
    public final ConstraintLayout clMainLayout;

    /**
     * Type from the com.hbb20 library; the layout must declare that class under this id or bind
     * fails with ClassCastException.
     */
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

    /**
     * The error labels are required like the inputs, so they must be in the layout whether shown
     * or not; the binding has no optional views.
     */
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

    /**
     * Private; only bind calls it, with the fifteen children in the same order as these
     * parameters.
     */
    private SignupBinding(@NonNull ConstraintLayout rootView,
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
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false; attaching is the separate step below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Each view is looked up in turn; the first one missing is named in the exception.
    @NonNull
    public static SignupBinding bind(@NonNull View rootView) {
        // id is kept outside the labeled block so that, after a break, getResourceName receives
        // the id that failed.
        int id;
        missingId: {
            // Lookups run in alphabetical order of field name, which decides which absent view is
            // reported when several are missing: without both bannerView and tv_login, bannerView
            // is named.
            id = R.id.bannerView;
            FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.btn_signup;
            AppCompatButton btnSignup = ViewBindings.findChildViewById(rootView, id);
            if (btnSignup == null) {
                break missingId;
            }

            id = R.id.clMainLayout;
            // findChildViewById searches below the root, so this finds the nested layout and never
            // the root itself.
            ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (clMainLayout == null) {
                break missingId;
            }

            id = R.id.country_code_picker;
            // The result takes the variable's type, so a view with this id of another class throws
            // ClassCastException, skipping the missingId path.
            CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
            if (countryCodePicker == null) {
                break missingId;
            }

            id = R.id.etEmail;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_full_name;
            // Ids mix camelCase (etEmail, etPassword) and underscore (et_full_name, et_user_name)
            // forms; each R.id name has to match the layout's android:id.
            EditText etFullName = ViewBindings.findChildViewById(rootView, id);
            if (etFullName == null) {
                break missingId;
            }

            id = R.id.etPassword;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_user_name;
            EditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.full_name_error;
            TextView fullNameError = ViewBindings.findChildViewById(rootView, id);
            if (fullNameError == null) {
                break missingId;
            }

            id = R.id.ivBack;
            // ivBack is the same R.id value that VideoCallHistoryBinding looks up, since R holds
            // one int per id name.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_date_of_birth;
            TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfBirth == null) {
                break missingId;
            }

            id = R.id.tv_female_gender;
            TextView tvFemaleGender = ViewBindings.findChildViewById(rootView, id);
            if (tvFemaleGender == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_male_gender;
            TextView tvMaleGender = ViewBindings.findChildViewById(rootView, id);
            if (tvMaleGender == null) {
                break missingId;
            }

            id = R.id.user_name_error;
            TextView userNameError = ViewBindings.findChildViewById(rootView, id);
            if (userNameError == null) {
                break missingId;
            }

            // The order must match the constructor; four EditTexts and six TextViews share types,
            // so swapping etEmail and etPassword would still compile yet bind each to the other's
            // view.
            return new SignupBinding((ConstraintLayout) rootView, bannerView, btnSignup, clMainLayout,
                    countryCodePicker, etEmail, etFullName, etPassword, etUserName, fullNameError, ivBack,
                    tvDateOfBirth, tvFemaleGender, tvLogin, tvMaleGender, userNameError);
        }
        // With et_user_name absent and all earlier views found, the message reads "Missing
        // required view with ID: <package>:id/et_user_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
