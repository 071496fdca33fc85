/*
 * Handles taps on the profile editing screen, and the action number fixed at construction picks
 * which of seven behaviours onClick runs. Actions 0 to 4 each do one small job: copy the account
 * id, open the image picker, open the date picker, or pick a gender. Action 5 builds an
 * UpdatedCurrentUserDataRequest from the form, writes the shown picture to a file, and hands both
 * to the activity's view model; it then starts observeProfileUpdate. Any other action logs a back
 * click and finishes the activity.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.AppInstance
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.EditProfileActivity
import com.dalrorex.video.chat.model.currentuser.UpdatedCurrentUserDataRequest
import com.dalrorex.video.chat.model.loginsignup.signup.Region
import kotlinx.coroutines.launch
import java.io.File

class EditProfileClickListener(private val activity: EditProfileActivity, private val action: Int) : View.OnClickListener {
    /**
     * The action never changes, so a given listener instance always runs the same branch on every
     * click.
     */
    override fun onClick(view: View?) {
        when (action) {
            // Copy the user id to the clipboard
            0 -> {
                // The value copied is accountId. Nothing is copied and no toast shows when it is
                // empty.
                val accountId = AppInstance.get().accountId
                if (accountId.isNotEmpty()) {
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("User ID", accountId)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(activity, activity.getString(R.string.id_copied), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                // isPaused is set to true before the picker opens, so taps that arrive while it is
                // true do nothing.
                if (!activity.isPaused) {
                    com.mbridge.msdk.config.component.common.express.node.SharedHelpers.logEvent(AppInstance.get(), "edit_click_upload")
                    activity.isPaused = true
                    activity.imagePickerLauncher.launch("image/*")
                }
            }
            2 -> {
                // The picked date string is written into tvDateOfBirth, which is the text that
                // action 5 later trims and passes to calculateAge.
                MyApplication.showDatePicker(
                    activity, AppInstance.get()
                ) { dob: String -> activity.binding.tvDateOfBirth.setText(dob) }
            }
            3 -> {
                // Actions 3 and 4 mirror each other: the chosen option gets ic_bg_radius and the
                // other goes back to bg_border_radius_8. The gender string set here is what action
                // 5 sends.
                activity.gender = "male"
                activity.binding.tvMaleGender.setBackgroundResource(R.drawable.ic_bg_radius)
                activity.binding.tvFemaleGender.setBackgroundResource(R.drawable.bg_border_radius_8)
            }
            4 -> {
                activity.gender = "female"
                activity.binding.tvFemaleGender.setBackgroundResource(R.drawable.ic_bg_radius)
                activity.binding.tvMaleGender.setBackgroundResource(R.drawable.bg_border_radius_8)
            }
            5 -> {
            AppInstance.get().logFirebaseEvent(Bundle(), "edit_click_save")
            // Null results from the picker become empty strings, so both Region values are always
            // non-null.
            val region = Region(
                activity.binding.regionCountryPicker.getSelectedCountryName() ?: "",
                activity.binding.regionCountryPicker.getSelectedCountryNameCode() ?: ""
            )
            // The image is saved from what civProfilePic currently shows, so a save with no new
            // pick still sends a file.
            val imageFile = File(
                AppInstance.get().saveProfileImage(
                    activity.binding.civProfilePic
                )
            )
            val dateOfBirth = activity.binding.tvDateOfBirth.text.toString().trim()
            var age = AppInstance.get().calculateAge(dateOfBirth)
            // An age below 1 is replaced with 18. For example, if calculateAge returns 0 for the
            // entered text, the request carries 18.
            if (age < 1) {
                age = 18
            }
            val accountId = AppInstance.get().accountId
            // The arguments are, in order: the trimmed name, the status from AppInstance, the
            // gender (or "male" when it is null), the age, an empty location, and the region.
            val request = UpdatedCurrentUserDataRequest(
                activity.binding.etFullName.text.toString().trim(),
                AppInstance.get().status,
                activity.gender ?: "male",
                age,
                "",
                region
            )

            // java.io.File.length() returns 0 for a missing file, so the logged size and the
            // exists flag together show whether the saved image is really there.
            Log.d(
                "MultipartDebug",
                """
                Sending multipart:
                name     = ${request.name}
                status   = ${request.status}
                gender   = ${request.gender}
                age      = ${request.age}
                location = ${request.location}
                region   = ${Gson().toJson(request.region)}
                image    = ${imageFile.name} (${imageFile.length()} bytes)
                image exists = ${imageFile.exists()}
                """.trimIndent()
            )

            val token = activity.session.token
            val viewModel = activity.viewModel.value
            // The same accountId value fills both the second and third arguments.
            viewModel.saveProfile(token, accountId, accountId, request, imageFile)

            // observeProfileUpdate runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed. It is started only after saveProfile has been called.
            activity.lifecycleScope.launch {
                activity.observeProfileUpdate()
            }

                    }

            else -> {
                // This branch covers every action outside 0 to 5.
                AppInstance.get().logFirebaseEvent(Bundle(), "edit_click_back")
                activity.finish()
            }
        }
    }
}
