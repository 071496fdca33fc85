package app.socket

import android.content.Context
import ads.AdUiActions

/**
 * Friend-call listeners of the global socket, registered by the main screen on each connect: an
 * incoming_friend_call opens the friend call screen as the callee (AdUiActions mode 3).
 */
object SocketFriendCallExt {

    @JvmStatic
    fun initialize(context: Context, userId: String, token: String) {
        // A reconnect registers again, so the old listener goes first and the call opens once.
        SocketEmitter.off("incoming_friend_call")
        SocketEmitter.on("incoming_friend_call", AdUiActions(context, userId, token, 3))
    }
}
