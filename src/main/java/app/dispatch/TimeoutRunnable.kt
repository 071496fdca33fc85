package app.dispatch

import android.util.Log
import com.dalrorex.video.chat.activities.VideoCallActivity
import org.webrtc.PeerConnection

/**
 * Kind 11 is the random call's connection timeout. Posted on the screen's handler when the user
 * accepts a partner, it checks once a second whether the peer connection is up. Each miss counts
 * in retryCount; after MAX_RETRIES misses the partner is skipped and a new search starts. It stops
 * once connected, or when the search ends (skipPartner and back clear isSearching and remove it).
 */
class TimeoutRunnable(private val activity: VideoCallActivity, kind: Int) : Runnable {

    override fun run() {
        if (!activity.isSearching || activity.isFinishing || activity.isDestroyed) return
        val state = activity.webRtcClient?.peerConnection?.connectionState()
        if (state == PeerConnection.PeerConnectionState.CONNECTED) {
            activity.isSearching = false
            return
        }
        activity.retryCount++
        if (activity.retryCount >= MAX_RETRIES) {
            Log.e("VideoCallActivityLogsToCheck", "no connection after ${activity.retryCount} s, skipping")
            activity.skipPartner()
        } else {
            activity.handler.postDelayed(this, RETRY_DELAY_MS)
        }
    }

    companion object {
        const val MAX_RETRIES = 15
        const val RETRY_DELAY_MS = 1000L
    }
}
