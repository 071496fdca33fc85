/*
 * Immutable value holder for an OTP check result, with success, status and message fields plus a
 * VerifyOTPData payload.
 */
package com.dalrorex.video.chat.model.loginsignup.login.forgotpass

data class VerifyOTPResponse(
    val success: Boolean,
    val statusCode: Int,
    val messageCode: String,
    val message: String,
    val data: VerifyOTPData
)
