// View binding of activity_user_authentication (UserAuthenticationActivity), written by hand in the form ViewBinding generates.
package com.dalrorex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the activity_user_authentication root, two LinearLayout rows and two TextViews; all four
 * are required, so bind fails unless the layout holds each of them.
 */
public final class ActivityUserAuthenticationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llEmailLogin;

    @NonNull
    public final LinearLayout llGuestLogin;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTermOfService;

    private ActivityUserAuthenticationBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull LinearLayout llEmailLogin,
                                              @NonNull LinearLayout llGuestLogin,
                                              @NonNull TextView tvPrivacyPolicy,
                                              @NonNull TextView tvTermOfService) {
        this.rootView = rootView;
        this.llEmailLogin = llEmailLogin;
        this.llGuestLogin = llGuestLogin;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermOfService = tvTermOfService;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; attaching then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_user_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Each view is looked up in turn; the first one missing is named in the exception.
    @NonNull
    public static ActivityUserAuthenticationBinding bind(@NonNull View rootView) {
        // id lives outside the labeled block so its last value survives the break and is the one
        // passed to getResourceName.
        int id;
        missingId: {
            id = R.id.ll_email_login;
            // The result type follows the variable, so a view with this id that is not a
            // LinearLayout throws ClassCastException instead of taking the break.
            LinearLayout llEmailLogin = ViewBindings.findChildViewById(rootView, id);
            if (llEmailLogin == null) {
                break missingId;
            }

            id = R.id.ll_guest_login;
            LinearLayout llGuestLogin = ViewBindings.findChildViewById(rootView, id);
            if (llGuestLogin == null) {
                break missingId;
            }

            // This id is camelCase while the other three use underscores; each R.id name has to
            // match the android:id in the layout exactly, or the code will not compile.
            id = R.id.tvPrivacyPolicy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_term_of_service;
            TextView tvTermOfService = ViewBindings.findChildViewById(rootView, id);
            if (tvTermOfService == null) {
                break missingId;
            }

            // Reached only when all four lookups return views; the cast needs the layout root to
            // be a ConstraintLayout.
            return new ActivityUserAuthenticationBinding((ConstraintLayout) rootView, llEmailLogin,
                    llGuestLogin, tvPrivacyPolicy, tvTermOfService);
        }
        // getResourceName gives the "package:type/entry" form, so a layout lacking only the terms
        // text reports "<package>:id/tv_term_of_service".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
