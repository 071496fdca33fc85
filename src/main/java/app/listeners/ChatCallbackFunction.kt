/*
 * Turns a callback that receives an argument array into work posted on the chat activity's UI
 * thread; kind 0 wraps the args in a FriendChatJoinedLog, and any other kind wraps them with the
 * activity in a DeferredAction.
 */
package app.listeners

import com.dalrorex.video.chat.activities.PersonalChatActivity
import com.unity3d.services.ads.gmascar.managers.DeferredAction
import io.appmetrica.analytics.impl.FriendChatJoinedLog

class ChatCallbackFunction(
    val activity: PersonalChatActivity,
    val kind: Int
) : Function1<Array<out Any>, Unit> {

    override fun invoke(args: Array<out Any>) {
        when (kind) {
            0 -> {
                activity.runOnUiThread(FriendChatJoinedLog(args, 2))
            }
            else -> {
                activity.runOnUiThread(DeferredAction(27, activity, args))
            }
        }
    }
}
