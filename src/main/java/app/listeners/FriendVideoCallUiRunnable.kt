package app.listeners

import android.util.Log
import android.widget.Toast
import app.socket.SocketEmitter
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.FriendVideoCallActivity
import org.json.JSONObject

/**
 * step picks the UI step. Steps 0 to 5 are posted by FriendVideoCallSocketHandler through
 * runOnUiThread, so they run on the UI thread.
 */
class FriendVideoCallUiRunnable(private val friendVideoCallActivity: FriendVideoCallActivity, private val step: Int): Runnable {
    override fun run() {
        when (step) {
            2 -> {
                friendVideoCallActivity.apply {
                    binding.tvCallStatus.text = getString(R.string.call_accepted_connecting)
                }
            }

            1 -> {
                friendVideoCallActivity.apply {
                    binding.tvCallStatus.text = "Establishing connection..."
                }
            }

            // Steps 4 (caller, answer received) and 5 (callee, answer created) do the same work.
            // isCallStarted is set before joinFriendChat.
            4 -> {
                friendVideoCallActivity.apply {
                    showCallUi()

                    binding.tvCallStatus.text = "Connected!"
                    isCallStarted = true
                    joinFriendChat()
                }
            }

            5 -> {
                friendVideoCallActivity.apply {
                    showCallUi()

                    binding.tvCallStatus.text = "Connected!"
                    isCallStarted = true
                    joinFriendChat()
                }
            }

            3 -> {
                friendVideoCallActivity.apply {
                    Toast.makeText(this, getString(R.string.call_ended), Toast.LENGTH_SHORT).show()
                    // Ended and rejected both toast, then close the screen.
                    finish()
                }
            }

            0 -> {
                friendVideoCallActivity.apply {
                    Toast.makeText(this, getString(R.string.call_rejected), Toast.LENGTH_SHORT).show()
                    finish()
                }
            }

            else -> {
                // Any other step starts an outgoing call, with userId as caller and friendId
                // as recipient. A null ID leaves its key out, since JSONObject.put with null
                // removes the mapping.
                val data = JSONObject().apply {
                    put("callerId", friendVideoCallActivity.userId)
                    put("friendId", friendVideoCallActivity.friendId)
                }

                Log.e("FriendVideoCallActivity", "initiateCall: $data")
                SocketEmitter.emit("call_friend", data)
            }
        }
    }
}
