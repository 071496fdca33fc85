/*
 * Holds an _id with old and new passwords, the new one given twice.
 */
package com.dalrorex.video.chat.model.loginsignup.login.forgotpass

data class ResetPasswordRequest(
    val _id: String,
    val oldPassword: String,
    val newPassword: String,
    val confirmPassword: String
)
