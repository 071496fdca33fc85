// View binding of item_video_call_history (a call-history row), written by hand (root plus fields);
// ChatAndCallHistoryAdapter looks the views up and builds it. ivChat must be in the row but is not kept.
package app.itemviews;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import de.hdodenhof.circleimageview.CircleImageView;

public final class CallHistoryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final CircleImageView ivProfile;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    public CallHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGender,
            @NonNull CircleImageView ivProfile, @NonNull TextView tvDate, @NonNull TextView tvDuration,
            @NonNull TextView tvTime, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivGender = ivGender;
        this.ivProfile = ivProfile;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
