/*
 * Turns button clicks on the friend video call screen into actions on FriendVideoCallActivity,
 * reading and writing its fields through apply. Ending the call, the speaker toggle and the camera
 * switch act locally. Accept, reject and send-message build JSON from callRoomId, friendId and
 * userId and emit it through SocketEmitter. Reject finishes the activity right after its emit,
 * whereas accept only updates the UI and leaves the next steps to socket events.
 */
package app.listeners

import android.util.Log
import android.view.View
import app.socket.SocketEmitter
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.FriendVideoCallActivity
import org.json.JSONObject

/**
 * One listener class serves several buttons. action picks the action: 0 ends the call, 1
 * toggles the speaker, 2 switches camera, 3 accepts, 4 rejects, and anything else sends the typed
 * message.
 */
class FriendVideoCallClickListener(private val activity: FriendVideoCallActivity,private val action: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.apply {
                    endCall()
                }
            }

            1 -> {
                activity.apply {
                    // The flag is flipped first and then applied, so isSpeakerOn matches the state
                    // just passed to setSpeakerphone.
                    isSpeakerOn = !isSpeakerOn
                    setSpeakerphone(isSpeakerOn)
                }
            }

            2 -> {
                activity.apply {
                    // Does nothing when webRtcManager is null.
                    webRtcManager?.switchCamera()
                }
            }

            3 -> {
                activity.apply {
                    // Hiding the incoming-call row removes the accept and reject buttons before
                    // the accept event goes out.
                    binding.llIncomingCallButtons.visibility = View.GONE
                    binding.tvCallStatus.text = getString(R.string.connecting)

                    val acceptData = JSONObject()
                    acceptData.put("callRoomId", callRoomId)
                    acceptData.put("callerId", friendId)
                    acceptData.put("recipientId", userId)
                    Log.e("FriendVideoCallActivity", "acceptCall: $acceptData")
                    SocketEmitter.emit("accept_friend_call", acceptData)
                }
            }

            4 -> {
                activity.apply {
                    val rejectData = JSONObject()
                    rejectData.put("callRoomId", callRoomId)
                    rejectData.put("callerId", friendId)
                    rejectData.put("recipientId", userId)
                    Log.e("FriendVideoCallActivity", "rejectCall: $rejectData")
                    SocketEmitter.emit("reject_friend_call", rejectData)
                    // Finishes the activity without waiting for any reply to reject_friend_call.
                    finish()
                }
            }

            else -> {
                activity.apply {
                    val text = binding.etMessage.text
                    // Only an empty field is skipped, so text made only of whitespace is still
                    // sent as content.
                    if (text.isNotEmpty()) {
                        val msg = binding.etMessage.text.toString()
                        val data = JSONObject()
                        // Here userId is the sender and friendId the recipient. Accept and
                        // reject instead send friendId as callerId.
                        data.put("senderId", userId)
                        data.put("recipientId", friendId)
                        data.put("content", msg)
                        data.put("messageType", "text")
                        Log.e("FriendVideoCallActivity", "sendMsg: $data")
                        SocketEmitter.emit("send_friend_message", data)
                        // The field is cleared only when a message was sent, since this line sits
                        // inside the non-empty check.
                        binding.etMessage.text.clear()
                    }
                }
            }
        }
    }
}
