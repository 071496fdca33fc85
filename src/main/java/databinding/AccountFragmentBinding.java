// View binding of fragment_account (AccountFragment), written by hand in the form ViewBinding generates.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;
import shimmer.ShimmerBinding;

/**
 * Holds one reference per required view of fragment_account, plus a nested ShimmerBinding, all
 * found once in bind. The constructor is private, so every instance comes from bind or inflate.
 */
public final class AccountFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it receives to LinearLayout, so a layout
     * whose top element is another type fails with a ClassCastException rather than the
     * missing-view message.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The lookup in bind is generic, so the CircleImageView type is inferred from this field. A
     * view of another class under iv_profile would throw ClassCastException at that assignment
     * instead of reporting a missing id.
     */
    @NonNull
    public final CircleImageView ivProfile;

    @NonNull
    public final ImageView ivEditProfile;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView genderIcon;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final ImageView ivCopyId;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView timeText;

    /**
     * guestContainer, llLogin and mailContainer are three separate LinearLayouts. The binding only
     * holds them; their visibility is left to whoever uses the binding.
     */
    @NonNull
    public final LinearLayout guestContainer;

    @NonNull
    public final TextView tvSignUp;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final LinearLayout mailContainer;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final ConstraintLayout clCallHistory;

    @NonNull
    public final ConstraintLayout clChangePassword;

    @NonNull
    public final ConstraintLayout clLogOut;

    /**
     * FrameLayout found under fl_native_ad_account. The binding holds it and adds no children to
     * it.
     */
    @NonNull
    public final FrameLayout flNativeAdAccount;

    /**
     * Not a View but the binding of the layout included under inc_native_ad_account. The views
     * inside it are reached through this object, not through fields of this class.
     */
    @NonNull
    public final ShimmerBinding incNativeAdAccount;

    /**
     * Every argument is expected non-null. bind guarantees this by breaking out before
     * construction as soon as any lookup returns null.
     */
    private AccountFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivProfile,
            @NonNull ImageView ivEditProfile,
            @NonNull TextView nameText,
            @NonNull ImageView genderIcon,
            @NonNull TextView userNameText,
            @NonNull TextView idText,
            @NonNull ImageView ivCopyId,
            @NonNull TextView balanceText,
            @NonNull TextView timeText,
            @NonNull LinearLayout guestContainer,
            @NonNull TextView tvSignUp,
            @NonNull LinearLayout llLogin,
            @NonNull LinearLayout mailContainer,
            @NonNull TextView emailText,
            @NonNull ConstraintLayout clCallHistory,
            @NonNull ConstraintLayout clChangePassword,
            @NonNull ConstraintLayout clLogOut,
            @NonNull FrameLayout flNativeAdAccount,
            @NonNull ShimmerBinding incNativeAdAccount) {
        // Plain stores with no checks. The @NonNull contract of every field rests on bind having
        // rejected nulls first.
        this.rootView = rootView;
        this.ivProfile = ivProfile;
        this.ivEditProfile = ivEditProfile;
        this.nameText = nameText;
        this.genderIcon = genderIcon;
        this.userNameText = userNameText;
        this.idText = idText;
        this.ivCopyId = ivCopyId;
        this.balanceText = balanceText;
        this.timeText = timeText;
        this.guestContainer = guestContainer;
        this.tvSignUp = tvSignUp;
        this.llLogin = llLogin;
        this.mailContainer = mailContainer;
        this.emailText = emailText;
        this.clCallHistory = clCallHistory;
        this.clChangePassword = clChangePassword;
        this.clLogOut = clLogOut;
        this.flNativeAdAccount = flNativeAdAccount;
        this.incNativeAdAccount = incNativeAdAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object bind received, already cast, so callers get a LinearLayout
        // without casting.
        return rootView;
    }

    @NonNull
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's own layout_* attributes have nothing to build
        // LayoutParams from and are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. With true, inflate would return
        // parent, not the layout's root, and bind would search the wrong tree. A non-null parent
        // still supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        // Attaching by hand afterwards gives the same tree as attaching during inflation. parent
        // must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only below the inflated root, so other children already in parent are
        // never matched even after addView.
        return bind(root);
    }

    @NonNull
    public static AccountFragmentBinding bind(@NonNull View rootView) {
        // id is set before each lookup and not changed on failure. After a break it holds the id
        // of the first missing view.
        int id;
        // Labeled block: any break skips the constructor and falls through to the throw below.
        // Only a full set of views reaches the return.
        missingId: {
            id = R.id.iv_profile;
            // findChildViewById looks among the views under rootView, not at rootView itself. A
            // null means this id is not in the inflated tree.
            CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.iv_edit_profile;
            ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivEditProfile == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.gender_icon;
            ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
            if (genderIcon == null) {
                break missingId;
            }

            id = R.id.user_name_text;
            TextView userNameText = ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            id = R.id.id_text;
            TextView idText = ViewBindings.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }

            id = R.id.iv_copy_id;
            ImageView ivCopyId = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyId == null) {
                break missingId;
            }

            id = R.id.balance_text;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.guest_container;
            LinearLayout guestContainer = ViewBindings.findChildViewById(rootView, id);
            if (guestContainer == null) {
                break missingId;
            }

            id = R.id.tv_sign_up;
            TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
            if (tvSignUp == null) {
                break missingId;
            }

            id = R.id.ll_login;
            LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
            if (llLogin == null) {
                break missingId;
            }

            id = R.id.mail_container;
            LinearLayout mailContainer = ViewBindings.findChildViewById(rootView, id);
            if (mailContainer == null) {
                break missingId;
            }

            id = R.id.email_text;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            // The three ConstraintLayout rows are checked like the rest. Order only decides which
            // id the message names when several are absent: if both cl_change_password and
            // cl_log_out are missing, the message names cl_change_password.
            id = R.id.cl_call_history;
            ConstraintLayout clCallHistory = ViewBindings.findChildViewById(rootView, id);
            if (clCallHistory == null) {
                break missingId;
            }

            id = R.id.cl_change_password;
            ConstraintLayout clChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (clChangePassword == null) {
                break missingId;
            }

            id = R.id.cl_log_out;
            ConstraintLayout clLogOut = ViewBindings.findChildViewById(rootView, id);
            if (clLogOut == null) {
                break missingId;
            }

            id = R.id.fl_native_ad_account;
            FrameLayout flNativeAdAccount = ViewBindings.findChildViewById(rootView, id);
            if (flNativeAdAccount == null) {
                break missingId;
            }

            id = R.id.inc_native_ad_account;
            // The included layout is found as a plain View, since only its id is known here. Its
            // inner views are checked by ShimmerBinding.bind, and anything that call throws passes
            // through unchanged because this method catches nothing.
            View incNativeAdAccountView = ViewBindings.findChildViewById(rootView, id);
            if (incNativeAdAccountView == null) {
                break missingId;
            }
            // Reached only after the null check, so ShimmerBinding.bind never receives null from
            // here.
            ShimmerBinding incNativeAdAccount = ShimmerBinding.bind(incNativeAdAccountView);

            // The root cast comes after all lookups. A layout with both a missing view and a wrong
            // root type reports the missing view.
            return new AccountFragmentBinding((LinearLayout) rootView, ivProfile, ivEditProfile, nameText, genderIcon, userNameText, idText, ivCopyId, balanceText, timeText, guestContainer, tvSignUp, llLogin, mailContainer, emailText, clCallHistory, clChangePassword, clLogOut, flNativeAdAccount, incNativeAdAccount);
        }
        // getResourceName turns the numeric id into its package:type/entry name, such as one
        // ending in id/iv_profile. The message names the layout id rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so inflate and bind declare nothing. Callers see it directly
        // from either method.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
