/*
 * Reacts to focus changes for three kinds of target, chosen by type: 0 recentres the call screen's
 * message field, 1 animates a clear icon, and any other value updates a dropdown icon. target must
 * match its type, or the cast throws ClassCastException.
 */
package app.listeners

import android.view.Gravity
import android.view.View
import com.dalrorex.video.chat.activities.VideoCallActivity
import ui.profile.ClearIconDelegate
import ui.profile.DropdownIconDelegate

class VideoCallFocusListener(
    val target: Any,
    val type: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {

        when (type) {

            0 -> {
                val activity = target as VideoCallActivity

                if (hasFocus) {
                    activity.binding.etMessage.gravity =
                        (Gravity.START or Gravity.CENTER_VERTICAL)
                } else {
                    activity.binding.etMessage.gravity =
                        Gravity.CENTER
                }
            }

            1 -> {
                val delegate = target as ClearIconDelegate
                // Visibility is decided by the delegate, not by hasFocus.
                delegate.animateIcon(delegate.shouldBeVisible())
            }

            else -> {
                val delegate = target as DropdownIconDelegate

                delegate.editTextHasFocus = hasFocus
                delegate.refreshIconState()

                // Only losing focus resets the icon and the dirty flag; gaining focus leaves both
                // as they were.
                if (!hasFocus) {
                    delegate.setEndIconChecked(false)
                    delegate.dropdownPopupDirty = false
                }
            }
        }
    }
}
