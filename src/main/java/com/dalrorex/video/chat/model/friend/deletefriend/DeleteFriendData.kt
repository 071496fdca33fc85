/*
 * Holds the lone message string returned as a delete-friend reply's payload.
 */
package com.dalrorex.video.chat.model.friend.deletefriend

data class DeleteFriendData(
    val message: String
)
