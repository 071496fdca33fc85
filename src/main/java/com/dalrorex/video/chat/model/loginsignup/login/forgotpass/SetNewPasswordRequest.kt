/*
 * Pairs an _id and reset token with the new password given twice.
 */
package com.dalrorex.video.chat.model.loginsignup.login.forgotpass

data class SetNewPasswordRequest(
    val _id: String,
    val resetToken: String,
    val newPassword: String,
    val confirmPassword: String
)
