/*
 * Shares the other envelopes' fields, but data is untyped and nullable, and stack is nullable.
 */
package com.dalrorex.video.chat.model.loginsignup

data class ApiErrorResponse(
    val success: Boolean,
    val statusCode: Int,
    val messageCode: String,
    val message: String,
    val data: Any?,
    val stack: String?
)
