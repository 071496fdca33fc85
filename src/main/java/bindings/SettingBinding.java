// View binding of activity_setting (SettingActivity), written by hand in the form ViewBinding generates.
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of activity_setting: inflate builds the view tree from the layout and passes its
 * root to bind, which looks up nine child views by id and gives them to the private constructor,
 * so an instance exists only when all nine were found. The callers reach the setting rows through
 * the public fields and the whole screen through getRoot. The layout's root must be a
 * ConstraintLayout, since bind casts it to one before building the binding.
 */
public final class SettingBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; distinct from clMain, which is a child found by
     * id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnDelete;

    @NonNull
    public final ConstraintLayout clLanguage;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final LinearLayout llPrivacyPolicy;

    @NonNull
    public final LinearLayout llRateUs;

    @NonNull
    public final LinearLayout llShareApp;

    /**
     * Shows the name of the language the user selected; the binding only holds the view, callers
     * set its text.
     */
    @NonNull
    public final TextView tvUserSelectedLanguageName;

    /**
     * Private: bind creates every instance, and only after each lookup returned a non-null view,
     * which keeps the NonNull fields true.
     */
    private SettingBinding(@NonNull ConstraintLayout rootView,
                           @NonNull AppCompatButton btnDelete,
                           @NonNull ConstraintLayout clLanguage,
                           @NonNull ConstraintLayout clMain,
                           @NonNull ImageView ivBack,
                           @NonNull LinearLayout llFeedback,
                           @NonNull LinearLayout llPrivacyPolicy,
                           @NonNull LinearLayout llRateUs,
                           @NonNull LinearLayout llShareApp,
                           @NonNull TextView tvUserSelectedLanguageName) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.clLanguage = clLanguage;
        this.clMain = clMain;
        this.ivBack = ivBack;
        this.llFeedback = llFeedback;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llRateUs = llRateUs;
        this.llShareApp = llShareApp;
        this.tvUserSelectedLanguageName = tvUserSelectedLanguageName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout params are not generated from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater; the root is attached below instead, so
        // bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // A true flag with a null parent throws at addView, so callers asking for attachment must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Each view is looked up in turn; the first one missing is named in the exception.
    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup fails it still holds that view's id for the
        // message below.
        int id;
        // A null lookup breaks straight to the throw after this block; the block itself ends only
        // by returning a binding.
        missingId: {
            id = R.id.btn_delete;
            AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.cl_language;
            ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
            if (clLanguage == null) {
                break missingId;
            }

            id = R.id.cl_main;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_feedback;
            LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llFeedback == null) {
                break missingId;
            }

            id = R.id.ll_privacy_policy;
            LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.ll_rate_us;
            LinearLayout llRateUs = ViewBindings.findChildViewById(rootView, id);
            if (llRateUs == null) {
                break missingId;
            }

            id = R.id.ll_share_app;
            LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
            if (llShareApp == null) {
                break missingId;
            }

            // The last lookup; reaching past it means all nine views exist.
            id = R.id.tv_user_selected_language_name;
            TextView tvUserSelectedLanguageName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserSelectedLanguageName == null) {
                break missingId;
            }

            // Casting rootView fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new SettingBinding((ConstraintLayout) rootView, btnDelete, clLanguage, clMain, ivBack,
                    llFeedback, llPrivacyPolicy, llRateUs, llShareApp, tvUserSelectedLanguageName);
        }
        // The id is turned into its full resource name; a missing ll_rate_us, for example, gives a
        // message ending in ":id/ll_rate_us" after the package name, and the NullPointerException
        // also reaches callers of inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
