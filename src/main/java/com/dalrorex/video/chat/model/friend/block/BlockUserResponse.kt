/*
 * Same envelope fields as the friend-request response, but its data is one BlockUserData.
 */
package com.dalrorex.video.chat.model.friend.block

data class BlockUserResponse(
    val success: Boolean,
    val statusCode: Int,
    val messageCode: String,
    val message: String,
    val data: BlockUserData
)
