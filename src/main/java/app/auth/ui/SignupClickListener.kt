/*
 * Handles the signup screen's clicks, with index choosing the action: 0 logs an event and closes,
 * 1 opens a date picker that reports to a SignupDateListener, 2 closes, 3 validates and submits
 * the form, 4 and any other value choose male or female. Gender is kept both on the activity and
 * in preferences under current_user_gender, and the chosen button gets the filled background while
 * the other gets the border. A submit builds a SignupRequest from the fields, passes it to the
 * view model's executeSignup and then collects the result.
 */
package app.auth.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import prefs.PreferenceHelper
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.auth.SignupActivity
import com.dalrorex.video.chat.model.loginsignup.signup.Region
import com.dalrorex.video.chat.model.loginsignup.signup.SignupRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SignupClickListener(
    val activity: SignupActivity,
    val index: Int
) : View.OnClickListener {

    // The result collector of the last submit; a new submit replaces it, so one result opens one main screen.
    private var resultJob: Job? = null

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // Index 0 logs the named event with an empty bundle before closing; index 2 closes
                // without logging.
                android.support.v4.media.session.AppInstance.get().logFirebaseEvent(Bundle(), "lgmail_register_click_back")
                activity.finish()
            }
            1 -> {
                MyApplication.showDatePicker(activity, android.support.v4.media.session.AppInstance.get(), SignupDateListener(activity, 5))
            }
            2 -> {
                activity.finish()
            }
            3 -> {
                val binding = activity.binding
                val name = binding.etFullName.text.toString().trim()
                // Example: a full name of " Al " trims to "Al", length 2, which passes the 1 to 16
                // check; a user name of "ab" has length 2 and fails the 3 to 16 check.
                val usernameValue = binding.etUserName.text.toString().trim()

                // Checks run in order, and only the first failing one is reported. Name, user name
                // and password are measured trimmed, as the request sends them.
                if (name.isBlank() || name.length < 1 || name.length > 16) {
                    binding.fullNameError.visibility = View.VISIBLE
                    binding.fullNameError.text = activity.getString(R.string.full_name_must_be_between_1_and_16_characters)
                } else if (usernameValue.isBlank() || usernameValue.length < 3 || usernameValue.length > 16) {
                    binding.userNameError.visibility = View.VISIBLE
                    binding.userNameError.text = activity.getString(R.string.user_name_must_be_between_3_and_16_characters)
                } else if (binding.tvDateOfBirth.text == activity.getString(R.string.select_date_of_birth)) {
                    // The date check compares the shown text with the placeholder string, so a
                    // date counts as chosen once the field shows any other text.
                    Toast.makeText(activity, activity.getString(R.string.please_select_date_of_birth), Toast.LENGTH_SHORT).show()
                } else if (binding.etPassword.text.trim().length < 8) {
                    // The password is trimmed before counting, so "  pass123 " becomes "pass123",
                    // 7 characters, and is rejected.
                    Toast.makeText(activity, "Please Enter Minimum 8 Characters Password.", Toast.LENGTH_SHORT).show()
                } else {
                    // Region takes the picker's country name and country code; it is logged below
                    // under the regionCode tag.
                    val region = Region(
                        binding.countryCodePicker.selectedCountryName,
                        binding.countryCodePicker.selectedCountryNameCode
                    )

                    // The email is trimmed but not checked here, dob is sent as the shown text,
                    // and gender!! throws if activity.gender is still null, which only indexes 4
                    // and above set in this listener.
                    val signupRequest = SignupRequest(
                        name = binding.etFullName.text.toString().trim(),
                        username = binding.etUserName.text.toString().trim(),
                        email = binding.etEmail.text.toString().trim(),
                        password = binding.etPassword.text.toString().trim(),
                        dob = binding.tvDateOfBirth.text.toString(),
                        gender = activity.gender!!,
                        language = "en",
                        region = region,
                        profileImage = ""
                    )
                    Log.d("regionCode", "callSignupApi: $region")
                    activity.viewModel.executeSignup(signupRequest)
                    // Collection starts after the request is issued. Each submit replaces the last
                    // submit's collector in lifecycleScope, which is cancelled when the activity is
                    // destroyed.
                    resultJob?.cancel()
                    resultJob = activity.lifecycleScope.launch { activity.collectSignupState() }
                }
            }
            4 -> {
                // The activity field is what the signup request reads; the preference keeps the
                // same value under current_user_gender.
                activity.gender = "male"
                PreferenceHelper.getInstance(activity).putString("current_user_gender", "male")
                val binding = activity.binding
                binding.tvMaleGender.setBackgroundResource(R.drawable.ic_bg_radius)
                binding.tvFemaleGender.setBackgroundResource(R.drawable.bg_border_radius_8)
            }
            else -> {
                activity.gender = "female"
                PreferenceHelper.getInstance(activity).putString("current_user_gender", "female")
                val binding = activity.binding
                binding.tvFemaleGender.setBackgroundResource(R.drawable.ic_bg_radius)
                binding.tvMaleGender.setBackgroundResource(R.drawable.bg_border_radius_8)
            }
        }
    }
}
