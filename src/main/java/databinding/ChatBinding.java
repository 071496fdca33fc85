// Binding of activity_personal_chat as DispatchCallback and the socket handlers see it: bindings.ChatBinding (what PersonalChatActivity inflates) extends this class, so their casts hold; the list is also reachable as rvMessages and recyclerView.
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import o2.ViewBinding;

public class ChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSendMsg;

    @NonNull
    public final LinearLayout layoutChat;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final RecyclerView rvChat;

    @NonNull
    public final TextView tvUserName;

    // The same views under the names other callers use
    @NonNull
    public final RecyclerView rvMessages;
    @NonNull
    public final RecyclerView recyclerView;

    protected ChatBinding(@NonNull ConstraintLayout rootView,
                          @NonNull ImageView ivBack,
                          @NonNull ImageView ivSendMsg,
                          @NonNull LinearLayout layoutChat,
                          @NonNull EditText messageInput,
                          @NonNull RecyclerView rvChat,
                          @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSendMsg = ivSendMsg;
        this.layoutChat = layoutChat;
        this.messageInput = messageInput;
        this.rvChat = rvChat;
        this.tvUserName = tvUserName;
        this.rvMessages = rvChat;
        this.recyclerView = rvChat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
