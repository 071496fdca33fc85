/*
 * Bundles a reset token and an email with the new password given twice.
 */
package com.dalrorex.video.chat.model.loginsignup.login.forgotpass

data class ChangePasswordRequest(
    val resetToken: String,
    val email: String,
    val newPassword: String,
    val confirmPassword: String,
)
