/*
 * Immutable value holder for a signup with email and password. All fields are non-null and have no
 * defaults, so every one must be supplied.
 */
package com.dalrorex.video.chat.model.loginsignup.signup

data class SignupRequest(

    val name: String,
    val username: String,
    val email: String,
    val password: String,
    val dob: String,
    val gender: String,
    val language: String,
    val region: Region,
    val profileImage: String,

    )
