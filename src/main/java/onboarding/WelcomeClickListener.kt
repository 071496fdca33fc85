/*
 * Handles the two taps on the last onboarding page: position 0 opens the privacy policy URL in an
 * external viewer, and any other position ends onboarding.
 */
package onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.UserAuthenticationActivity

import prefs.PreferenceHelper

class WelcomeClickListener(
    val fragment: OnboardingFourthFragment,
    val position: Int
) : View.OnClickListener {
    // The position or index of the button
    override fun onClick(v: View) {
        when (position) {
            0 -> {
                val uri = Uri.parse(
                    android.support.v4.media.session.AppInstance.get().privacyPolicyUrl
                )
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // If no installed app can handle ACTION_VIEW for the URI, a short toast is shown,
                // because startActivity would otherwise throw ActivityNotFoundException.
                if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                    fragment.startActivity(intent)
                } else {
                    Toast.makeText(
                        fragment.requireActivity(),
                        fragment.getString(R.string.no_browser_found_to_open_link),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {   //"event" to "welcome_click_start"
                // Logs the start event, stores false under is_first_launch, opens
                // UserAuthenticationActivity, and then finishes the host activity so Back does not
                // return to onboarding.
                android.support.v4.media.session.AppInstance.get()
                    .logFirebaseEvent(Bundle(), "welcome_click_start")
                com.facebook.appevents.ResumeHandler.onboardingPage = Fragment()
                PreferenceHelper.getInstance(fragment.requireActivity())
                    .putBoolean("is_first_launch", false)
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(), UserAuthenticationActivity::class.java
                    )
                )
                fragment.requireActivity().finish()
            }
        }
    }
}
