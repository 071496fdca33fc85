/*
 * Both kinds drop the friend by id and set tvEmpty from the remaining item count. Any kind other
 * than 0 also logs the size before and after, then calls viewModel.removeFriend with token and
 * userId.
 */
package app.listeners

import android.util.Log
import android.view.View
import com.dalrorex.video.chat.activities.FriendListActivity

/**
 * Removes a friend from the list adapter and updates the empty state;
 * closes the screen when no friends are left.
 */
class FriendListRefreshTask(
    val activity: FriendListActivity,
    val removedFriendId: String,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val adapter = activity.adapter
                adapter.removeFriend(removedFriendId)
                activity.binding.tvEmpty.visibility =
                    if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
                // Because finish() follows right after tvEmpty is shown, the empty message is
                // visible only until the screen closes.
                if (adapter.items.isEmpty()) activity.finish()
            }
            else -> {
                val adapter = activity.adapter
                val beforeSize = adapter.items.size
                adapter.removeFriend(removedFriendId)
                Log.d(
                    "FriendListActivityNeedIssue",
                    "Auto-removal complete: ${adapter.items.size} left (was $beforeSize)"
                )
                activity.binding.tvEmpty.visibility =
                    if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
                if (adapter.items.isEmpty()) activity.finish()
                // This call runs even when finish() was just called above.
                activity.viewModel.removeFriend(activity.token, activity.userId)
            }
        }
    }
}
