/*
 * Friend-request record: requester and recipient are both full UserData objects, while status and
 * both timestamps stay plain strings.
 */
package com.dalrorex.video.chat.model.friend.acceptRejectFriendRequest

import com.dalrorex.video.chat.model.loginsignup.UserData

data class AcceptRejectFriendRequestData(
    val _id: String,
    val requester: UserData,
    val recipient: UserData,
    val status: String,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int
)
