package androidx.lifecycle

import app.listeners.VideoCallUiUpdater
import com.dalrorex.video.chat.activities.VideoCallActivity

/**
 * Socket connect listener; kind 6 is the random call screen's. On each connect (and at once when
 * already connected) it shows "searching" and sends start_chat on the UI thread
 * (VideoCallUiUpdater 2). A screen that is gone sends nothing.
 */
class StartSearchOnConnect(private val activity: VideoCallActivity, kind: Int) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.runOnUiThread(VideoCallUiUpdater(activity, 2))
    }
}
