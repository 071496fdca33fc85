package app.repository

import app.api.friend.ChatApi

/**
 * Each method only picks a call type for the flow classes, and every call returns a new cold flow,
 * so nothing runs until it is collected.
 */
class ApiRepository(val apiService: ChatApi) {

    //get Token simple
    fun getTokenSimple(token : String, appName : String) =
        TokenSimpleRequestFlow(0, this, token, appName).asFlow()

    /**
     * alert_mode fills the appName slot, so it is sent where the other calls send the app name.
     */
    fun getTokenSimple1(token : String, alert_mode: String) =
        TokenSimpleRequestFlow(1, this, token, alert_mode).asFlow()
    //get Token from server
    fun getToken(token : String, appName : String, config2 : String?) =
        TokenRequestFlow(0, this, token, appName, config2).asFlow()

    fun getToken1(token : String, appName : String, config2 : String?) =
        TokenRequestFlow(1, this, token, appName, config2).asFlow()

    /**
     * Any call type other than 0 or 1 uses fetchToken2.
     */
    fun getToken2(token : String, appName : String, config2 : String?) =
        TokenRequestFlow(2, this, token, appName, config2).asFlow()

    // Friends and friend requests: each call is a cold flow of Loading, then Success or Error.

    /** The user's friends (GET friends). */
    fun getFriends(token: String, userId: String) =
        apiStateFlow { apiService.getFriends(bearer(token), userId) }

    /** Ends a friendship (DELETE friends/{friendshipId}). */
    fun deleteFriend(token: String, userId: String, friendshipId: String) =
        apiStateFlow { apiService.deleteFriend(bearer(token), userId, friendshipId) }

    /** Pending requests sent to the user (GET friends/pending). */
    fun loadRequests(token: String, userId: String) =
        apiStateFlow { apiService.getPendingFriendRequests(bearer(token), userId) }

    /** Accepts a pending request by its id (PUT friends/accept/{id}). */
    fun acceptRequest(token: String, userId: String, requestId: String) =
        apiStateFlow { apiService.acceptFriendRequest(bearer(token), userId, requestId) }

    /** Rejects a pending request by its id (PUT friends/reject/{id}). */
    fun rejectRequest(token: String, userId: String, requestId: String) =
        apiStateFlow { apiService.rejectFriendRequest(bearer(token), userId, requestId) }
}
