/*
 * Serves VideoCallActivity as both its permission-result callback and its window-insets listener.
 * On each insets pass it sets the view's top padding to the status-bar inset plus one
 * density-independent pixel. When camera and microphone are both granted, it shows the scanning
 * animation, sets up WebRTC and sets up socket listeners, in that order. Otherwise it shows a
 * toast and finishes the activity.
 */
package app.listeners

import android.Manifest
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.VideoCallActivity

class VideoCallInsetsHandler(private val activity: VideoCallActivity) :
    ActivityResultCallback<Map<String, Boolean>>, OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        // One dp converted to pixels and truncated. For example, a density of 2.75 gives 2 px and
        // a density of 1.0 gives 1 px.
        val dpToPx =
            (1 * activity.resources.displayMetrics.density).toInt()

        // Only the status-bar top inset is applied here; the bottom is left untouched, unlike the
        // friend-call handler.
        view.setPadding(
            view.paddingLeft,
            statusBarInsets.top + dpToPx,
            view.paddingRight,
            view.paddingBottom,
        )
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        // A permission absent from the result map counts as denied.
        val cameraGranted = result[Manifest.permission.CAMERA] ?: false
        val audioGranted = result[Manifest.permission.RECORD_AUDIO] ?: false

        with(activity) {
            if (cameraGranted && audioGranted) {
                showScanningAnimation()
                setupWebRtc()
                setupSocketListeners()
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
