/*
 * Holds the current page, the page and message totals, and a hasMore flag for paged message
 * history.
 */
package com.dalrorex.video.chat.model.message

data class Pagination(
    val currentPage: Int,
    val totalPages: Int,
    val totalMessages: Int,
    val hasMore: Boolean
)
