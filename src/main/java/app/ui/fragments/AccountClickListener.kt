/*
 * Turns taps on the account screen into actions, chosen by the integer code the fragment passes
 * when it attaches each listener. Most codes log an analytics event and open another screen. Two
 * of them first preload a native ad for the screen they open. Code 4 copies the user id to the
 * clipboard, and any code above 5 logs the user out by wiping stored preferences and restarting at
 * the authentication screen.
 */
package app.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import ads.NativeAdPreloader
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.EditProfileActivity
import com.dalrorex.video.chat.activities.UserAuthenticationActivity
import com.dalrorex.video.chat.activities.VideoCallHistoryActivity
import com.dalrorex.video.chat.activities.auth.LoginActivity
import com.dalrorex.video.chat.activities.auth.ResetOrChangePasswordActivity
import com.dalrorex.video.chat.activities.auth.SignupActivity
import prefs.PreferenceHelper

/**
 * The fragment reference supplies the activity context, the session token, the user id and the log
 * tag. It is also the object that starts each screen.
 */
class AccountClickListener(private val fragment: AccountFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> { // Sign up click
                MyApplication.getInstance().logFirebaseEvent(Bundle(), "home_account_guest_click_sign")
                val signupIntent = Intent(fragment.requireActivity(), SignupActivity::class.java)
                // Login (code 1) sends the same "isFromWhere" value, so both guest entry points
                // tag their screen with the same origin.
                signupIntent.putExtra("isFromWhere", "guestFlow")
                fragment.startActivity(signupIntent)
            }

            1 -> { // Login click
                MyApplication.getInstance().logFirebaseEvent(Bundle(), "home_account_guest_click_loggin")
                val loginIntent = Intent(fragment.requireActivity(), LoginActivity::class.java)
                loginIntent.putExtra("isFromWhere", "guestFlow")
                fragment.startActivity(loginIntent)
            }

            2 -> { // Change Password click
                MyApplication.getInstance().logFirebaseEvent(Bundle(), "home_account_mail_click_changepass")
                val changePasswordIntent =
                    Intent(fragment.requireActivity(), ResetOrChangePasswordActivity::class.java)
                changePasswordIntent.putExtra("isFrom", "AccountFragment")
                fragment.startActivity(changePasswordIntent)
            }

            3 -> { // Edit Profile click
                MyApplication.getInstance().logFirebaseEvent(Bundle(), "home_account_mail_click_edit")
                // The preload is started before the activity launches, so the ad can load while
                // the new screen opens.
                NativeAdPreloader.preloadNativeEditProfile(fragment.requireActivity())
                val editProfileIntent = Intent(fragment.requireActivity(), EditProfileActivity::class.java)
                fragment.startActivity(editProfileIntent)
            }

            4 -> { // Copy ID click
                val userId = MyApplication.getInstance().userId
                // The id comes from the application object, not the fragment. An empty id skips
                // both the copy and the toast, so the tap does nothing visible. No event is logged
                // for this action either way.
                if (userId.length > 0) {
                    val clipboard =
                        fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("User ID", userId)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.id_copied), Toast.LENGTH_SHORT).show()
                }
            }

            5 -> { // Video Call History click
                MyApplication.getInstance().logFirebaseEvent(Bundle(), "home_account_mail_click_history")
                NativeAdPreloader.preloadNativeCallHistory(fragment.requireActivity())
                Log.d(fragment.logTag, "btnVideoCallHistory clicked, starting VideoCallHistoryActivity")
                val intent = Intent(fragment.requireActivity(), VideoCallHistoryActivity::class.java)
                // session and userId are lateinit fields set in the fragment's onCreateView.
                // Listeners are attached there too, after those assignments, so the fields are set
                // when a tap arrives.
                intent.putExtra("TOKEN", fragment.session.token)
                intent.putExtra("USER_ID", fragment.userId)
                fragment.startActivity(intent)
            }

            else -> { // Logout click
                MyApplication.getInstance().logFirebaseEvent(Bundle(), "home_account_mail_click_logout")
                // Clears all stored session preferences
                (fragment.session.preferences as PreferenceHelper).sharedPreferences.edit().clear().apply()
                val intent = Intent(fragment.requireActivity(), UserAuthenticationActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes every existing activity in the task,
                // so Back cannot return to the signed-in screens.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                fragment.startActivity(intent)
                // The host activity is also finished explicitly after the new task is started.
                fragment.requireActivity().finish()
            }
        }
    }
}
