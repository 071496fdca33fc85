package com.dalrorex.video.chat.call

import android.Manifest

import app.socket.SocketEmitter

import com.dalrorex.video.chat.auth.AuthTestSupport.app
import com.dalrorex.video.chat.auth.AuthTestSupport.awaitUntil
import com.dalrorex.video.chat.auth.AuthTestSupport.id
import com.dalrorex.video.chat.auth.AuthTestSupport.signIn
import com.dalrorex.video.chat.auth.AuthTestSupport.socketOf

import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** Two signed-up users: A on the app's own socket and screens, B as a plain socket.io client. */
object CallTestSupport {

    /** An offer or answer as another device's WebRTC would send it (audio and video m-lines). */
    fun sdp(type: String): JSONObject = JSONObject().put("type", type).put("sdp",
        "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n" +
            "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:1\r\n")

    fun candidate(): JSONObject = JSONObject().put("sdpMid", "0").put("sdpMLineIndex", 0)
        .put("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host")

    /** [account] signed in on the app with its socket connected; camera and microphone granted. */
    fun signInOnApp(account: JSONObject) {
        signIn(account)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        SocketEmitter.connect(app)
        awaitUntil("the app's socket") { SocketEmitter.socket?.connected() == true }
    }

    /** The other user's device: a socket.io client that records the events it is told to listen for. */
    class Peer(val account: JSONObject, vararg names: String) {
        val id: String = id(account)
        val socket = socketOf(account)
        private val events = CopyOnWriteArrayList<Pair<String, JSONObject>>()

        init {
            for (n in names) socket.on(n) { args -> events.add(n to (args.firstOrNull() as? JSONObject ?: JSONObject())) }
        }

        fun emit(event: String, payload: JSONObject) = socket.emit(event, payload)

        /** The next [name] event not taken yet (the main looper runs meanwhile). */
        fun await(name: String): JSONObject {
            var hit: Pair<String, JSONObject>? = null
            awaitUntil("B to get $name") { hit = events.firstOrNull { it.first == name }; hit != null }
            events.remove(hit)
            return hit!!.second
        }

        fun close() = socket.disconnect()
    }
}
