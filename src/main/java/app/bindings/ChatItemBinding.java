// View binding of the personal-chat rows, written by hand (root plus fields); ChatAndCallHistoryAdapter
// looks the views up and builds it. One class serves both row layouts, told apart by kind:
// 1 = item_chat_sender (own message), 0 = item_chat_receiver.
package app.bindings;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
}
