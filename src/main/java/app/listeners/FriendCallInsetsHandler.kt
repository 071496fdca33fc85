/*
 * Serves FriendVideoCallActivity as both its window-insets listener and the callback for a
 * multiple-permission request. On each insets pass it pads the view's top by the system-bar top
 * inset. It also sets the bottom margin of the activity's contentView so the content sits above
 * the keyboard when the keyboard is shown, and above the system bars otherwise. On the permission
 * result it sets up WebRTC and then registers socket listeners, but only when camera and
 * microphone were both granted; otherwise it shows a toast and finishes the activity.
 */
package app.listeners

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.FriendVideoCallActivity

class FriendCallInsetsHandler(private val activity: FriendVideoCallActivity) :
    OnApplyWindowInsetsListener, ActivityResultCallback<Map<String, Boolean>> {
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // System bar inset types (mask 519)
        val systemBars = insets.getInsets(519)
        // Only the top padding is replaced; the other sides keep their current values, so repeated
        // insets passes set the top again rather than adding to it.
        view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        // For example, a visible keyboard with a bottom inset of 800 px gives a margin of 800.
        // When the keyboard is hidden, the margin falls back to the system-bar bottom inset, such
        // as the navigation bar height.
        val bottomInset =
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                imeInsets.bottom
            } else {
                systemBars.bottom
            }
        with(activity) {
            val cl = binding.contentView
            val params = cl.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottomInset
            // Assigning the params back is what requests a new layout; changing the params object
            // alone would not move the view.
            cl.layoutParams = params
        }
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        // A permission absent from the result map counts as denied, so both calls below need an
        // explicit true.
        val cameraGranted = result[Manifest.permission.CAMERA] ?: false
        val audioGranted = result[Manifest.permission.RECORD_AUDIO] ?: false

        with(activity) {
            if (cameraGranted && audioGranted) {
                setupWebRtc()
                registerSocketListeners()
            } else {
                Toast
                    .makeText(
                        this,
                        getString(R.string.camera_mic_permissions_required),
                        Toast.LENGTH_SHORT,
                    ).show()
                finish()
            }
        }
    }
}
