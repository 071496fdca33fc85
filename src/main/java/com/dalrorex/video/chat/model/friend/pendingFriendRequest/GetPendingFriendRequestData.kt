/*
 * Holds one pending friend request, with the requester as a full UserData object but the recipient
 * only as a plain string.
 */
package com.dalrorex.video.chat.model.friend.pendingFriendRequest

import com.dalrorex.video.chat.model.loginsignup.UserData

data class GetPendingFriendRequestData(
    val _id: String,
    val requester: UserData,
    val recipient: String,
    val status: String,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int
)
