/*
 * Combines a success flag, numeric status, message code and text with an OTPData payload.
 */
package com.dalrorex.video.chat.model.loginsignup.login.forgotpass

data class SendOTPResponse(
    val success: Boolean,
    val statusCode: Int,
    val messageCode: String,
    val message: String,
    val data: OTPData
)
