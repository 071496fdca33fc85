package app.repository

import app.api.friend.ChatApi

/** Message history with one friend, a page at a time (GET messages/{friendId}). */
class MessageHistoryRepository(val apiService: ChatApi) {

    fun getMessageHistory(token: String, userId: String, friendId: String, page: Int) =
        apiStateFlow { apiService.getMessageHistory(bearer(token), userId, friendId, page, PAGE_SIZE) }

    companion object {
        const val PAGE_SIZE = 20
    }
}
