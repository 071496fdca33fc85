// View binding of res/layout/activity_friend_request.xml, written by hand in the generated form.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrorex.video.chat.R;

/**
 * Holds the two views of the friend request screen that bind requires. The constructor is private,
 * so instances are built only through bind.
 */
public final class FriendRequestBinding implements ViewBinding {
    /**
     * This is the layout root, which bind casts, so the layout's root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvFriendRequests;

    @NonNull
    public final TextView tvEmpty;

    private FriendRequestBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvFriendRequests,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.rvFriendRequests = rvFriendRequests;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand below, so the returned view is always the layout root.
        View root = inflater.inflate(R.layout.activity_friend_request, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendRequestBinding bind(@NonNull View rootView) {
        int id;
        // Either missing view breaks to the throw below. rv_friend_requests is checked first, so
        // it is the one reported when both are absent.
        missingId: {
            id = R.id.rv_friend_requests;
            RecyclerView rvFriendRequests = ViewBindings.findChildViewById(rootView, id);
            if (rvFriendRequests == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Both views were found, so only the cast of the root is left to fail.
            return new FriendRequestBinding((ConstraintLayout) rootView, rvFriendRequests, tvEmpty);
        }
        // The message carries the missing view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
