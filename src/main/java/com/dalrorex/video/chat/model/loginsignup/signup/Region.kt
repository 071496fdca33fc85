package com.dalrorex.video.chat.model.loginsignup.signup

/**
 * The user's country: its name and its ISO code, as the country picker gives them.
 */
data class Region(
    val name: String,
    val code: String
)
