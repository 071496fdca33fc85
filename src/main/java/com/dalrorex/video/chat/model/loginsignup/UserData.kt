/*
 * Holds one user's profile as read-only values; only name and profileImage may be null.
 */
package com.dalrorex.video.chat.model.loginsignup

import com.dalrorex.video.chat.model.loginsignup.signup.Region

/**
 * As a data class, two instances are equal only when all seventeen properties are equal.
 */
data class UserData(
    val _id: String,
    val name: String?,
    val isGuest: Boolean,
    val deviceId: String,
    val username: String,
    val email: String,
    val profileImage: String?,
    val status: String,
    val dob: String,
    val gender: String,
    val age: Int,
    val language: String,
    val region: Region,
    val lastActive: String,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int
)
