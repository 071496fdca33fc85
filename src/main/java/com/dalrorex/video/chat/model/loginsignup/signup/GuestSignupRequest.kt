/*
 * Immutable value holder for a guest signup. Unlike SignupRequest, it carries isGuest and deviceId
 * instead of email and password, and it shares the remaining fields.
 */
package com.dalrorex.video.chat.model.loginsignup.signup

data class GuestSignupRequest(

    val name: String,
    val username: String,
    val isGuest: Boolean,
    val deviceId: String,
    val dob: String,
    val gender: String,
    val language: String,
    val region: Region,
    val profileImage: String,

    )
