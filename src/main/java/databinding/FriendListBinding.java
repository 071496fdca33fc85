// View binding of res/layout/activity_friend_list.xml, written by hand in the generated form.
package databinding;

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
 * Binding for activity_friend_list with two required views under a ConstraintLayout root.
 */
public final class FriendListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Must be present for bind to succeed. The binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvFriends;

    /**
     * Found alongside the list. Which of the two is visible is left to the code using the binding.
     */
    @NonNull
    public final TextView tvEmpty;

    private FriendListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvFriends,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.rvFriends = rvFriends;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FriendListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root that bind searches. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_friend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendListBinding bind(@NonNull View rootView) {
        int id;
        // rv_friends is checked first, so if both views are absent the message names rv_friends.
        missingId: {
            id = R.id.rv_friends;
            RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
            if (rvFriends == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Reached only with both views found. The root must be a ConstraintLayout or the cast
            // throws ClassCastException.
            return new FriendListBinding((ConstraintLayout) rootView, rvFriends, tvEmpty);
        }
        // Turns the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
