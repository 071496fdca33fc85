/*
 * Wraps a response: a success flag, status and message codes, message text, and user data that may
 * be null.
 */
package com.dalrorex.video.chat.model.currentuser

import com.dalrorex.video.chat.model.loginsignup.UserData

data class CurrentUserRespones(
    val success: Boolean,
    val statusCode: Int,
    val messageCode: String,
    val message: String,
    val data: UserData?
)
