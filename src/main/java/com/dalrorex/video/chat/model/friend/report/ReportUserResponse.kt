/*
 * Reply to a user report, with the usual status and message fields; its data payload reuses the
 * BlockUserData type.
 */
package com.dalrorex.video.chat.model.friend.report

import com.dalrorex.video.chat.model.friend.block.BlockUserData

data class ReportUserResponse(
    val success: Boolean,
    val statusCode: Int,
    val messageCode: String,
    val message: String,
    val data: BlockUserData
)
