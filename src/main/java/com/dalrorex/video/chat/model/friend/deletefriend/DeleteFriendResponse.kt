/*
 * Wraps a delete-friend reply's status fields around its DeleteFriendData payload.
 */
package com.dalrorex.video.chat.model.friend.deletefriend

data class DeleteFriendResponse(
    val success: Boolean,
    val statusCode: Int,
    val messageCode: String,
    val message: String,
    val data: DeleteFriendData
)
