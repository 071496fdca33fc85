/*
 * Immutable pair of email and password strings, with generated equality and copy.
 */
package com.dalrorex.video.chat.model.loginsignup.login

data class LoginRequest(
    val email: String,
    val password: String
)
