/*
 * Acts as the sign-in entry screen. Four views each get a UserAuthClickListener built with this
 * activity and a different integer, so the listener decides what a tap does. On setup, the screen
 * registers itself on the application object. If a token is already stored, it jumps straight to
 * MainActivity and closes. Every resume logs a view event.
 */
package com.dalrorex.video.chat.activities

import android.content.Intent
import com.mbridge.msdk.config.component.common.express.node.SharedHelpers
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.base.BaseActivity
import prefs.PreferenceHelper
import app.listeners.UserAuthClickListener
import com.dalrorex.video.chat.databinding.ActivityUserAuthenticationBinding

class UserAuthenticationActivity : BaseActivity<ActivityUserAuthenticationBinding>() {
    override fun setupListeners() {
        binding.llEmailLogin.setOnClickListener(
            UserAuthClickListener(
                this,
                3
            )
        )
        binding.llGuestLogin.setOnClickListener(
            UserAuthClickListener(
                this,
                2
            )
        )

        binding.tvPrivacyPolicy.setOnClickListener(
            UserAuthClickListener(
                this,
                0
            )
        )
        binding.tvTermOfService.setOnClickListener(
            UserAuthClickListener(
                this,
                1
            )
        )

    }

    override fun createBinding(): ActivityUserAuthenticationBinding {
        return ActivityUserAuthenticationBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Kept on the application singleton so other code can reach this screen. It is set before
        // the token check, so it is set even when the screen finishes at once.
        MyApplication.instance.userAuthActivity = this
        // The empty default means no saved login; any non-empty token, even one character long,
        // counts as logged in.
        val token = PreferenceHelper.getInstance(this).getString("TOKEN", "")
        if (token.length > 0) {
            startActivity(Intent(this@UserAuthenticationActivity, MainActivity::class.java))
            // Finishing removes this screen from the back stack, so Back from MainActivity does
            // not return here.
            finish()
        }
    }

    override fun onResume() {
        // Logged before super.onResume() and on every resume, not only the first.
        SharedHelpers.logEvent(MyApplication.instance, "lg_view")
        super.onResume()
    }
}
