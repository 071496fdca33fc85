/*
 * Server reply for a user list: a success flag, codes, a message and the users.
 */
package com.dalrorex.video.chat.model

import com.dalrorex.video.chat.model.loginsignup.UserData

data class GetAllUsersResponse(
    val success: Boolean,
    val statusCode: Int,
    val messageCode: String,
    val message: String,
    val data: List<UserData>
)
