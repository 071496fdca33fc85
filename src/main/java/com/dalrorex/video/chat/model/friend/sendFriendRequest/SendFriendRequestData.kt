/*
 * Describes one friend request record: both users as UserData, a status string, two timestamp
 * strings and an integer __v.
 */
package com.dalrorex.video.chat.model.friend.sendFriendRequest

import com.dalrorex.video.chat.model.loginsignup.UserData

data class SendFriendRequestData(
    val _id: String,
    val requester: UserData,
    val recipient: UserData,
    val status: String,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int
)
