/*
 * Runs a two-step password-reset screen: an email is sent to AuthViewModel.sendOtp, and a Success
 * state from uiState swaps the email section for the OTP section. Listener objects built in
 * setupListeners get this activity plus an integer code, so the public fields and methods here are
 * what they work with. Each successful send starts a resend countdown that hides the resend link,
 * and onResendTimerFinished undoes that. setupViews ends on the email step, so the OTP and success
 * sections start hidden.
 */
package com.dalrorex.video.chat.activities.auth

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope

import app.ads.AdHelper
import com.dalrorex.video.chat.base.BaseActivity

import app.auth.ui.ForgotPasswordClickListener
import app.auth.ui.InputTextWatcher
import app.auth.ui.ResendCountdownTimer

import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.SendOTPRequest

import dagger.hilt.android.AndroidEntryPoint

import databinding.ForgotPasswordBinding

import io.appmetrica.analytics.impl.StatusBarInsetsListener

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.listeners.CallbackAdapter as OtpCompletionListener

import friendship.AuthViewModel

@AndroidEntryPoint
class ForgotPasswordActivity : BaseActivity<ForgotPasswordBinding>() {

    val viewModel: AuthViewModel by viewModels()
    /**
     * Set true only by the first successful send; resetToEmailStep sets it back to false.
     */
    var isOtpSent = false
    /**
     * Rewritten on every successful send, resends included, with the trimmed email that was sent.
     */
    var otpEmail: String? = null
    var otpToken: String? = null

    // The code typed into the OTP view, stored by its completion listener for the verify step.
    var typedOtp: String = ""
    /**
     * Holds the running countdown so that startResendTimer can cancel it before starting another;
     * it is null once the countdown is finished.
     */
    private var resendTimer: android.os.CountDownTimer? = null
    // The result collector of the last send; a resend replaces it.
    private var sendJob: Job? = null

    override fun createBinding(): ForgotPasswordBinding {
        return ForgotPasswordBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.clMainLayout, StatusBarInsetsListener(12))

        binding.bannerView.visibility = View.VISIBLE
        val bannerAdId: String = getString(R.string.banner_all)
        // The banner is loaded with the "banner_all" placement key and the ad unit id read from
        // resources.
        AdHelper.loadBannerAd(this, "banner_all", bannerAdId, binding.bannerView)
        MyApplication.getInstance().logFirebaseEvent(Bundle(), "lgmail_forgot_view")
        resetToEmailStep()
    }

    public override fun setupListeners() {

        // Every button shares one listener class, and the integer picks the action; the OTP view
        // uses a separate adapter with code 5.
        binding.btnSendCode.setOnClickListener(ForgotPasswordClickListener(this, 0))

        binding.tvResendCode.setOnClickListener(ForgotPasswordClickListener(this, 1))

        binding.btnVerifyCode.setOnClickListener(ForgotPasswordClickListener(this, 2))

        binding.otpGetCode.setOtpCompletionListener(OtpCompletionListener(this, 5))

        binding.btnSetNewPassword.setOnClickListener(ForgotPasswordClickListener(this, 3))

        binding.ivBack.setOnClickListener(ForgotPasswordClickListener(this, 4))

        binding.etEmail.addTextChangedListener(InputTextWatcher(this, 0))
    }

    /**
     * Each call replaces the collector on uiState. On a resend, the screen stays on the OTP step
     * and only the stored email and countdown are refreshed.
     */
    fun sendOtp(isResend: Boolean) {
        // The same trimmed string is sent, saved to otpEmail and shown in tvUserEnteredEmail, so
        // all three always match.
        val email = binding.etEmail.text.toString().trim()
        val sendOTPRequest = SendOTPRequest(email)
        // The request is fired before the collector is attached; uiState is read by the coroutine
        // below.
        viewModel.sendOtp(sendOTPRequest)
        // Observes the result of the OTP request sent above
        sendJob?.cancel()
        sendJob = lifecycleScope.launch {
            // collectLatest cancels handling of an older state when a newer one arrives, but these
            // branches never suspend, so each state is handled in full.
            viewModel.uiState.collectLatest { verifyState ->
                when (verifyState) {
                    is VerifyState.Success -> {
                        otpEmail = email
                        // For example, the first send (isResend=false) switches to the OTP
                        // section, while a resend (true) leaves the layout alone and only restarts
                        // the countdown.
                        if (!isResend) {
                            isOtpSent = true
                            binding.clEmailView.visibility = View.GONE
                            binding.clOtpVerification.visibility = View.VISIBLE
                            binding.clOtpVerificationSuccess.visibility = View.GONE
                            binding.tvUserEnteredEmail.text = email
                        }
                        startResendTimer()
                    }

                    is VerifyState.Error -> {
                        // On error the email section is shown again, even when the failed call was
                        // a resend.
                        binding.clEmailView.visibility = View.VISIBLE
                        binding.clOtpVerification.visibility = View.GONE
                        binding.clOtpVerificationSuccess.visibility = View.GONE
                        val message = verifyState.message
                        // When the message is null, tvEmailError keeps its earlier text and
                        // visibility.
                        if (message != null) {
                            binding.tvEmailError.apply {
                                text = message
                                visibility = View.VISIBLE
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Restores the title and section visibility only; otpEmail and any running countdown are left
     * unchanged.
     */
    fun resetToEmailStep() {
        isOtpSent = false
        binding.tvTitle.text = getString(R.string.forgot_password_simple)
        binding.clEmailView.visibility = View.VISIBLE
        binding.clOtpVerification.visibility = View.GONE
        binding.clOtpVerificationSuccess.visibility = View.GONE
    }

    fun startResendTimer() {
        binding.llResendCodeTimer.visibility = View.VISIBLE
        binding.tvResendCode.visibility = View.GONE
        resendTimer?.cancel()
        // CountDownTimer.start() returns the same timer, so the field keeps the instance that is
        // ticking.
        resendTimer = ResendCountdownTimer(this).start()
    }
    companion object {
        // Stops the countdown and shows the resend link again
        fun onResendTimerFinished(activity: ForgotPasswordActivity) {
            // Takes the activity as a parameter because a companion function has no instance of
            // its own.
            activity.resendTimer?.cancel()
            activity.resendTimer = null
            activity.binding.llResendCodeTimer.visibility = View.GONE
            activity.binding.tvResendCode.visibility = View.VISIBLE
        }
    }
}
