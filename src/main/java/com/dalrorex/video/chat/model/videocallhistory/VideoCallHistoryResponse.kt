/*
 * Wraps a list of call history records with a success flag and a separately stored count.
 */
package com.dalrorex.video.chat.model.videocallhistory

data class VideoCallHistoryResponse(
    val success: Boolean,
    val count: Int,
    val data: List<VideoCallHistoryData>
)
