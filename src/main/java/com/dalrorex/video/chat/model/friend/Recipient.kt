/*
 * Holds an id, name, username, email and profile image, all as non-null strings.
 */
package com.dalrorex.video.chat.model.friend

data class Recipient(
    val _id: String,
    val name: String,
    val username: String,
    val email: String,
    val profileImage: String
)
