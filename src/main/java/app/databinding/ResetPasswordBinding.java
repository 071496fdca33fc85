// View binding of activity_reset_or_change_password (ResetOrChangePasswordActivity), written by hand in
// the form ViewBinding generates; the activity binds it itself through the public constructor. The
// fields are also under the names the reset listeners use.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;
import o2.ViewBinding;

public final class ResetPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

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

    @NonNull
    public final EditText etNewPassword;

    @NonNull
    public final EditText etOldPassword;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvIncorrectPassword;

    @NonNull
    public final TextView tvPasswordDoNotMatch;

    // The same views under the names the reset listeners use
    @NonNull
    public final EditText newPasswordInput;
    @NonNull
    public final EditText newPassword;
    @NonNull
    public final EditText confirmPasswordInput;
    @NonNull
    public final EditText confirmPassword;
    @NonNull
    public final EditText oldPasswordInput;
    @NonNull
    public final EditText oldPassword;
    @NonNull
    public final ConstraintLayout newPasswordLayout;
    @NonNull
    public final ConstraintLayout oldPasswordLayout;
    @NonNull
    public final TextView oldPasswordError;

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
        this.newPasswordInput = etNewPassword;
        this.newPassword = etNewPassword;
        this.confirmPasswordInput = etConfirmPassword;
        this.confirmPassword = etConfirmPassword;
        this.oldPasswordInput = etOldPassword;
        this.oldPassword = etOldPassword;
        this.newPasswordLayout = clChangePasswordUi;
        this.oldPasswordLayout = clOldPasswordUi;
        this.oldPasswordError = tvIncorrectPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reset_or_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Each view is looked up in turn; the first one missing is named in the exception. The views
    // that are not kept are only required to be there.
    @NonNull
    public static ResetPasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bannerView;
            View bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }
            id = R.id.btnCheckOldPassword;
            AppCompatButton btnCheckOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckOldPassword == null) {
                break missingId;
            }
            id = R.id.btnSavePassword;
            AppCompatButton btnSavePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnSavePassword == null) {
                break missingId;
            }
            id = R.id.clChangePasswordUi;
            ConstraintLayout clChangePasswordUi = ViewBindings.findChildViewById(rootView, id);
            if (clChangePasswordUi == null) {
                break missingId;
            }
            id = R.id.clMainLayout;
            ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (clMainLayout == null) {
                break missingId;
            }
            id = R.id.clOldPasswordUi;
            ConstraintLayout clOldPasswordUi = ViewBindings.findChildViewById(rootView, id);
            if (clOldPasswordUi == null) {
                break missingId;
            }
            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }
            id = R.id.etConfirmPassword;
            EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPassword == null) {
                break missingId;
            }
            id = R.id.etNewPassword;
            EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (etNewPassword == null) {
                break missingId;
            }
            id = R.id.etOldPassword;
            EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (etOldPassword == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.linearLayout13;
            LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout13 == null) {
                break missingId;
            }
            id = R.id.relativeLayout4;
            RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout4 == null) {
                break missingId;
            }
            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }
            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }
            id = R.id.tvIncorrectPassword;
            TextView tvIncorrectPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvIncorrectPassword == null) {
                break missingId;
            }
            id = R.id.tvPasswordDoNotMatch;
            TextView tvPasswordDoNotMatch = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordDoNotMatch == null) {
                break missingId;
            }
            return new ResetPasswordBinding((ConstraintLayout) rootView, bannerView, btnCheckOldPassword,
                    btnSavePassword, clChangePasswordUi, clMainLayout, clOldPasswordUi, etConfirmPassword,
                    etNewPassword, etOldPassword, ivBack, tvIncorrectPassword, tvPasswordDoNotMatch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
