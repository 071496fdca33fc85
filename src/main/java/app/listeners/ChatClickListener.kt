/*
 * Click handler for the personal chat screen. Kind 0 closes the activity; any other kind sends the
 * typed text to the friend as a JSON payload through SocketEmitter, then empties the input.
 */
package app.listeners

import android.util.Log
import android.view.View
import app.socket.SocketEmitter
import com.dalrorex.video.chat.activities.PersonalChatActivity
import org.json.JSONObject

class ChatClickListener(
    val activity: PersonalChatActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.finish()
            }
            else -> {
                // Only a zero-length input is skipped, so text made of spaces is still sent;
                // binding!! throws if the binding is null.
                if (activity.binding!!.messageInput.text.isNotEmpty()) {
                    val messageText = activity.binding!!.messageInput.text.toString()

                    val messageData = JSONObject().apply {
                        put("senderId", activity.userId)
                        put("recipientId", activity.friendData.friend._id)
                        put("content", messageText)
                        put("messageType", "text")
                    }

                    Log.d("PersonalChatActivity_notificationIssue", "Sending message: $messageData")
                    SocketEmitter.emit("send_friend_message", messageData)
                    activity.binding!!.messageInput.text.clear()
                }
            }
        }
    }
}
