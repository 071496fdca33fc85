/*
 * Runs one long friend video-call scenario: user A on the app's own socket and screens, user B as
 * a Peer socket.io client that records the listed events and replies with hand-made SDP and
 * candidates. Four calls run in order: A calls B and they chat both ways, B calls A and later ends
 * it, B calls A and A rejects, then A calls B and B rejects. Every phase reuses the same two
 * accounts and sockets, and later phases depend on the earlier calls being closed on the server.
 * After the test, close disconnects B's socket and the app's shared socket.
 */
package com.dalrorex.video.chat.call

import android.content.Intent
import android.view.View

import app.socket.SocketEmitter

import com.dalrorex.video.chat.AppStartTest
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.FriendVideoCallActivity
import com.dalrorex.video.chat.activities.MainActivity
import com.dalrorex.video.chat.auth.AuthTestSupport.app
import com.dalrorex.video.chat.auth.AuthTestSupport.awaitUntil
import com.dalrorex.video.chat.auth.AuthTestSupport.friends
import com.dalrorex.video.chat.auth.AuthTestSupport.id
import com.dalrorex.video.chat.auth.AuthTestSupport.open
import com.dalrorex.video.chat.call.CallTestSupport.Peer
import com.dalrorex.video.chat.call.CallTestSupport.candidate
import com.dalrorex.video.chat.call.CallTestSupport.sdp
import com.dalrorex.video.chat.call.CallTestSupport.signInOnApp

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Video calls between two friends: A on the app, B on a second device. */
@RunWith(RobolectricTestRunner::class)
class FriendVideoCallTest {

    /**
     * Runs AppStartTest's remote config setup once, before any activity of this class is built.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() = AppStartTest.remoteConfig()
    }

    /**
     * Held in a field so close can disconnect B even when the test fails partway through.
     */
    private var b: Peer? = null

    @After
    fun close() {
        b?.close()
        SocketEmitter.socket?.disconnect()
    }

