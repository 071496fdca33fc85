/*
 * Tests a friend's profile, the personal chat with that friend, the profile's report and block
 * menu, and push messages. Each test takes two accounts from friends(). The app side is signed in
 * as the first account and shown on real screens built by Robolectric. The friend side is driven
 * through a raw socket from socketOf. Every raw socket a test opens is added to sockets and
 * disconnected after the test, together with the app's shared SocketEmitter socket. Reports are
 * counted through Firestore's getStoredDocuments, and push messages are fed straight into the
 * messaging service.
 */
package com.dalrorex.video.chat.social

import android.app.NotificationManager
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider

import app.socket.SocketEmitter
import app.state.SuccessState

import com.dalrorex.video.chat.AppStartTest
import com.dalrorex.video.chat.activities.PersonalChatActivity
import com.dalrorex.video.chat.activities.UserProfileActivity
import com.dalrorex.video.chat.auth.AuthTestSupport.app
import com.dalrorex.video.chat.auth.AuthTestSupport.awaitUntil
import com.dalrorex.video.chat.auth.AuthTestSupport.friends
import com.dalrorex.video.chat.auth.AuthTestSupport.id
import com.dalrorex.video.chat.auth.AuthTestSupport.idle
import com.dalrorex.video.chat.auth.AuthTestSupport.open
import com.dalrorex.video.chat.auth.AuthTestSupport.post
import com.dalrorex.video.chat.auth.AuthTestSupport.signIn
import com.dalrorex.video.chat.auth.AuthTestSupport.socketOf
import com.dalrorex.video.chat.model.videochat.ChatMessage
import com.dalrorex.video.chat.services.MyFirebaseMessagingService
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage

import friendship.FriendRequestViewModel

import io.socket.client.Socket

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A friend's profile, the personal chat with them (history, send, receive), block, report and push messages. */
@RunWith(RobolectricTestRunner::class)
class FriendChatTest {

    /**
     * Loads the remote config once, before any test in this class runs.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() = AppStartTest.remoteConfig()
    }

    /**
     * Holds every raw socket a test opens, so closeSockets can disconnect them even after a
     * failure.
     */
    private val sockets = mutableListOf<Socket>()

    /**
     * Disconnects the test's own sockets and the app's shared socket, so no listener carries over
     * into the next test.
     */
    @After
    fun closeSockets() {
        sockets.forEach { it.disconnect() }
        SocketEmitter.socket?.disconnect()
    }

    /** The friend's profile as the friend list opens it: the friend entry as JSON. */
    private fun profileOf(friend: JSONObject): UserProfileActivity {
        // Builds an entry with the friend list's shape (friendshipId, friend, since). Only friend
        // carries real data, taken from the account's "user" object.
        val entry = JSONObject().put("friendshipId", "").put("friend", friend.getJSONObject("user")).put("since", "")
        return open(UserProfileActivity::class.java, Intent(app, UserProfileActivity::class.java)
            .putExtra("FRIEND_DATA", entry.toString()).putExtra("POSITION", 0))
    }

    /**
     * Reads each item's content. Any item that is not a ChatMessage would fail the cast.
     */
    private fun messages(chat: PersonalChatActivity) = chat.chatAdapter.items.map { (it as ChatMessage).content }

    @Test
    fun chatLoadsHistoryPagesSendsAndReceives() {
        val (me, friend) = friends()
        val friendSocket = socketOf(friend).also { sockets += it }
        val received = mutableListOf<JSONObject>()
        // The listener runs on the socket's thread, so both writes and reads of received are
        // synchronized.
        friendSocket.on("receive_friend_message") { synchronized(received) { received += it[0] as JSONObject } }
        // Messages m1 to m25 are sent before the app signs in, so all of them reach the chat only
        // as history.
        for (i in 1..25) friendSocket.emit("send_friend_message", JSONObject().put("recipientId", id(me)).put("content", "m$i"))
        // The friend's socket gets each of its own sends back as receive_friend_message, so 25
        // events means all 25 were handled.
        awaitUntil("the friend's 25 messages") { synchronized(received) { received.size } == 25 }
        signIn(me)

        // The friend's profile opens the chat with the newest page of history, oldest first.
        val profile = profileOf(friend)
        assertEquals(friend.getJSONObject("user").getString("name"), profile.binding!!.tvName.text.toString())
        profile.binding!!.btnChat.performClick()
        val intent = shadowOf(profile).nextStartedActivity
        assertEquals(PersonalChatActivity::class.java.name, intent.component!!.className)
        // The chat is built from the intent the profile started, so it gets the same extras the
        // profile's button puts in.
        val chat = Robolectric.buildActivity(PersonalChatActivity::class.java, intent).setup().get()
        assertEquals(friend.getJSONObject("user").getString("name"), chat.binding!!.tvUserName.text.toString())
        // The first page holds 20 items. With 25 messages that is the newest 20, m6 to m25, listed
        // oldest first.
        awaitUntil("the first page") { chat.chatAdapter.itemCount == 20 }
        assertEquals((6..25).map { "m$it" }, messages(chat))

        // Scrolling up to the top brings the older page in front.
        chat.binding!!.rvChat.scrollBy(0, -100_000)
        awaitUntil("the second page") { chat.chatAdapter.itemCount == 25 }
        assertEquals((1..25).map { "m$it" }, messages(chat))

        // A sent message reaches the friend and shows in the chat; the friend's reply shows too.
        awaitUntil("the socket") { SocketEmitter.socket?.connected() == true }
        chat.binding!!.messageInput.setText("hello friend")
        chat.binding!!.ivSendMsg.performClick()
        // The input is empty as soon as the send is clicked.
        assertEquals("", chat.binding!!.messageInput.text.toString())
        awaitUntil("the sent message") { messages(chat).lastOrNull() == "hello friend" }
        awaitUntil("the friend's copy") { synchronized(received) { received.last().getJSONObject("message").getString("content") } == "hello friend" }
        friendSocket.emit("send_friend_message", JSONObject().put("recipientId", id(me)).put("content", "hi back"))
        awaitUntil("the reply") { messages(chat).lastOrNull() == "hi back" }
        // 27 is the 25 history messages plus the sent message and the friend's reply.
        assertEquals(27, chat.chatAdapter.itemCount)
    }

