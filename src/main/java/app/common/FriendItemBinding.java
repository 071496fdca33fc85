// View binding of item_friend (a friend-list row), written by hand. FriendAndChatAdapter looks the views
// up, builds it empty and fills the fields itself, so they are mutable.
package app.common;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
}
