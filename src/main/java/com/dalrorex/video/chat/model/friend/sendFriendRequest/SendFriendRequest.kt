/*
 * Carries one field, the recipient's id string, as a friend request payload.
 */
package com.dalrorex.video.chat.model.friend.sendFriendRequest

data class SendFriendRequest(
    val recipientId: String
)
