/*
 * Wraps a friends-list reply's status fields around a list of FriendsData entries.
 */
package com.dalrorex.video.chat.model.friend.friends

data class FriendsResponse(
    val success: Boolean,
    val statusCode: Int,
    val messageCode: String,
    val message: String,
    val data: List<FriendsData>
)
