/*
 * Settings screen that hides the delete button for guest logins, shows the saved language name,
 * and sends each row's click to one listener class chosen by index. On every resume it logs a view
 * event and shows a loading dialog. If a token and user id are stored, it then posts a user check
 * to run one second later; otherwise it opens the authentication screen and finishes. onPause
 * drops any pending posted work. Back navigation finishes the recorded previous activity and
 * restarts MainActivity with from_setting set.
 */
package com.dalrorex.video.chat.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.core.view.ViewCompat

import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.base.BaseActivity

import dagger.hilt.android.AndroidEntryPoint

import friendship.AuthViewModel

import io.appmetrica.analytics.impl.SettingsUserCheck

import bindings.SettingBinding
import app.ads.AdHelper
import app.listeners.CallbackAdapter
import app.listeners.SettingClickListener
import prefs.PreferenceHelper

@AndroidEntryPoint
class SettingActivity : BaseActivity<SettingBinding>() {

    @JvmField
    var lastClickTime = 0L
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This holds the Lazy delegate itself, not an AuthViewModel, so callers must go through
     * viewModel.value.
     */
    val viewModel = viewModels<AuthViewModel>()


    override fun setupListeners() {
    // The index passed to SettingClickListener (0 to 6) is the only thing that separates the seven
    // click targets.
    binding.btnDelete.setOnClickListener(SettingClickListener(this, 0))
    binding.ivBack.setOnClickListener(SettingClickListener(this, 1))
    binding.clLanguage.setOnClickListener(SettingClickListener(this, 2))
    binding.llRateUs.setOnClickListener(SettingClickListener(this, 3))
    binding.llFeedback.setOnClickListener(SettingClickListener(this, 4))
    binding.llShareApp.setOnClickListener(SettingClickListener(this, 5))
    binding.llPrivacyPolicy.setOnClickListener(SettingClickListener(this, 6))
}



    override fun createBinding() = SettingBinding.inflate(layoutInflater)

    override fun setupViews() {
        // Registers this instance on the application object so other code can reach the settings
        // screen.
        MyApplication.getInstance().settingActivity = this
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.clMain,
            CallbackAdapter(this, 0)
        )

        if (PreferenceHelper.getInstance(this).getBoolean("guest_login", false)) {
            binding.btnDelete.visibility = View.GONE
        } else {
            binding.btnDelete.visibility = View.VISIBLE
        }

        val languageName=PreferenceHelper.getInstance(this).getString(
            "language_name", "English"
        )

        binding.tvUserSelectedLanguageName.text =
            languageName.substringBefore("(").trim()

    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The stored previous activity is finished only while still alive, so one that is already
        // closing or destroyed is left alone.
        MyApplication.getInstance().previousActivity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.finish()
            }
        }
        startActivity(Intent(this@SettingActivity, MainActivity::class.java).putExtra("from_setting", true))
        finish()
        // Called right after finish so the exit uses these slide animations.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

    }

    override fun onResume() {
        super.onResume()
        Log.e("DDD","On Resume called Setting")
        MyApplication.getInstance().logFirebaseEvent(Bundle(), "set_view")
        AdHelper.showLoadingDialog(this)


        // Retrieve login credentials
        val token = PreferenceHelper.getInstance(this).getString("TOKEN", "")
        // Blank covers empty and whitespace-only strings, so the empty defaults lead straight to
        // the authentication screen.
        val userId = PreferenceHelper.getInstance(this).getString("USER_ID", "")

        // Validate token and user ID
        if (token.isBlank() || userId.isBlank()) {
            startActivity(Intent(this,  UserAuthenticationActivity::class.java))
            finish()
            return
        }

        // Posted on the main looper to run 1000 ms later; a new task is posted on every resume and
        // removed on pause.
        handler.postDelayed(
            SettingsUserCheck(this, token, userId, 2),
            1000 // 1-second delay
        )

    }

    override fun onPause() {
        super.onPause()
        // Passing null removes every callback and message on this handler, including the delayed
        // user check, so it cannot run after the screen is paused.
        handler.removeCallbacksAndMessages(null)
    }

}
