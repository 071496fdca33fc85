/*
 * Builds the guest sign-up screen, where the user picks a gender, an optional profile image, a
 * name and a date of birth. Each click and text edit goes to a listener object that receives this
 * activity and an integer code. setupViews creates the session handler, selects male as the
 * default gender and loads a banner ad. Choosing a gender sets both the gender field and a stored
 * preference, and it swaps in the placeholder avatar only while no profile image has been set.
 */
package com.dalrorex.video.chat.activities.auth

import android.view.View

import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.activity.result.contract.ActivityResultContracts

import app.ads.AdHelper
import com.dalrorex.video.chat.base.BaseActivity

import app.auth.ui.GuestSignupClickListener
import app.auth.ui.GuestSignupViewListener
import app.auth.ui.InputTextWatcher

import com.dalrorex.video.chat.R

import dagger.hilt.android.AndroidEntryPoint

import databinding.ActivityGuestSignupBinding

import app.dispatch.MultiTargetHandler

import prefs.PreferenceHelper

import friendship.AuthViewModel

@AndroidEntryPoint
class GuestSignupActivity : BaseActivity<ActivityGuestSignupBinding>() {

    val viewModel: AuthViewModel by viewModels()
    /**
     * Stays null until setupViews calls selectMaleGender; after that it always holds a value.
     */
    var gender: String? = null
    /**
     * While this is false, choosing a gender replaces the avatar with the placeholder for that
     * gender.
     */
    var isProfileImageSet = false
    var isAvatarChanged = false
    /** The stored session (token and user), read by the guest result handler. */
    lateinit var session: MultiTargetHandler

    override fun createBinding(): ActivityGuestSignupBinding {
        return ActivityGuestSignupBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.clMainLayout,
            GuestSignupViewListener(this)
        )
        // Must run before anything reads session, because reading a lateinit property before it is
        // set throws.
        session = MultiTargetHandler(this)
        selectMaleGender()
        binding.bannerView.visibility = View.VISIBLE
        val bannerAdId: String = getString(R.string.banner_all)
        AdHelper.loadBannerAd(this, "banner_all", bannerAdId, binding.bannerView)
    }

    public override fun setupListeners() {

        binding.ivBack.setOnClickListener(GuestSignupClickListener(this, 0))

        binding.tvPrivacyPolicy.setOnClickListener(GuestSignupClickListener(this, 1))

        binding.tvTermOfService.setOnClickListener(GuestSignupClickListener(this, 2))

        binding.ivUploadImage.setOnClickListener(GuestSignupClickListener(this, 3))

        binding.clProfileContainer.setOnClickListener(GuestSignupClickListener(this, 4))

        binding.tvDateOfBirth.setOnClickListener(GuestSignupClickListener(this, 5))

        binding.etFullName.addTextChangedListener(InputTextWatcher(this, 1))

        binding.btnContinue.setOnClickListener(GuestSignupClickListener(this, 6))

        binding.tvMaleGender.setOnClickListener(GuestSignupClickListener(this, 7))

        binding.tvFemaleGender.setOnClickListener(GuestSignupClickListener(this, 8))
    }

    fun selectMaleGender() {
        gender = "male"
        // Stored under "current_user_gender" so the choice is still there outside this activity.
        PreferenceHelper.getInstance(this).putString("current_user_gender", "male")
        if (!isProfileImageSet) {
            binding.profileImage.setImageResource(R.drawable.ic_male_profile_pic)
        }
        // The chosen gender gets the filled background, and the other goes back to the bordered
        // one.
        binding.tvMaleGender.setBackgroundResource(R.drawable.ic_bg_radius)
        binding.tvFemaleGender.setBackgroundResource(R.drawable.bg_border_radius_8)
    }

    /**
     * Registered in a property initializer, so it exists before the activity reaches STARTED, as
     * registerForActivityResult requires. GetContent passes back a Uri that is null when the user
     * cancels.
     */
    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        GuestSignupViewListener(this)
    )
}
