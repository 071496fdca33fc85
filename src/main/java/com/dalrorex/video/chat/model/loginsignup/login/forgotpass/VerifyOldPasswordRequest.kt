/*
 * Immutable value holder pairing an _id string with an oldPassword string, compared by value.
 */
package com.dalrorex.video.chat.model.loginsignup.login.forgotpass

data class VerifyOldPasswordRequest(
    val _id: String,
    val oldPassword: String
)
