/*
 * Handles the guest signup screen's clicks. Each listener instance gets one action code when it is
 * built, and the clicked view is ignored. The codes close the screen, open the policy or terms
 * link, pick an avatar, hide the keyboard, show a date picker, submit, or choose a gender. Submit
 * first checks the name and gender. It then saves the shown profile image and sends a
 * GuestSignupRequest through the activity's view model. Last, it starts a SignInStateCollector in
 * lifecycleScope. The avatar flag set here is cleared by GuestSignupViewListener when the gallery
 * returns.
 */
package app.auth.ui

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.AppInstance
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.work.SignInStateCollector
import app.dispatch.CoroutineLauncher
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.auth.GuestSignupActivity
import com.dalrorex.video.chat.model.loginsignup.signup.GuestSignupRequest
import com.dalrorex.video.chat.model.loginsignup.signup.Region
import prefs.PreferenceHelper
import java.util.Calendar
import kotlinx.coroutines.Job

class GuestSignupClickListener(
    private val activity: GuestSignupActivity,
    private val action: Int,
) : View.OnClickListener {

    // The result collector of the last submit; a new submit replaces it, so one result opens one main screen.
    private var resultJob: Job? = null

    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.finish()
            1 -> {
                val url = AppInstance.get().privacyPolicyUrl
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // resolveActivity returns null when no installed app can show the link; the toast
                // replaces startActivity, which would otherwise throw ActivityNotFoundException.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(activity, activity.getString(R.string.no_browser_found_to_open_link), Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                val url = AppInstance.get().termsOfServiceUrl
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(activity, activity.getString(R.string.no_browser_found_to_open_link), Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                // Blocks a second gallery launch while one is pending;
                // GuestSignupViewListener.onActivityResult resets the flag whether or not an image
                // came back.
                if (!activity.isAvatarChanged) {
                    activity.isAvatarChanged = true
                    activity.galleryLauncher.launch("image/*")
                }
            }
            4 -> {
                MyApplication.hideKeyboard(activity.binding.name)
            }
            5 -> {
                MyApplication.hideKeyboard(activity.binding.name)
                
                val dateSelectedCallback = DateSelectedCallback(activity, 4)
                // The picker opens at today's date; Calendar.MONTH is zero-based, the same
                // convention DatePickerDialog uses.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                
                DatePickerDialog(
                    activity,
                    GuestSignupDateListener(activity, dateSelectedCallback),
                    year, month, day
                ).show()
            }
            6 -> {
                // Trimming first makes a name of only spaces length 0, so it fails the check: "
                // Ann " passes as "Ann" (length 3), while a 17-character name fails.
                val input = activity.binding.name.text.toString().trim()
                if (input.isNullOrBlank() || input.length !in 1..16) {
                    activity.binding.name.setBackgroundResource(R.drawable.bg_border_radius_8_red_border)
                    activity.binding.nameError.visibility = View.VISIBLE
                    activity.binding.nameError.text = activity.getString(R.string.full_name_must_be_between_1_and_16_characters)
                    return
                }
                
                // Gender is checked only through the visible input text; the request also needs
                // activity.gender to be non-null, set by the gender options, or the !! throws.
                if (activity.binding.genderInput.text.isNullOrEmpty()) {
                    activity.binding.genderInput.setBackgroundResource(R.drawable.bg_border_radius_8_red_border)
                    activity.binding.genderError.visibility = View.VISIBLE
                    return
                }
                
                // Whatever image profileImage shows, picked or the gender default, is saved, and
                // its file name is both stored on AppInstance and sent in the request.
                val fileName = AppInstance.get().saveProfileImage(activity.binding.profileImage)
                AppInstance.get().profileImagePath = fileName
                
                val region = Region("Default", "Default")
                
                val signupRequest = GuestSignupRequest(
                    activity.binding.name.text.toString().trim(),
                    "",
                    true,
                    MyApplication.getDeviceId(activity),
                    activity.binding.genderInput.text.toString(),
                    activity.gender!!,
                    "en",
                    region,
                    fileName
                )
                
                activity.viewModel.submitGuestSignup(signupRequest)
                // The request is submitted before the collector starts; lifecycleScope cancels the
                // collector when the activity is destroyed.
                resultJob?.cancel()
                resultJob = CoroutineLauncher.launch(activity.lifecycleScope, null, SignInStateCollector(activity, null, 10), 3)
            }
            7 -> {
                activity.selectMaleGender()
            }
            else -> {
                // Every action code outside 0 to 7 lands here and selects female, persisting it
                // under current_user_gender in preferences.
                activity.gender = "female"
                PreferenceHelper.getInstance(activity).putString("current_user_gender", "female")
                
                // The default female picture replaces the avatar only when the user has not picked
                // an image.
                if (!activity.isProfileImageSet) {
                    activity.binding.profileImage.setImageResource(R.drawable.ic_female_profile_pic)
                }
                
                activity.binding.maleOption.setBackgroundResource(R.drawable.bg_border_radius_8)
                activity.binding.femaleOption.setBackgroundResource(R.drawable.ic_bg_radius)
            }
        }
    }
}
