/*
 * Immutable value holder pairing an email with an OTP string, compared by value as a data class.
 */
package com.dalrorex.video.chat.model.loginsignup.login.forgotpass

data class VerifyOTPRequest(
    val email: String,
    val otp: String
)
