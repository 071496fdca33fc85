/*
 * Wraps one AcceptRejectFriendRequestData in a success flag, numeric statusCode, messageCode and
 * message text.
 */
package com.dalrorex.video.chat.model.friend.acceptRejectFriendRequest

data class AcceptRejectFriendRequestResponse(
    val success: Boolean,
    val statusCode: Int,
    val messageCode: String,
    val message: String,
    val data: AcceptRejectFriendRequestData
)