    @Test
    fun chatShowsFirstPageThatLandedBeforeItShowed() {
        val (me, friend) = friends()
        val friendSocket = socketOf(friend).also { sockets += it }
        // Counts down when the friend's socket gets its own message back, taken as the sign that
        // m1 has been handled.
        val sent = CountDownLatch(1)
        friendSocket.on("receive_friend_message") { sent.countDown() }
        friendSocket.emit("send_friend_message", JSONObject().put("recipientId", id(me)).put("content", "m1"))
        assertTrue(sent.await(10, TimeUnit.SECONDS))
        signIn(me)
        val profile = profileOf(friend)
        profile.binding!!.btnChat.performClick()
        val screen = Robolectric.buildActivity(PersonalChatActivity::class.java, shadowOf(profile).nextStartedActivity).create()
        // ViewModelProvider with the activity as owner returns the view model stored for that
        // activity.
        val model = ViewModelProvider(screen.get())[FriendRequestViewModel::class.java]
        awaitUntil("the first reply") { model.requestState.value is SuccessState }
        val chat = screen.start().resume().get()
        awaitUntil("the first page") { messages(chat) == listOf("m1") }
    }

    @Test
    fun profileMenuBlocksAndReports() {
        val (me, friend) = friends()
        signIn(me)
        val profile = profileOf(friend)

        // Report: the dialog asks for a reason or text, then files a "Reports" document.
        val reportsBefore = FirebaseFirestore.getInstance().getStoredDocuments("Reports").size
        profile.binding!!.ivMenu.performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(com.dalrorex.video.chat.R.id.btnReport)!!.performClick()
        idle()
        val report = ShadowDialog.getLatestDialog()
        // With neither a reason nor text given, Continue only shows the please-enter-explanation
        // toast.
        report.findViewById<View>(com.dalrorex.video.chat.R.id.btn_continue).performClick()
        assertEquals(app.getString(com.dalrorex.video.chat.R.string.please_enter_explanation), ShadowToast.getTextOfLatestToast())
        report.findViewById<View>(com.dalrorex.video.chat.R.id.tv_privacy).performClick()
        report.findViewById<View>(com.dalrorex.video.chat.R.id.btn_continue).performClick()
        idle()
        // The newest stored report carries the reported friend's email and the chosen reason's
        // text.
        val filed = FirebaseFirestore.getInstance().getStoredDocuments("Reports").values.last()
        assertEquals(friend.getJSONObject("user").getString("email"), filed["Email"])
        assertTrue(filed["Explanation"].toString().contains("Privacy"))
        assertTrue(!report.isShowing)
        // A second report at once is kept beside the first.
        profile.binding!!.ivMenu.performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(com.dalrorex.video.chat.R.id.btnReport)!!.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(com.dalrorex.video.chat.R.id.tv_copyright).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.dalrorex.video.chat.R.id.btn_continue).performClick()
        idle()
        // Plus two means the second report was stored next to the first and did not replace it.
        assertEquals(reportsBefore + 2, FirebaseFirestore.getInstance().getStoredDocuments("Reports").size)

        // Block: the server blocks the friend and the screen says so.
        profile.binding!!.ivMenu.performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(com.dalrorex.video.chat.R.id.btnBlock)!!.performClick()
        awaitUntil("the block reply") { ShadowToast.getTextOfLatestToast() == "User blocked successfully" }
        val again = post("friends/request", JSONObject().put("recipientId", id(friend)), me.getString("token"), id(me))
        // After the block, the app user's friend request to the blocked friend comes back with
        // status 403.
        assertEquals(403, again.getInt("status"))
    }

    @Test
    fun pushMessageShowsNotificationThatOpensTheChat() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // The data map supplies the sender id, the message text and the sender's display name.
        service.onMessageReceived(RemoteMessage(mapOf("senderId" to "f42", "content" to "are you there?", "friendName" to "Ann")))
        val manager = app.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).getNotification(1001)
        assertEquals("New message from Ann", shadowOf(posted).contentTitle)
        assertEquals("are you there?", shadowOf(posted).contentText)
        // savedIntent is the intent wrapped in the notification's PendingIntent, which is what a
        // tap would start.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(PersonalChatActivity::class.java.name, tap.component!!.className)
        assertEquals("f42", tap.getStringExtra("FRIEND_ID"))
        assertEquals("Ann", tap.getStringExtra("FRIEND_NAME"))

        // The tap opens the chat with Ann; while it is open, her messages post no notification.
        val chat = Robolectric.buildActivity(PersonalChatActivity::class.java, tap).setup().get()
        assertEquals("Ann", chat.binding!!.tvUserName.text.toString())
        // Clears the first notification so the count below sees only what the second message
        // posts.
        manager.cancelAll()
        // A message from the sender whose chat is open posts no notification, even without a
        // friendName.
        service.onMessageReceived(RemoteMessage(mapOf("senderId" to "f42", "content" to "again")))
        assertEquals(0, shadowOf(manager).size())
    }
}
