package app.repository

import app.api.friend.ChatApi

class ApiServiceHolder(
    val apiService: ChatApi
) {
    /**
     * The signed-in user (GET auth/me) for the stored token and user id: Loading, then the
     * CurrentUserRespones or an error.
     */
    fun getCurrentUser(token: String, userId: String) =
        apiStateFlow { apiService.getCurrentUser(bearer(token), userId) }
}
