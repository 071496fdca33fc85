// View binding of activity_personal_chat (PersonalChatActivity), written by hand in the form ViewBinding
// generates; the list is also reachable as rvMessages and recyclerView for DispatchCallback and the socket
// handlers.
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of activity_personal_chat: inflate builds the view tree and hands its root to
 * bind, which finds six child views by id and passes them to the private constructor, so every
 * instance holds all six. rvMessages and recyclerView are assigned the rvChat object itself, so
 * the three names reach one list. The root must be a ConstraintLayout, since bind casts it to one
 * for getRoot.
 */
public final class ChatBinding implements ViewBinding {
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

    /**
     * The message list; an adapter or scroll set through rvMessages or recyclerView acts on this
     * same object.
     */
    @NonNull
    public final RecyclerView rvChat;

    @NonNull
    public final TextView tvUserName;

    // The same views under the names other callers use
    @NonNull
    public final RecyclerView rvMessages;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so bind is the only way in, and it calls this only after every lookup returned a
     * view.
     */
    private ChatBinding(@NonNull ConstraintLayout rootView,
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
        // Both aliases take the rvChat reference instead of a lookup of their own.
        this.rvMessages = rvChat;
        this.recyclerView = rvChat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached so the addView below is the only attach; a non-null parent
        // still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_personal_chat, parent, false);
        // With attachToParent true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind then checks that each required view is present.
        return bind(root);
    }

    // Each view is looked up in turn; the first one missing is named in the exception.
    @NonNull
    public static ChatBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names the view that was not
        // found.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below; finishing the
        // block always returns.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_send_msg;
            ImageView ivSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivSendMsg == null) {
                break missingId;
            }

            id = R.id.layout_chat;
            LinearLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
            if (layoutChat == null) {
                break missingId;
            }

            id = R.id.message_input;
            EditText messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }

            id = R.id.rv_chat;
            RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
            if (rvChat == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so a layout with a different root type throws
            // ClassCastException here.
            return new ChatBinding((ConstraintLayout) rootView, ivBack, ivSendMsg, layoutChat, messageInput,
                    rvChat, tvUserName);
        }
        // getResourceName gives the full resource name; if rv_chat were missing, the message would
        // end with the package name followed by ":id/rv_chat".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
