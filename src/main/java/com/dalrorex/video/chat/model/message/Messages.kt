/*
 * Holds one message: its sender and recipient, its content and type, a read flag and its
 * timestamps, which are kept as strings.
 */
package com.dalrorex.video.chat.model.message

data class Messages(
    val _id: String,
    val sender: Sender,
    val recipient: Recipient,
    val content: String,
    val messageType: String,
    val isRead: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int
)
