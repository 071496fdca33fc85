/*
 * Dispatches an action on a friend-list entry to the matching screen or removal request. Kind 0
 * and the default kind both send the whole FriendsData as JSON under FRIEND_DATA, plus the row
 * position, to UserProfileActivity or PersonalChatActivity. Kind 2 serializes only the nested
 * friend user under extra_friend_data, so the receiving screens parse different types.
 */
package app.listeners

import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.dalrorex.video.chat.activities.FriendListActivity
import com.dalrorex.video.chat.activities.FriendVideoCallActivity
import com.dalrorex.video.chat.activities.PersonalChatActivity
import com.dalrorex.video.chat.activities.UserProfileActivity
import com.dalrorex.video.chat.model.friend.friends.FriendsData

/**
 * friend is the entry and position its adapter position; kind picks profile, remove, call or chat.
 */
class FriendActionFunction(
    val activity: FriendListActivity,
    val kind: Int
) : Function2<FriendsData, Int, Unit> {

    override fun invoke(friend: FriendsData, position: Int) {
        when (kind) {
            0 -> {
                val intent = Intent(activity, UserProfileActivity::class.java)
                intent.putExtra("FRIEND_DATA", Gson().toJson(friend))
                intent.putExtra("POSITION", position)
                activity.startActivity(intent)
            }
            1 -> {
                // The row position is kept on the activity; the removal call itself carries only
                // token, userId and friendshipId.
                activity.selectedIndex = position
                Log.e(
                    "FriendListActivityNeedIssue",
                    "setupAdapter: friendshipId : ${friend.friendshipId}"
                )
                activity.viewModel.removeFriendApi(activity.token, activity.userId, friend.friendshipId)
            }
            2 -> {
                val friendUser = friend.friend
                val userId = activity.userId
                val token = activity.token
                val intent = Intent(activity, FriendVideoCallActivity::class.java).apply {
                    putExtra("extra_friend_data", Gson().toJson(friendUser))
                    // false marks the call as outgoing; the caller's userId and token go along
                    // with it.
                    putExtra("extra_is_incoming", false)
                    putExtra("USER_ID", userId)
                    putExtra("TOKEN", token)
                }
                activity.startActivity(intent)
            }
            else -> {
                val intent = Intent(activity, PersonalChatActivity::class.java)
                intent.putExtra("FRIEND_DATA", Gson().toJson(friend))
                intent.putExtra("POSITION", position)
                activity.startActivity(intent)
            }
        }
    }
}
