package app.repository

import app.api.friend.ChatApi

class ApiServiceHolder(
    val apiService: ChatApi
) {
    /** The same service under the name the flow lambdas read. */
    val api: ChatApi get() = apiService

    /**
     * The signed-in user (GET auth/me) for the stored token and user id: Loading, then the
     * CurrentUserRespones or an error.
     */
    fun saveToken(token: String, userId: String) =
        apiStateFlow { apiService.getCurrentUser(bearer(token), userId) }

    /** The same current-user call, as AuthRequestFlow collects it. */
    fun requestForUser(token: String, userId: String) = saveToken(token, userId)
}
