/*
 * Uses the same envelope as the friend response, except that its AuthData may be null.
 */
package com.dalrorex.video.chat.model.loginsignup

data class AuthResponse(
    val success: Boolean,
    val statusCode: Int,
    val messageCode: String,
    val message: String,
    val data: AuthData?
)
