/*
 * Drives one random-call session across three matches on a Robolectric call screen signed in as
 * account A, against account B on its own socket as a Peer. The test emits server events as B and
 * clicks A's views, then waits on A's screen or on events B awaits by the names given to its Peer.
 * The order of steps sets who offers: B starts searching before A does in match 1, so B offers and
 * A answers; later A is already waiting when B starts, so A offers. The field b and the app's
 * shared SocketEmitter socket carry over between steps and are closed after each test. The session
 * ends by destroying the screen and checking that the capture thread it started has stopped.
 */
package com.dalrorex.video.chat.call

import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.View

import app.socket.SocketEmitter

import com.dalrorex.video.chat.AppStartTest
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.MainActivity
import com.dalrorex.video.chat.activities.VideoCallActivity
import com.dalrorex.video.chat.auth.AuthTestSupport.app
import com.dalrorex.video.chat.auth.AuthTestSupport.awaitUntil
import com.dalrorex.video.chat.auth.AuthTestSupport.id
import com.dalrorex.video.chat.auth.AuthTestSupport.newAccount
import com.dalrorex.video.chat.auth.AuthTestSupport.open
import com.dalrorex.video.chat.auth.AuthTestSupport.post
import com.dalrorex.video.chat.call.CallTestSupport.Peer
import com.dalrorex.video.chat.call.CallTestSupport.candidate
import com.dalrorex.video.chat.call.CallTestSupport.signInOnApp
import com.dalrorex.video.chat.call.CallTestSupport.sdp

import java.time.Duration

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** A random video call between A (the call screen) and B (a second device on the socket). */
@RunWith(RobolectricTestRunner::class)
class RandomVideoCallTest {

    /**
     * Loads the remote config once, before any test in this class runs.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() = AppStartTest.remoteConfig()
    }

    /**
     * Kept as a field so close() can reach B even when an assertion fails partway; it stays null
     * if the test fails before B is created.
     */
    private var b: Peer? = null

    /**
     * Disconnects B and the app's shared socket so no connection stays open into the next test.
     */
    @After
    fun close() {
        b?.close()
        SocketEmitter.socket?.disconnect()
    }

    /**
     * Compares only this view's own visibility with VISIBLE, unlike isShown, which also needs
     * every parent to be visible.
     */
    private fun VideoCallActivity.shows(view: View) = view.visibility == View.VISIBLE

