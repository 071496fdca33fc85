// View binding of the personal-chat rows, written by hand in the form ViewBinding generates. One class
// serves both row layouts, told apart by kind: 1 = item_chat_sender (own message), 0 = item_chat_receiver.
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrorex.video.chat.R;

public final class ChatItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMessage;

    public final int kind;

    public ChatItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage, int kind) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.kind = kind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, int kind) {
        View root = inflater.inflate(kind == 1 ? R.layout.item_chat_sender : R.layout.item_chat_receiver,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root, kind);
    }

    @NonNull
    public static ChatItemBinding bind(@NonNull View rootView, int kind) {
        int id = R.id.tvMessage;
        TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ChatItemBinding((ConstraintLayout) rootView, tvMessage, kind);
    }
}
