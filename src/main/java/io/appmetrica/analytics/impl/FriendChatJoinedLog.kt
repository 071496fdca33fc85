package io.appmetrica.analytics.impl

import android.util.Log
import org.json.JSONObject

/**
 * Runs on the UI thread for the socket event friend_chat_joined. The event only confirms that the
 * friend chat room was joined, so it is logged. Kind 1 is the friend call screen, 2 the personal
 * chat and 3 the random call screen.
 */
class FriendChatJoinedLog(@JvmField val args: Array<out Any?>, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val payload = args.firstOrNull()
        val room = (payload as? JSONObject)?.optString("roomId").orEmpty()
        val screen = when (kind) {
            1 -> "FriendVideoCallActivity"
            2 -> "PersonalChatActivity"
            else -> "VideoCallActivity"
        }
        Log.d(screen, "friend_chat_joined: ${payload ?: ""}" + if (room.isNotEmpty()) " (room $room)" else "")
    }
}
