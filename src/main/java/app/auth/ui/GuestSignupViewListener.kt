/*
 * Pads the guest signup root below the status bar and shows the image picked from the gallery in
 * the profile view.
 */
package app.auth.ui

import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.dalrorex.video.chat.activities.auth.GuestSignupActivity
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class GuestSignupViewListener(
    private val activity: GuestSignupActivity
) : OnApplyWindowInsetsListener, ActivityResultCallback<Uri?> {
    
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBar = insets.getInsets(1) // insets of type 1; their top edge pads the view
        val density = activity.resources.displayMetrics.density
        // Top padding is one dp converted to pixels plus the status bar height: density 3.0 with a
        // 72 px inset gives 3 + 72 = 75.
        val paddingTop = (1 * density).toInt() + statusBar.top
        
        view.setPadding(view.paddingLeft, paddingTop, view.paddingRight, view.paddingBottom)
        return insets
    }
    
    override fun onActivityResult(uri: Uri?) {
        // Cleared even when uri is null (picker cancelled), so the avatar click can launch the
        // gallery again.
        activity.isAvatarChanged = false
        if (uri != null) {
            activity.isProfileImageSet = true
            Glide.with(activity)
                .load(uri)
                .centerCrop()
                .into(activity.binding.profileImage)
        }
    }
}
