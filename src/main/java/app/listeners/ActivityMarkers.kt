package app.listeners

import com.dalrorex.video.chat.activities.auth.ForgotPasswordActivity
import com.dalrorex.video.chat.activities.auth.LoginActivity
import com.dalrorex.video.chat.activities.auth.SignupActivity

// The static each activity's insets/OTP callback reads (and ignores) before it runs, as the
// decompiled callbacks name it. SettingActivity declares its own.
val LoginActivity.Companion.marker: Int
    get() = 0

val SignupActivity.Companion.marker: Int
    get() = 0

val ForgotPasswordActivity.Companion.marker: Int
    get() = 0
