/*
 * Wraps a friend request result with success flag, status and message codes, and non-null data.
 */
package com.dalrorex.video.chat.model.friend.sendFriendRequest

data class SendFriendRequestResponse(
    val success: Boolean,
    val statusCode: Int,
    val messageCode: String,
    val message: String,
    val data: SendFriendRequestData
)
