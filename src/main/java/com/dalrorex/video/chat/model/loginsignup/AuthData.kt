/*
 * Pairs an optional user with an optional token string, and either may be null.
 */
package com.dalrorex.video.chat.model.loginsignup

data class AuthData(
    val user: UserData?,
    val token: String?
)
