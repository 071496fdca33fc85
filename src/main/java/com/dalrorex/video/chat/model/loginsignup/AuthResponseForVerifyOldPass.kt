/*
 * Carries the result of an old-password check; data is nullable and must be checked before use.
 */
package com.dalrorex.video.chat.model.loginsignup

data class AuthResponseForVerifyOldPass(
    val success: Boolean,
    val statusCode: Int,
    val messageCode: String,
    val message: String,
    val data: AuthDataForVerifyOldPass?
)
