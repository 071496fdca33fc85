/*
 * Wraps one message string, nested by SendOTPResponse as its data field.
 */
package com.dalrorex.video.chat.model.loginsignup.login.forgotpass

data class OTPData(
    val message: String
)
