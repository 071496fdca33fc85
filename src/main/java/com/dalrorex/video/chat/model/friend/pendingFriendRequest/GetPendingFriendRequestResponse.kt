/*
 * Wraps a pending-friend-request reply: status and message fields plus a list of
 * GetPendingFriendRequestData entries, which may be empty.
 */
package com.dalrorex.video.chat.model.friend.pendingFriendRequest

data class GetPendingFriendRequestResponse(
    val success: Boolean,
    val statusCode: Int,
    val messageCode: String,
    val message: String,
    val data: List<GetPendingFriendRequestData>
)