    @Test
    fun callFriendAnswerCallRejectCallChatAndEnd() {
        // The two accounts are already friends on the server before either is used.
        val (a, bAccount) = friends()
        val aId = id(a)
        signInOnApp(a)
        // The main screen is opened so its incoming-call listener is in place for ringA later.
        open(MainActivity::class.java)
        // Peer records only the event names passed here, so every event awaited later must be
        // listed.
        val b = Peer(bAccount, "incoming_friend_call", "friend_call_accepted", "initiate_friend_call", "call_made",
            "call_answered", "ice_candidate", "receive_friend_message", "friend_call_ended", "friend_call_rejected")
        this.b = b

        // Outgoing: A calls B from the friend list's extras; B accepts and answers A's offer.
        val out = open(FriendVideoCallActivity::class.java, Intent(app, FriendVideoCallActivity::class.java)
            .putExtra("extra_friend_data", bAccount.getJSONObject("user").toString())
            .putExtra("extra_is_incoming", false).putExtra("USER_ID", aId).putExtra("TOKEN", a.getString("token")))
        val o = out.binding
        // Before B responds, the status shows the connecting string.
        assertEquals(out.getString(R.string.connecting), o.tvCallStatus.text.toString())
        // B's ring carries A's user data and the room id that each later emit of this call uses.
        val ring = b.await("incoming_friend_call")
        assertEquals(aId, ring.getJSONObject("callerData").getString("_id"))
        val room = ring.getString("callRoomId")
        b.emit("accept_friend_call", JSONObject().put("callRoomId", room).put("callerId", aId).put("recipientId", b.id))
        // The test expects B's accept to make A send an offer, delivered as call_made.
        assertEquals("offer", b.await("call_made").getJSONObject("signal").getString("type"))
        b.emit("answer_call", JSONObject().put("to", aId).put("signal", sdp("answer")))
        // B's answer is the fixed audio and video SDP from sdp(); the call counts as connected
        // once the status reads "Connected!" and the chat row is shown.
        awaitUntil("the call connected") { o.tvCallStatus.text == "Connected!" && o.llChat.visibility == View.VISIBLE }
        // A's own candidate reaches B and carries the loopback address.
        assertTrue(b.await("ice_candidate").getJSONObject("candidate").getString("candidate").contains("127.0.0.1"))
        b.emit("ice_candidate", JSONObject().put("candidate", candidate()).put("roomId", room))
        // Exactly one remote candidate, the single one B sent.
        awaitUntil("B's candidate added") { out.webRtcManager!!.peerConnection!!.remoteCandidates.size == 1 }

        // Chat both ways: A's own message comes back from the server, B's arrives.
        b.emit("join_friend_chat", JSONObject().put("userId", b.id).put("friendId", aId))
        o.etMessage.setText("hi B")
        o.ivSend.performClick()
        // A's message arrives at B with the same content.
        assertEquals("hi B", b.await("receive_friend_message").getJSONObject("message").getString("content"))
        b.emit("send_friend_message", JSONObject().put("senderId", b.id).put("recipientId", aId)
            .put("content", "hi A").put("messageType", "text"))
        // Two items: A's message returned by the server and B's.
        awaitUntil("both messages listed") { o.rvMessages.adapter!!.itemCount == 2 }
        assertEquals(listOf("hi B", "hi A"), out.chatMessages.map { it.content })
        // B also receives its own "hi A" back from the server, so this event is taken here before
        // the next phase awaits one.
        assertEquals("hi A", b.await("receive_friend_message").getJSONObject("message").getString("content"))
        o.ivEndCall.performClick()
        // Ending finishes A's screen at once; B is told with the same room id.
        assertTrue(out.isFinishing)
        assertEquals(room, b.await("friend_call_ended").getString("callRoomId"))

        // Incoming: B calls; the main screen's listener opens the call screen; A accepts and answers.
        val incoming = ringA(b, aId)
        val i = incoming.binding
        // The incoming screen shows the accept and reject buttons.
        assertEquals(View.VISIBLE, i.llIncomingCallButtons.visibility)
        i.btnAccept.performClick()
        // The room id from the accept is the same one A then initiates the call on.
        val callRoomId = b.await("friend_call_accepted").getString("callRoomId")
        assertEquals(callRoomId, b.await("initiate_friend_call").getString("callRoomId"))
        // The roles are reversed: B sends the offer, with the room id as userToCall and B's socket
        // id as from, and A answers it.
        b.emit("call_user", JSONObject().put("userToCall", callRoomId).put("signalData", sdp("offer")).put("from", b.socket.id()))
        assertEquals("answer", b.await("call_answered").getJSONObject("signal").getString("type"))
        awaitUntil("the call connected") { i.tvCallStatus.text == "Connected!" && i.llChat.visibility == View.VISIBLE }
        // The first call is over on the server too, so this call's chat reaches both sides.
        i.etMessage.setText("again B")
        i.ivSend.performClick()
        assertEquals("again B", b.await("receive_friend_message").getJSONObject("message").getString("content"))
        // This message has no senderId or messageType, yet it is still expected in A's list.
        b.emit("send_friend_message", JSONObject().put("recipientId", aId).put("content", "again A"))
        awaitUntil("both messages listed") { incoming.chatMessages.map { it.content } == listOf("again B", "again A") }
        // B ends it: A's screen says so and closes.
        b.emit("end_friend_call", JSONObject().put("callRoomId", callRoomId))
        // B ending the call closes A's screen and shows the call_ended toast.
        awaitUntil("the ended call closed") { incoming.isFinishing }
        assertEquals(app.getString(R.string.call_ended), ShadowToast.getTextOfLatestToast())

        // Incoming again, rejected: the screen closes and B hears it.
        val rejected = ringA(b, aId)
        // Rejecting finishes A's screen at once; B only has to receive the event, its payload
        // isn't checked.
        rejected.binding.btnReject.performClick()
        assertTrue(rejected.isFinishing)
        b.await("friend_call_rejected")

        // A calls and B rejects: A's screen says so and closes.
        val refused = open(FriendVideoCallActivity::class.java, Intent(app, FriendVideoCallActivity::class.java)
            .putExtra("extra_friend_data", bAccount.getJSONObject("user").toString()).putExtra("USER_ID", aId))
        // This intent has no extra_is_incoming or token, so A places the call; B takes the room id
        // from its ring and rejects it.
        b.emit("reject_friend_call", JSONObject().put("callRoomId", b.await("incoming_friend_call").getString("callRoomId")))
        awaitUntil("the rejected call closed") { refused.isFinishing }
        assertEquals(app.getString(R.string.call_rejected), ShadowToast.getTextOfLatestToast())
    }

    /** B calls A; returns the call screen the incoming_friend_call listener opened on A's side. */
    private fun ringA(b: Peer, aId: String): FriendVideoCallActivity {
        // B starts the call; A's side opens the call screen in response.
        b.emit("call_friend", JSONObject().put("callerId", b.id).put("friendId", aId))
        var started: Intent? = null
        // The intent is read from the application's shadow and polled until it appears, since it
        // is sent as a reply over the socket.
        awaitUntil("the incoming call screen") { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(FriendVideoCallActivity::class.java.name, started!!.component!!.className)
        // The flag marks the screen as answering a call rather than placing one.
        assertTrue(started!!.getBooleanExtra("extra_is_incoming", false))
        // Robolectric records started intents without launching them, so the captured intent is
        // used to build the screen here.
        return open(FriendVideoCallActivity::class.java, started).also {
            // The name shown must be the caller's name from B's account.
            assertEquals(b.account.getJSONObject("user").getString("name"), it.binding.tvFriendName.text.toString())
        }
    }
}
