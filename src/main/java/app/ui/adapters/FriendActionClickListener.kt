package app.ui.adapters

import android.view.View
import app.listeners.FriendActionFunction
import com.dalrorex.video.chat.model.friend.friends.FriendsData

/**
 * A click in a friend row, routed to the adapter's callback for [code]: 0 remove, 1 video call,
 * 2 chat, any other the row itself (profile). The friend and its position were fixed at bind time.
 */
class FriendActionClickListener(
    private val adapter: FriendAndChatAdapter,
    private val friend: FriendsData,
    private val position: Int,
    private val code: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val callback = when (code) {
            0 -> adapter.extra
            1 -> adapter.partnerProfileImage
            2 -> adapter.partnerGender
            else -> adapter.rowClick
        } as FriendActionFunction
        callback.invoke(friend, position)
    }
}
