package app.repository

import app.api.friend.ChatApi

class ApiServiceHolder(
    val apiService: ChatApi
) {
}
