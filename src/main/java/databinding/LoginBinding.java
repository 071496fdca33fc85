// View binding of activity_login (LoginActivity), written by hand (root plus fields). LoginActivity looks
// the views up itself and builds it through the public constructor; LoginClickListener reads the two
// inputs as email and password.
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bannerView;

    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final ConstraintLayout clMainLayout;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvSignUp;

    // The same inputs under the names LoginClickListener uses
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText password;

    public LoginBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerView,
            @NonNull AppCompatButton btnLogin, @NonNull ConstraintLayout clMainLayout,
            @NonNull EditText etEmail, @NonNull EditText etPassword,
            @NonNull TextView tvForgotPassword, @NonNull TextView tvSignUp) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnLogin = btnLogin;
        this.clMainLayout = clMainLayout;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.tvForgotPassword = tvForgotPassword;
        this.tvSignUp = tvSignUp;
        this.email = etEmail;
        this.password = etPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
