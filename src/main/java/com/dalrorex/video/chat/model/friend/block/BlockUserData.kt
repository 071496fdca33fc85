/*
 * Block record: requester is a bare String while recipient is full UserData; status and timestamps
 * stay strings.
 */
package com.dalrorex.video.chat.model.friend.block

import com.dalrorex.video.chat.model.loginsignup.UserData

data class BlockUserData(
    val _id: String,
    val requester: String,
    val recipient: UserData,
    val status: String,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int
)
