/*
 * Pairs a list of Messages with the Pagination values for that page of history.
 */
package com.dalrorex.video.chat.model.message

data class MessageHistoryData(
    val messages: List<Messages>,
    val pagination: Pagination
)
