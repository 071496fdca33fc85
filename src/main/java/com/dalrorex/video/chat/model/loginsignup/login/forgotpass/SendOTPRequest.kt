/*
 * Holds a single email string, the only field of this request.
 */
package com.dalrorex.video.chat.model.loginsignup.login.forgotpass

data class SendOTPRequest(
    val email: String
)
