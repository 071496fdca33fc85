/*
 * Pairs one friend's UserData with the friendship's id and since string.
 */
package com.dalrorex.video.chat.model.friend.friends

import com.dalrorex.video.chat.model.loginsignup.UserData

data class FriendsData(
    val friendshipId: String,
    val friend: UserData,
    val since: String
)
