/*
 * Has the same five non-null string fields as Recipient: id, name, username, email and profile
 * image.
 */
package com.dalrorex.video.chat.model.friend

data class Requester(
    val _id: String,
    val name: String,
    val username: String,
    val email: String,
    val profileImage: String
)
