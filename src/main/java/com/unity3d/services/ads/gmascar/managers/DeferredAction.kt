/*
 * Packs an integer selector and two untyped values into a Runnable, so that a later call to run()
 * performs one of 29 numbered branches, plus a fallback, without a separate class for each
 * callback. Each branch casts receiver and payload to the types it needs. Most branches pass them
 * to a static method; the rest do the work inline, such as updating a list adapter, parsing a chat
 * message or showing a friend request. The three fields are set once in a constructor and only
 * read in run, so an instance takes the same branch every time it runs. Branches that change
 * activity views follow the Android rule that views are touched on the thread that owns them.
 */
package com.unity3d.services.ads.gmascar.managers

import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Toast

import androidx.activity.ComponentActivity

import com.mbridge.msdk.config.component.base.b_2
import com.dalrorex.video.chat.activities.FriendListActivity
import com.dalrorex.video.chat.activities.FriendVideoCallActivity
import com.dalrorex.video.chat.activities.PersonalChatActivity
import com.dalrorex.video.chat.activities.UserProfileActivity
import com.dalrorex.video.chat.activities.VideoCallActivity
import com.dalrorex.video.chat.model.friend.block.BlockUserResponse
import com.dalrorex.video.chat.model.friend.friends.FriendsResponse
import com.dalrorex.video.chat.model.videochat.ChatMessage
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.c0_2
import com.vungle.ads.internal.load.c_2
import com.vungle.ads.internal.load.d_2
import com.vungle.ads.internal.p_2
import com.vungle.ads.internal.util.k_2

import io.appmetrica.analytics.billinginterface.internal.ProductInfo
import io.appmetrica.analytics.idsync.impl.y_2
import io.appmetrica.analytics.idsync.internal.model.RequestConfig
import io.appmetrica.analytics.impl.Eb
import io.appmetrica.analytics.impl.L0
import io.appmetrica.analytics.impl.V
import io.appmetrica.analytics.impl.dd_2
import io.appmetrica.analytics.impl.ig
import io.appmetrica.analytics.impl.jg
import io.appmetrica.analytics.impl.tg
import io.appmetrica.analytics.plugins.PluginErrorDetails

import bindings.ChatBinding
import app.databinding.FriendCallBinding
import databinding.FriendListBinding
import db.MapReceiver
import executor.SequentialExecutor
import fonts.TypefaceCallback
import app.ads.AdHelper
import loadpayload.AdLoadPayload
import logging.DebugLog
import navigation.BackDispatcher
import navigation.LifecycleCallback
import payload.AdCallbackPayload
import platforminfo.PlatformInfo
import app.state.AuthState
import app.state.SuccessState
import androidx.fragment.app.strictmode.Violation
import textsink.TextHandler
import web.WebBridge

import org.json.JSONObject

/**
 * Runs one of several small deferred actions, chosen by [action], on the captured [receiver] and
 * [payload].
 */
