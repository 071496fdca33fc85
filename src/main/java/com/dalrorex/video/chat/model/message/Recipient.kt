/*
 * Describes the user who receives a message by id, name, username and profile image.
 */
package com.dalrorex.video.chat.model.message

data class Recipient(
    val _id: String,
    val name: String,
    val username: String,
    val profileImage: String
)
