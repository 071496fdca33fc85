package app.repository

import app.api.friend.ChatApi

/** Call history of the signed-in user (GET call-history). */
class CallHistoryRepository(val apiService: ChatApi) {

    fun getCallHistory(token: String, userId: String) =
        apiStateFlow { apiService.getCallHistory(bearer(token), userId) }
}
