/*
 * Sends the chat message when the keyboard's Send action fires, trimming it and clearing the field
 * afterwards.
 */
package app.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dalrorex.video.chat.activities.VideoCallActivity

class VideoCallEditorActionListener (
    val activity: VideoCallActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEND) {
            val binding = activity.binding

            val text = binding.etMessage.text
                .toString()
                .trim()

            if (text.isNotEmpty()) {
                activity.sendMessage(text)
                binding.etMessage.text.clear()
            }
            // Send is always consumed, even for blank text. Other actions return false, so the
            // default handling runs.
            true
        } else false
    }
}
