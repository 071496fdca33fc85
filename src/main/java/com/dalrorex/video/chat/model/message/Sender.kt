/*
 * Describes the user who sends a message, with the same fields that Recipient has.
 */
package com.dalrorex.video.chat.model.message

data class Sender(
    val _id: String,
    val name: String,
    val username: String,
    val profileImage: String
)
