/*
 * Runs single UI and reconnection steps for VideoCallActivity, and the action number picks which
 * one. VideoCallEventHandler posts most of them through runOnUiThread after socket events. Each
 * step reads or writes activity fields such as binding, webRtcClient, isSkipping and userData.
 * Actions 3 and 7 release and rebuild the WebRTC client before moving on to a new partner.
 */
package app.listeners

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.socket.SocketEmitter
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.VideoCallActivity
import org.json.JSONObject

class VideoCallUiUpdater(private val activity: VideoCallActivity, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                activity.setupSocketListeners()
            }
            1 -> {
                activity.binding.statusText.setText(activity.getString(R.string.skipping_searching_new_match))
            }
            2 -> {
                Log.e("VideoCallActivityLogsToCheck","initSocketAndStartChat socket id: "+activity.socket?.id())
                activity.binding.statusText.setText(activity.getString(R.string.connected_searching_for_match))
                // start_chat is emitted only when userId is non-null. The value "all" leaves out
                // preferGender, while for example "female" sends {"userId": uid, "preferGender":
                // "female"}.
                val userId = activity.userId
                userId?.let { uid ->
                    Log.e("VideoCallActivityLogsToCheck","startChat selectedGender: "+activity.selectedGender+" | userId: " +uid)
                    val msg = if (activity.selectedGender == "all") {
                        JSONObject().put("userId", uid)
                    } else {
                        JSONObject().apply {
                            put("userId", uid)
                            put("preferGender", activity.selectedGender)
                        }
                    }
                    SocketEmitter.emit("start_chat", msg)
                }
            }
            3 -> {
                val binding = activity.binding
                binding.statusText.setText("Peer skipped. Searching new match...")
                // The old client is released before setupWebRtc creates its replacement.
                activity.webRtcClient?.release()
                activity.setupWebRtc()
                // skipPartner runs through the default branch (action 11) after a 1000 ms delay on
                // the main looper, not immediately.
                Handler(Looper.getMainLooper()).postDelayed(
                    VideoCallUiUpdater(activity, 11),
                    1000
                )
            }
            4 -> {
                // Actions 4 and 5 do the same thing; both follow remote-description handling in
                // VideoCallEventHandler.
                activity.updatePartnerUi()
            }
            5 -> {
                activity.updatePartnerUi()
            }
            6 -> {
                activity.binding.statusText.setText(activity.getString(R.string.waiting_for_match))
            }
            7 -> {
                // Setting isSkipping makes VideoCallEventHandler drop offers, answers and
                // candidates until action 2 clears it. Unlike action 3, skipPartner runs here at
                // once, with no delay.
                activity.isSkipping = true
                activity.binding.statusText.setText("Peer disconnected. Finding new match...")
                activity.webRtcClient?.release()
                activity.setupWebRtc()
                activity.skipPartner()
            }
            8 -> {
                // When userData is null, both adapter fields become null. The adapter is refreshed
                // after each assignment.
                activity.videoChatAdapter.partnerProfileImage= activity.userData?.profileImage
                activity.videoChatAdapter.notifyDataSetChanged()
                activity.videoChatAdapter.partnerGender = activity.userData?.gender
                activity.videoChatAdapter.notifyDataSetChanged()
                // The status string is formatted with roomId and partnerUserId, which action 2 of
                // VideoCallEventHandler has just stored.
                activity.binding.statusText.setText(
                    activity.getString(
                        R.string.matched_room_partner,
                        activity.roomId,
                        activity.partnerUserId
                    )
                )
                activity.setupPartnerData()
            }
            9 -> {
                activity.binding.statusText.setText(activity.getString(R.string.initiating_call))
            }
            10 -> {
                activity.binding.statusText.setText("Searching new match...")
            }
            else -> {
                // Action 11, posted with a delay by action 3, and every unmatched action end up
                // here.
                activity.skipPartner()
            }
        }
    }
}
