// View binding of activity_user_profile (UserProfileActivity), written by hand in the form ViewBinding generates.
package com.dalrorex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the activity_user_profile root and seven required children: one button, two ImageViews and
 * four TextViews.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as AppCompatButton, so the view inflated for btnChat must be that class or a subclass;
     * a plain Button under this id fails the cast in bind.
     */
    @NonNull
    public final AppCompatButton btnChat;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvLang;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvName;

    private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatButton btnChat,
                                       @NonNull ImageView ivGender,
                                       @NonNull ImageView ivMenu,
                                       @NonNull TextView tvAge,
                                       @NonNull TextView tvLang,
                                       @NonNull TextView tvLocation,
                                       @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.ivGender = ivGender;
        this.ivMenu = ivMenu;
        this.tvAge = tvAge;
        this.tvLang = tvLang;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached; the branch below attaches only on request and then
        // dereferences parent.
        View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Each view is looked up in turn; the first one missing is named in the exception.
    @NonNull
    public static ActivityUserProfileBinding bind(@NonNull View rootView) {
        // id carries the failed id out of the labeled block to getResourceName.
        int id;
        missingId: {
            id = R.id.btnChat;
            // The returned type is taken from the variable it is assigned to, so a view found
            // under this id but of another class throws ClassCastException here, outside the
            // missingId path.
            AppCompatButton btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            // Ids mix camelCase (btnChat, ivGender) and underscore forms (iv_menu, tv_*); each
            // must match its android:id in the layout exactly.
            id = R.id.ivGender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_lang;
            TextView tvLang = ViewBindings.findChildViewById(rootView, id);
            if (tvLang == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // Last lookup, so tv_name is reported only when every earlier view was found.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The argument order must follow the constructor: the four TextViews share a type, so
            // swapping two would still compile but bind the wrong views.
            return new ActivityUserProfileBinding((ConstraintLayout) rootView, btnChat, ivGender, ivMenu,
                    tvAge, tvLang, tvLocation, tvName);
        }
        // E.g. a layout without tv_lang, all earlier views present, gives "Missing required view
        // with ID: <package>:id/tv_lang".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
