/*
 * Loads older chat history when the user scrolls upward while the first list row is visible, by
 * incrementing activity.page and calling loadMessageHistory.
 */
package app.listeners

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.dalrorex.video.chat.activities.PersonalChatActivity

class ChatScrollListener(
    val activity: PersonalChatActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val linearLayoutManager = activity.linearLayoutManager
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

        // This listener only reads isLoading and isHistoryComplete; until the activity changes
        // them, each further upward scroll at the top requests another page.
        if (!activity.isLoading && !activity.isHistoryComplete &&
            firstVisibleItemPosition == 0 && dy < 0) {
            activity.page++
            Log.d("PersonalChatActivity_notificationIssue", "Loading more messages, currentPage=${activity.page}")
            activity.loadMessageHistory()
        }
    }
}
