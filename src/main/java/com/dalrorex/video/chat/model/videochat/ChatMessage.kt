/*
 * Holds one chat message: sender, recipient, content, a free-form message type string and creation
 * time.
 */
package com.dalrorex.video.chat.model.videochat

data class ChatMessage(
    val sender: String,
    val recipient: String,
    val content: String,
    val messageType: String,
    val createdAt: String
)
