/*
 * Holds a message, a verified flag and a reset token, each of which may be null.
 */
package com.dalrorex.video.chat.model.loginsignup

data class AuthDataForVerifyOldPass(
    val message: String?,
    val verified: Boolean?,
    val resetToken: String?
)