    @Test
    fun searchMatchSignalChatFriendRequestsNextPeerLeftAndEnd() {
        val a = newAccount().second
        val aId = id(a)
        signInOnApp(a)
        open(MainActivity::class.java)
        val b = Peer(newAccount().second, "match_found", "initiate_call", "call_made", "call_answered",
            "ice_candidate", "peer_skipped", "peer_disconnected", "receive_friend_message", "new_friend_request")
        this.b = b
        // The same payload starts B's search in all three matches.
        val start = JSONObject().put("userId", b.id)

        // Match 1: B waits first, so B offers and A's screen answers.
        b.emit("start_chat", start)
        // Records the capture threads that already exist, so the final check looks only at threads
        // started by this screen.
        val earlierCaptureThreads = captureThreads()
        val screen = Robolectric.buildActivity(VideoCallActivity::class.java, Intent(app, VideoCallActivity::class.java)
            .putExtra("TOKEN", a.getString("token")).putExtra("USER_ID", aId)).setup()
        val call = screen.get()
        val v = call.binding
        v.lottieStart.performClick()
        // Runs main-thread work due within 4 seconds of virtual time, so the search started by the
        // click reaches the server before B waits for the match.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(aId, b.await("match_found").getString("partnerId"))
        // This room id is both the userToCall of B's offer and the roomId of B's ICE candidate.
        val room = b.await("initiate_call").getString("roomId")
        awaitUntil("the match shown") { v.tvStatus.text == call.getString(R.string.matched_room_partner) }
        b.emit("call_user", JSONObject().put("userToCall", room).put("signalData", sdp("offer")).put("from", b.socket.id()))
        assertEquals("answer", b.await("call_answered").getJSONObject("signal").getString("type"))
        awaitUntil("the accept card") { call.shows(v.clAcceptCallUi) }
        assertEquals(b.account.getJSONObject("user").getString("username"), v.tvPartnerUserNameAccept.text.toString())
        // A sends its own candidate first, and the test checks that it carries the loopback
        // address.
        assertTrue(b.await("ice_candidate").getJSONObject("candidate").getString("candidate").contains("127.0.0.1"))
        b.emit("ice_candidate", JSONObject().put("candidate", candidate()).put("roomId", room))
        // Exactly one remote candidate means only B's candidate has been added so far.
        awaitUntil("B's candidate added") { call.webRtcClient!!.peerConnection!!.remoteCandidates.size == 1 }

        // Accept: the call UI, chat both ways, camera and speaker.
        v.btnAcceptCallRequest.performClick()
        assertTrue(call.shows(v.clVideoCallContainer))
        assertEquals(call.getString(R.string.call_connected), v.tvCallStatus.text.toString())
        b.emit("join_friend_chat", JSONObject().put("userId", b.id).put("friendId", aId))
        v.etMessageNew.setText("hi B")
        v.ivSend.performClick()
        assertEquals("hi B", b.await("receive_friend_message").getJSONObject("message").getString("content"))
        b.emit("send_friend_message", JSONObject().put("senderId", b.id).put("recipientId", aId)
            .put("content", "hi A").put("messageType", "text"))
        // The two items are A's "hi B" followed by B's "hi A", so index 1 holds B's message.
        awaitUntil("B's message listed") { v.rvChat.adapter!!.itemCount == 2 }
        assertEquals("hi A", call.chatMessages[1].content)
        // The camera name is read before and after the switch, and the two must differ.
        val camera = cameraOf(call)
        v.btnSwitchCamera.performClick()
        assertTrue(camera != cameraOf(call))
        val audio = app.getSystemService(AudioManager::class.java)
        // The speaker starts on after accepting, and one click turns it off.
        assertTrue(audio.isSpeakerphoneOn)
        v.ivSpeaker.performClick()
        assertFalse(audio.isSpeakerphoneOn)

        // B asks to be friends: A sees the banner and declines; then A asks B.
        val request = post("friends/request", JSONObject().put("recipientId", aId), b.account.getString("token"), b.id)
        assertTrue(request.getBoolean("success"))
        b.emit("friend_request_sent", JSONObject().put("recipientId", aId).put("requesterId", b.id).put("roomId", room))
        awaitUntil("the friend-request banner") { call.shows(v.llGetFriendRequest) }
        assertTrue(v.tvName.text.toString().endsWith("wants to add you"))
        v.ivCancelRequest.performClick()
        awaitUntil("the decline") { ShadowToast.getTextOfLatestToast() == "Friend request rejected" }
        v.ivAddFriend.performClick()
        assertEquals(aId, b.await("new_friend_request").getString("requesterId"))
        // Fails if any captured log message contains A's token.
        assertTrue("the token is kept out of the log", ShadowLog.getLogs().none { it.msg.contains(a.getString("token")) })

        // B leaves: A searches again at once (A now waits, so A offers in match 2).
        b.emit("stop_chat", JSONObject())
        awaitUntil("a new search") { call.shows(v.clDefaultUi) && v.tvStatus.text == "Searching new match..." }
        b.emit("start_chat", start)
        // In match 2, B takes the room from match_found and answers the offer's "from" socket id
        // with an answer SDP.
        val room2 = b.await("match_found").getString("roomId")
        val offer = b.await("call_made")
        assertEquals("offer", offer.getJSONObject("signal").getString("type"))
        b.emit("answer_call", JSONObject().put("to", offer.getString("from")).put("signal", sdp("answer")))
        awaitUntil("the accept card") { call.shows(v.clAcceptCallUi) }
        v.btnNextAccept.performClick()
        // Next on the accept card skips the partner, and B is told which room was skipped.
        assertEquals(room2, b.await("peer_skipped").getString("roomId"))

        // Match 3, ended from the accept card.
        b.emit("start_chat", start)
        b.await("match_found")
        b.emit("answer_call", JSONObject().put("to", b.await("call_made").getString("from")).put("signal", sdp("answer")))
        awaitUntil("the accept card") { call.shows(v.clAcceptCallUi) }
        v.ivBackAccept.performClick()
        b.await("peer_disconnected")
        // Back on the accept card disconnects B and finishes the screen at once.
        assertTrue(call.isFinishing)
        // The closed screen ends the camera's capture thread.
        screen.pause().stop().destroy()
        // The set difference ignores capture threads left by earlier tests.
        awaitUntil("the capture thread ended") { (captureThreads() - earlierCaptureThreads).isEmpty() }
    }

    /**
     * Covers every live JVM thread, matched by name.
     */
    private fun captureThreads() = Thread.getAllStackTraces().keys.filter { it.name == "CaptureThread" }.toSet()

    // The stand-in capturer's camera name ("1" front, "0" back) is not on the capturer interface.
    private fun cameraOf(call: VideoCallActivity): Any? = call.webRtcClient!!.videoCapturer!!.let { c ->
        c.javaClass.getMethod("getCameraName").apply { isAccessible = true }.invoke(c)
    }
}
