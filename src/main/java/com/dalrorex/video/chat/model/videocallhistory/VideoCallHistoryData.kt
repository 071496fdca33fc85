/*
 * Holds one video call history record: room, start and end times as strings, a Double duration, a
 * status, and two nullable participants that readers must null-check.
 */
package com.dalrorex.video.chat.model.videocallhistory

import com.dalrorex.video.chat.model.loginsignup.UserData

data class VideoCallHistoryData(
    val _id: String,
    val roomId: String,
    val startTime: String,
    val endTime: String,
    val duration: Double,
    val status: String,
    val createdAt: String,
    val updatedAt: String,
    val currentUser: UserData?,
    val partner: UserData?
)
