package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.dalrorex.video.chat.model.friend.pendingFriendRequest.GetPendingFriendRequestData

/** Pending requests are the same item when their ids match; the data class compares the rest. */
class FriendRequestDiffCallback : DiffUtil.ItemCallback<GetPendingFriendRequestData>() {

    override fun areItemsTheSame(oldItem: GetPendingFriendRequestData, newItem: GetPendingFriendRequestData) =
        oldItem._id == newItem._id

    override fun areContentsTheSame(oldItem: GetPendingFriendRequestData, newItem: GetPendingFriendRequestData) =
        oldItem == newItem
}
