/*
 * Wraps MessageHistoryData together with a success flag, a status code, a message code and a text
 * message.
 */
package com.dalrorex.video.chat.model.message

data class MessageHistoryResponse(
    val success: Boolean,
    val statusCode: Int,
    val messageCode: String,
    val message: String,
    val data: MessageHistoryData
)
