/*
 * A single click listener class serves four views of the call history screen, chosen by the index
 * given at construction. Index 0 logs a back event and finishes the activity. Indexes 1 and 2 pass
 * their tab's text view to updateTabSelection, and any other index selects the missed calls tab.
 */
package app.listeners

import android.os.Bundle
import android.view.View
import com.dalrorex.video.chat.activities.VideoCallHistoryActivity

class HistoryClickListener(
    private val activity: VideoCallHistoryActivity,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> { // Back
                android.support.v4.media.session.AppInstance.get().logFirebaseEvent(Bundle(), "history_click_back")
                activity.finish()
            }

            1 -> { // All calls tab
                // The double bang throws if binding is null when the click arrives.
                val textView = activity.binding!!.tvAllCalls
                activity.updateTabSelection(textView)
            }

            2 -> { // Called calls tab
                val textView = activity.binding!!.tvAllCalledCalls
                activity.updateTabSelection(textView)
            }

            else -> { // Missed calls tab
                val textView = activity.binding!!.tvAllMissedCalls
                activity.updateTabSelection(textView)
            }
        }
    }
}