class DeferredAction : Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 28, negatives included, falls to the else
     * branch.
     */
    @JvmField
    val action: Int

    /**
     * Each branch casts this to a different type, and a value of the wrong type throws
     * ClassCastException at that cast.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    val payload: Any?

    constructor(action: Int, receiver: Any?, payload: Any?) {
        this.action = action
        this.receiver = receiver
        this.payload = payload
    }

    /**
     * Parameters come in a different order from the main constructor: DeferredAction("x", r, 12)
     * stores action 12, receiver r and payload "x".
     */
    constructor(text: String, receiver: Any?, action: Int) {
        this.action = action
        payload = text
        this.receiver = receiver
    }

    /**
     * Casts to generic types such as HashMap<String, String>, List<Nothing> or ArrayList<Any?>
     * check only the raw class at runtime, so element types are never verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (action) {
            0 -> BiddingBaseManager.b(receiver as BiddingBaseManager, payload as String)
            1 -> ShowOperationState.b(receiver as ShowOperationState, payload as String)
            2 -> ShowOperationState.d(receiver as ShowOperationState, payload as UnityAds.UnityAdsShowCompletionState)
            3 -> p_2.a(receiver as c0_2, payload as AdCallbackPayload)
            4 -> c_2.b.b(receiver as c_2, payload as AdLoadPayload)
            5 -> d_2.a.a(receiver as d_2, payload as Throwable)
            6 -> com.vungle.ads.internal.platform.a_2.a(
                receiver as com.vungle.ads.internal.platform.a_2,
                payload as PlatformInfo
            )
            7 -> com.vungle.ads.internal.ui.c_2.k(receiver as com.vungle.ads.internal.ui.c_2, payload as String)
            // This call takes the payload first and the receiver second, with the receiver used as
            // a one-argument function.
            8 -> k_2.a(payload as String, receiver as (Any?) -> Unit)
            9 -> MapReceiver.receive(receiver as MapReceiver, payload as HashMap<String, String>)
            10 -> {
                val activity = receiver as ComponentActivity
                val dispatcher = payload as BackDispatcher
                // The observer is built from the dispatcher and the activity, and it follows the
                // activity's lifecycle from the time it is registered.
                activity.lifecycle.addObserver(LifecycleCallback(0, dispatcher, activity))
            }

            11 -> com.mbridge.msdk.config.component.pipeline.a_2.c(
                receiver as com.mbridge.msdk.config.component.pipeline.a_2,
                payload as b_2
            )

            12 -> TextHandler.handle(receiver as TextHandler, payload as String)
            13 -> WebBridge.Message.deliver(receiver as WebView, payload as WebBridge.Message)
            14 -> Eb.a(receiver as Eb, payload as V)
            15 -> L0.a(receiver as L0, payload as PluginErrorDetails)
            16 -> dd_2.a(receiver as dd_2, payload as List<Nothing>)
            // The receiver is cast to jg, but the static method called belongs to ig.
            17 -> ig.a(receiver as jg, payload as tg)
            // The receiver is cast to tg, but the static method called belongs to jg.
            18 -> jg.b(receiver as tg, payload as Throwable)
            19 -> (receiver as TypefaceCallback).onTypefaceReady(payload as Typeface)
            20 -> io.appmetrica.analytics.billing.impl.j_2.a(
                receiver as io.appmetrica.analytics.billing.impl.j_2,
                payload as ProductInfo
            )
            21 -> {
                val executor = receiver as SequentialExecutor
                val task = payload as Runnable
                // The finally block calls runNext whether the task returns or throws, and any
                // exception from the task still propagates after it.
                try {
                    task.run()
                } finally {
                    executor.runNext()
                }
            }

            22 -> io.appmetrica.analytics.idsync.impl.p_2.a(
                receiver as io.appmetrica.analytics.idsync.impl.p_2,
                payload as RequestConfig
            )

            23 -> io.appmetrica.analytics.idsync.impl.p_2.a(
                receiver as y_2,
                payload as io.appmetrica.analytics.idsync.impl.p_2
            )

            24 -> {
                val str = payload as String?
                val violation = receiver as Violation
                // str may be null and is then printed as "null". The violation is logged with its
                // stack trace and then thrown, which ends run on whatever thread is executing it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $str", violation)
                throw violation
            }

            25 -> {
                val response = receiver as AuthState
                val activity = payload as FriendListActivity

                // The shared dialog is dismissed and its reference cleared before the response is
                // read. The cast to SuccessState that follows requires a success result.
                AdHelper.loadingDialog?.dismiss()
                AdHelper.loadingDialog = null

                val friendsResponse = (response as SuccessState).data as FriendsResponse
                Log.d("FriendListActivityNeedIssue", "observeFriendList: Success - fetched ${friendsResponse.data.size} friends")
                val adapter = activity.adapter
                val newList = friendsResponse.data
                // The adapter's own list is cleared and refilled in place rather than replaced.
                // For example, 3 old items and 5 fetched friends leave exactly 5 items.
                val items = adapter.items as ArrayList<Any?>
                Log.d("FriendListAdapter", "updateList: Clearing ${items.size} items, adding ${newList.size}")
                items.clear()
                items.addAll(newList)
                // Every row is redrawn because the whole list changed. The empty label shows only
                // when zero friends were returned.
                adapter.notifyDataSetChanged()
                (activity.binding!! as FriendListBinding).tvEmpty.visibility =
                    if (friendsResponse.data.isEmpty()) View.VISIBLE else View.GONE
                Log.d("FriendListActivityNeedIssue", "observeFriendList: Adapter updated, empty state: ${friendsResponse.data.isEmpty()}")
            }

            26 -> {
                val data = receiver as Array<*>
                val activity = payload as FriendVideoCallActivity

                val jsonObject = data[0] as JSONObject
                Log.e("FriendVideoCallActivity", "receive_friend_message: $jsonObject")
                // In this payload, sender and recipient are plain strings inside "message". The
                // next branch instead reads them from nested objects.
                val messageObj = jsonObject.getJSONObject("message")

                val sender = messageObj.getString("sender")
                val recipient = messageObj.getString("recipient")
                val content = messageObj.getString("content")
                val messageType = messageObj.getString("messageType")
                val createdAt = messageObj.getString("createdAt")

                val chatMessage = ChatMessage(sender, recipient, content, messageType, createdAt)
                // The scroll target is the last index of chatMessages. With 5 entries the view
                // scrolls to position 4.
                activity.videoChatAdapter.addMessage(chatMessage)
                (activity.binding!! as FriendCallBinding).rvMessages.scrollToPosition(activity.chatMessages.size - 1)
            }

            27 -> {
                val personalChatActivity = receiver as PersonalChatActivity
                val data = payload as Array<*>
                // A message that arrives after the activity is finishing or destroyed is dropped,
                // so no view or adapter is updated.
                if (!personalChatActivity.isDestroyed && !personalChatActivity.isFinishing) {
                    val jsonObject = data[0] as JSONObject
                    Log.d("PersonalChatActivity_notificationIssue", "receive_friend_message: $jsonObject")
                    val messageObj = jsonObject.getJSONObject("message")
                    Log.d(
                        "PersonalChatActivity_notificationIssue",
                        "Sender: ${messageObj.getJSONObject("sender").getString("_id")}"
                    )
                    Log.d(
                        "PersonalChatActivity_notificationIssue",
                        "Recipient: ${messageObj.getJSONObject("recipient").getString("_id")}"
                    )

                    // Sender and recipient are the "_id" fields of nested objects, unlike the flat
                    // strings in the previous branch.
                    val sender = messageObj.getJSONObject("sender").getString("_id")
                    val recipient = messageObj.getJSONObject("recipient").getString("_id")
                    val content = messageObj.getString("content")
                    val messageType = messageObj.getString("messageType")
                    val createdAt = messageObj.getString("createdAt")

                    val chatMessage = ChatMessage(sender, recipient, content, messageType, createdAt)
                    val adapter = personalChatActivity.chatAdapter
                    DebugLog.logJoined("Adding new message: ", chatMessage.content, "ChatAdapter_notificationIssue")
                    (adapter.items as ArrayList<Any?>).add(chatMessage)
                    // The new item is appended before the insert is reported, so its index is size
                    // - 1. For example, 3 items become 4 and position 3 is reported.
                    adapter.notifyItemInserted(adapter.items.size - 1)
                    (personalChatActivity.binding!! as ChatBinding).rvMessages
                        .scrollToPosition(personalChatActivity.chatAdapter.items.size - 1)
                }
            }

            28 -> {
                val activity = receiver as UserProfileActivity
                val result = payload as AuthState

                AdHelper.loadingDialog?.dismiss()
                AdHelper.loadingDialog = null

                val response = (result as SuccessState).data as BlockUserResponse
                Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
            }

            else -> {
                // Fallback branch: a friend request is shown only when the payload matches the
                // current partner's id. A null payload matches only when partnerUserId is also
                // null.
                val userId = payload as String?
                val activity = receiver as VideoCallActivity
                if (userId == activity.partnerUserId) {
                    activity.binding.llGetFriendRequest.visibility = View.VISIBLE
                    Log.e("VideoCallActivityLogsToCheck", "Received new_friend_request, showing llGetFriendRequest")
                    // The prompt is built from the current user data's name and shown together
                    // with the request panel made visible above.
                    activity.binding.tvName.text = "${activity.userData?.name} wants to add you"
                }
            }
        }
    }
}
