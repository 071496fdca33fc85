/*
 * Holds a message, a verified flag and a resetToken, a field name ChangePasswordRequest and
 * SetNewPasswordRequest share.
 */
package com.dalrorex.video.chat.model.loginsignup.login.forgotpass

data class VerifyOTPData(
    val message: String,
    val verified: Boolean,
    val resetToken: String
)
