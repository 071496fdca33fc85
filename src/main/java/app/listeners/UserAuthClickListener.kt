package app.listeners

import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.AppInstance
import android.view.View
import android.widget.Toast
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.UserAuthenticationActivity
import com.dalrorex.video.chat.activities.auth.GuestSignupActivity
import com.dalrorex.video.chat.activities.auth.LoginActivity

/**
 * The sign-in chooser's views. Kind 0 opens the privacy policy, 1 the terms of service, 2 guest
 * signup, 3 email login.
 */
class UserAuthClickListener(
    private val activity: UserAuthenticationActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> openLink(AppInstance.get().privacyPolicyUrl)
            1 -> openLink(AppInstance.get().termsOfServiceUrl)
            2 -> activity.startActivity(Intent(activity, GuestSignupActivity::class.java))
            else -> activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    // With no app to handle ACTION_VIEW a toast is shown instead of the link.
    private fun openLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            Toast.makeText(activity, activity.getString(R.string.no_browser_found_to_open_link), Toast.LENGTH_SHORT).show()
        }
    }
}
