// View binding of item_friend (a friend-list row), written by hand. FriendAndChatAdapter builds it
// empty and fills the fields itself, so they are mutable; bind(View) does the same lookups.
package app.common;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;

public final class FriendItemBinding implements ViewBinding {
    public ConstraintLayout root;

    public AppCompatButton btnChat;

    public AppCompatButton btnRemoveFriend;

    public AppCompatButton btnVideoCall;

    public TextView tvUserName;

    public FriendItemBinding() {
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    public void setRoot(ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    public static FriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Each view is looked up in turn; the first one missing is named in the exception. ivGender and
    // llFriendDetails are only required to be there.
    @NonNull
    public static FriendItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnChat;
            AppCompatButton btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }
            id = R.id.btnRemoveFriend;
            AppCompatButton btnRemoveFriend = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveFriend == null) {
                break missingId;
            }
            id = R.id.btnVideoCall;
            AppCompatButton btnVideoCall = ViewBindings.findChildViewById(rootView, id);
            if (btnVideoCall == null) {
                break missingId;
            }
            id = R.id.ivGender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }
            id = R.id.llFriendDetails;
            LinearLayout llFriendDetails = ViewBindings.findChildViewById(rootView, id);
            if (llFriendDetails == null) {
                break missingId;
            }
            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            FriendItemBinding binding = new FriendItemBinding();
            binding.root = (ConstraintLayout) rootView;
            binding.btnChat = btnChat;
            binding.btnRemoveFriend = btnRemoveFriend;
            binding.btnVideoCall = btnVideoCall;
            binding.tvUserName = tvUserName;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
