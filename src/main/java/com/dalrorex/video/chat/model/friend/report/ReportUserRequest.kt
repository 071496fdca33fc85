/*
 * Body for reporting a user, made of three strings: the reported user's id, a reason and a
 * description.
 */
package com.dalrorex.video.chat.model.friend.report

data class ReportUserRequest(
    val reportedUserId: String,
    val reason: String,
    val description: String
)
