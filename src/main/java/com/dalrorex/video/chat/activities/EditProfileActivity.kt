/*
 * Shows and edits the signed-in user's profile, and places a native ad on the screen. setupViews
 * fills the form from AppInstance.get() and from two preference keys (gender and guest login),
 * then hides the email, username and region fields for guests. The image picker and crop launchers
 * send their results to EditProfileListener, and each button sends its click to
 * EditProfileClickListener with its own code. observeProfileUpdate must be collected from a
 * coroutine to react to profileUpdateState. After a pause, onResume preloads the edit-profile ad
 * again.
 */
package com.dalrorex.video.chat.activities

import app.dispatch.MultiTargetHandler
import android.support.v4.media.session.AppInstance
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.fragment.app.y0_2
import com.mbridge.msdk.config.component.common.express.node.SharedHelpers
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.base.BaseActivity
import com.dalrorex.video.chat.databinding.ActivityEditProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.ZoneId
import app.ads.AdHelper
import app.listeners.EditProfileClickListener
import app.listeners.EditProfileListener
import ads.NativeAdPreloader
import prefs.PreferenceHelper
import friendship.AuthViewModel
import app.observers.ResourceObserver
import dates.DateTimeFormatters

@AndroidEntryPoint
class EditProfileActivity : BaseActivity<ActivityEditProfileBinding>() {
    /**
     * Read at setupViews from "current_user_gender" with a default of "male". It picks which
     * gender chip gets the selected background.
     */
    var gender: String = ""
    /**
     * True when the "guest_login" preference is set. It hides the account fields below.
     */
    var isGuest: Boolean = false
    /**
     * Assigned only in setupViews. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var session: MultiTargetHandler
    val viewModel = viewModels<AuthViewModel>()


    var isPaused = false
    /**
     * Set in onPause and cleared in onResume, so the ad preload skips the first resume after
     * creation.
     */
    var wasPaused = false

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so both
     * launchers are created as field initializers.
     */
    val imagePickerLauncher =
        registerForActivityResult(y0_2(1), EditProfileListener(this, 2))

    val cropLauncher =
        registerForActivityResult(y0_2(4), EditProfileListener(this, 0))

    override fun createBinding(): ActivityEditProfileBinding {
        return ActivityEditProfileBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.clMainContainer, EditProfileListener(this, 1))
        SharedHelpers.logEvent(AppInstance.get(), "edit_view")
        AdHelper.showNativeAd(
            this,
            this,
            NativeAdPreloader.editProfileAd,
            binding.flNativeAdEditProfile,
            binding.incNativeAdEditProfile.slMain
        )
        gender = PreferenceHelper.getInstance(this).getString("current_user_gender", "male")
        isGuest = PreferenceHelper.getInstance(this).getBoolean("guest_login", false)

        session = MultiTargetHandler(this)

        // The label is the literal prefix "ID: " followed by the id; for example, 42 shows as "ID:
        // 42".
        binding.tvUserId.text = "ID: ${AppInstance.get().userId.toString()}"
        binding.etFullName.setText(AppInstance.get().name)
        binding.etEmail.setText(AppInstance.get().email)
        binding.etUserName.setText(AppInstance.get().userName)

        val formatter = DateTimeFormatters.dateFormatter()

        // dob must be an ISO-8601 instant, or Instant.parse throws DateTimeParseException. The
        // instant is shown in the device zone, so "2000-01-01T00:00:00Z" becomes 31 Dec 1999 in
        // any zone west of UTC.
        val instant = Instant.parse(AppInstance.get().dob)
        val localDate = instant.atZone(ZoneId.systemDefault()).toLocalDate()
        val formattedDate = localDate.format(formatter)

        binding.tvDateOfBirth.text = formattedDate

        // This local shadows the gender field. The later chip check uses this.gender, though both
        // read the same key with the same default.
        val gender = PreferenceHelper.getInstance(this).getString("current_user_gender", "male")

        // With no stored image path, a bundled avatar is chosen by gender. Any value other than
        // "male" (case ignored), including an unknown one, gets the female picture.
        if (AppInstance.get().profileImagePath.isEmpty()) {
            if (gender.equals("male", ignoreCase = true)) {
                binding.civProfilePic.setImageResource(R.drawable.ic_male_profile_pic)
            } else {
                binding.civProfilePic.setImageResource(R.drawable.ic_female_profile_pic)
            }

        } else {

            AppInstance.get().loadProfilePic(this, binding.civProfilePic)

        }

        // Both branches set every field explicitly, so the visibility never depends on the
        // layout's defaults.
        if (isGuest == true) {
            binding.tvRegionCountryPicker.visibility = View.GONE
            binding.etEmail.visibility = View.GONE
            binding.tvUserName.visibility = View.GONE
            binding.etUserName.visibility = View.GONE
            binding.tvEmail.visibility = View.GONE
            binding.regionCountryPicker.visibility = View.GONE
        } else {
            binding.tvRegionCountryPicker.visibility = View.VISIBLE
            binding.etEmail.visibility = View.VISIBLE
            binding.tvUserName.visibility = View.VISIBLE
            binding.etUserName.visibility = View.VISIBLE
            binding.tvEmail.visibility = View.VISIBLE
            binding.regionCountryPicker.visibility = View.VISIBLE
        }

        val countryName = AppInstance.get().region

        // An empty region is skipped, so the picker is left as the layout set it up.
        if (countryName.isNotEmpty()) {
            binding.regionCountryPicker.setCountryForNameCode(countryName)
        }

        if (this.gender.equals("male", ignoreCase = true)) {
            binding.tvMaleGender.setBackgroundResource(R.drawable.ic_bg_radius)
            binding.tvFemaleGender.setBackgroundResource(R.drawable.bg_border_radius_8)
        } else {
            binding.tvFemaleGender.setBackgroundResource(R.drawable.ic_bg_radius)
            binding.tvMaleGender.setBackgroundResource(R.drawable.bg_border_radius_8)
        }
    }

    override fun setupListeners() {
        // Every control uses one listener class with this activity and a distinct integer code.
        binding.tvSaveChanges.setOnClickListener(EditProfileClickListener(this, 5))
        binding.ivUploadNewProfilePic.setOnClickListener(EditProfileClickListener(this, 1))
        binding.ivCopyId.setOnClickListener(EditProfileClickListener(this, 0))
        binding.tvMaleGender.setOnClickListener(EditProfileClickListener(this, 3))
        binding.tvFemaleGender.setOnClickListener(EditProfileClickListener(this, 4))
        binding.ivBack.setOnClickListener(EditProfileClickListener(this, 6))
        binding.tvDateOfBirth.setOnClickListener(EditProfileClickListener(this, 2))
    }

    /**
     * Only the flag is set here; the preload itself waits until the screen resumes.
     */
    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (wasPaused) {
            NativeAdPreloader.preloadNativeEditProfile(this)
            wasPaused = false
        }

    }

    /**
     * The result of saveProfile (PUT users/{id}) into ResourceObserver kind 3: loading dialog, then
     * a toast and finish on success, a toast on error. Runs until lifecycleScope ends.
     */
    suspend fun observeProfileUpdate() {
        viewModel.value.profileUpdateState.collect(ResourceObserver(this, 3))
    }
}
