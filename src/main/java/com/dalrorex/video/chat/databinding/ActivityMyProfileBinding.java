// View binding for res/layout/activity_my_profile.xml, written by hand in the form ViewBinding generates.
package com.dalrorex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;

/**
 * Keeps the activity_my_profile root and its two TextViews, each found once by id; the private
 * constructor leaves inflate and bind as the only ways to get an instance.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView nameText;

    private ActivityMyProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView idText,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.idText = idText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root sits in no view tree until the caller
        // adds it, e.g. by passing getRoot() to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; a parent only shapes layout params, and the branch below
        // attaches, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyProfileBinding bind(@NonNull View rootView) {
        int id;
        // After a break, id still holds the id that failed, so a layout lacking only name_text
        // gets a message ending in ":id/name_text".
        missingId: {
            id = R.id.id_text;
            TextView idText = ViewBindings.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new ActivityMyProfileBinding((LinearLayout) rootView, idText, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
