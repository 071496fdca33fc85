/*
 * Single-field request body holding only the userId string.
 */
package com.dalrorex.video.chat.model.friend.block

data class BlockUserRequest(
    val userId: String
)
