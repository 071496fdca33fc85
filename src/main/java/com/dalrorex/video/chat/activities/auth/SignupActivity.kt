/*
 * Drives the signup screen on top of BaseActivity's create sequence. setupViews prepares insets,
 * the banner ad, a view analytics event, the caller's isFromWhere extra, hidden password text, the
 * session handler and a starting gender. setupListeners then attaches SignupClickListener,
 * SignupTextWatcher and PasswordToggleTouchListener instances, each given this activity and an
 * integer selector. gender, isPasswordVisible and fromWhere are exposed as plain public fields
 * through @JvmField. Signup results come in through collectSignupState, which passes the view
 * model's signupState to a ResourceObserver.
 */
package com.dalrorex.video.chat.activities.auth

import app.dispatch.MultiTargetHandler
import app.observers.ResourceObserver
import com.dalrorex.video.chat.base.BaseActivity
import android.os.Bundle
import android.support.v4.media.session.AppInstance
import android.view.View
import androidx.activity.viewModels
import com.bytedance.sdk.openadsdk.common.PasswordToggleTouchListener
import com.dalrorex.video.chat.R
import transformations.HidePasswordTransformation
import dagger.hilt.android.AndroidEntryPoint
import friendship.AuthViewModel
import app.ads.AdHelper
import app.listeners.CallbackAdapter as WindowInsetsListener
import app.auth.ui.SignupClickListener
import app.auth.ui.SignupTextWatcher
import androidx.core.view.ViewCompat
import com.dalrorex.video.chat.databinding.SignupBinding

@AndroidEntryPoint
class SignupActivity : BaseActivity<SignupBinding>() {
    /**
     * Created lazily on first access, through the factory BaseActivity supplies.
     */
    val viewModel: AuthViewModel by viewModels()
    /**
     * Typed nullable, but setupViews sets it to "male" before any listener is attached.
     */
    @JvmField
    var gender: String? = null
    /** The stored session (token and user), read by the signup result handler. */
    lateinit var session: MultiTargetHandler
    /**
     * Starts false, matching the hidden transformation that setupViews puts on the password field.
     */
    @JvmField
    var isPasswordVisible = false
    /**
     * Null until setupViews reads the isFromWhere extra, and it stays null if the caller sent
     * none.
     */
    @JvmField
    var fromWhere: String? = null

    override fun setupListeners() {
        // Each clickable view gets its own listener, and the integer picks that listener's action,
        // so these numbers must match SignupClickListener.
        binding.ivBack.setOnClickListener(SignupClickListener(this, 0))
        binding.tvLogin.setOnClickListener(SignupClickListener(this, 2))
        binding.tvMaleGender.setOnClickListener(SignupClickListener(this, 4))
        binding.tvFemaleGender.setOnClickListener(SignupClickListener(this, 5))
        binding.btnSignup.setOnClickListener(SignupClickListener(this, 3))
        binding.tvDateOfBirth.setOnClickListener(SignupClickListener(this, 1))

        // etPassword gets two text watchers (4 here and 3 below) plus a touch listener, and
        // Android calls every added watcher on each edit, in the order they were added.
        binding.etPassword.addTextChangedListener(SignupTextWatcher(this, 4))
        binding.etPassword.setOnTouchListener(PasswordToggleTouchListener(this, 4))

        binding.etUserName.addTextChangedListener(SignupTextWatcher(this, 1))
        binding.etFullName.addTextChangedListener(SignupTextWatcher(this, 0))
        binding.etEmail.addTextChangedListener(SignupTextWatcher(this, 2))
        binding.etPassword.addTextChangedListener(SignupTextWatcher(this, 3))

    }

    override fun createBinding(): SignupBinding = SignupBinding.inflate(layoutInflater)

    /**
     * BaseActivity.onCreate runs this before setupListeners, so fromWhere, session and gender
     * are set before any listener is attached.
     */
    override fun setupViews() {
        // BaseActivity turns on edge-to-edge, so the root layout's insets are handed to this
        // listener.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clMainLayout, WindowInsetsListener(this, 7))
        // The banner is made visible before the ad load into it starts.
        binding.bannerView.visibility = View.VISIBLE
        AdHelper.loadBannerAd(
            this@SignupActivity,
            "banner_all",
            getString(R.string.banner_all),
            binding.bannerView
        )
        val analytics = AppInstance.get()
        // Logged on every setupViews run, so a recreated activity logs the view event again.
        analytics.logFirebaseEvent(Bundle(), "lgmail_register_view")

        fromWhere = intent.getStringExtra("isFromWhere")

        binding.etPassword.transformationMethod = HidePasswordTransformation()
        // The lateinit session becomes usable only from this line, and reading it earlier throws.
        session = MultiTargetHandler(this)

        // Starting gender value, set before listeners exist.
        gender = "male"
    }

    /** Hands each signup state to the result handler (loading dialog, then main screen or a toast); suspends until cancelled. */
    suspend fun collectSignupState() {
        viewModel.signupState.collect(ResourceObserver(this, 13))
    }
}
