package com.dalrorex.video.chat.auth

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

import androidx.test.core.app.ApplicationProvider

import app.socket.SocketEmitter

import com.dalrorex.video.chat.MyApplication

import io.socket.client.IO
import io.socket.client.Socket

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import prefs.PreferenceHelper

/** Driving the sign-in screens as a user does, against the server stand-in on 127.0.0.1:3000. */
object AuthTestSupport {
    const val PASSWORD = "secret123"

    val app: MyApplication get() = ApplicationProvider.getApplicationContext()

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds; the replies cross OkHttp's threads. */
    fun awaitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    fun nextScreen(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    /** A tap released on the right edge of a field, where its eye icon is drawn. */
    fun tapEye(field: View) {
        val t = SystemClock.uptimeMillis()
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, field.width - 1f, 1f, 0))
    }

    /** Sets the date on the date picker the last click opened and presses OK. */
    fun pickDate(year: Int, month0: Int, day: Int) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month0, day)
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        idle()
    }

    /** A JSON call to the server stand-in (for accounts and codes a test needs ready). */
    fun post(path: String, body: JSONObject, token: String? = null, userId: String? = null, method: String = "POST"): JSONObject {
        val c = URL("http://127.0.0.1:3000/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        userId?.let { c.setRequestProperty("user-id", it) }
        if (method != "GET") {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return JSONObject(stream.bufferedReader().readText()).put("status", c.responseCode)
    }

    /** A new account; returns its email and the signup reply's data (token, user). */
    fun newAccount(): Pair<String, JSONObject> {
        val tag = System.nanoTime().toString()
        val email = "u$tag@example.com"
        val reply = post("auth/signup", JSONObject().put("name", "User").put("username", "u$tag")
            .put("email", email).put("password", PASSWORD).put("dob", "1990-01-01").put("gender", "male"))
        return email to reply.getJSONObject("data")
    }

    /** Two new accounts that are friends on the server (a request from the first, accepted by the second). */
    fun friends(): Pair<JSONObject, JSONObject> {
        val me = newAccount().second
        val friend = newAccount().second
        val request = post("friends/request", JSONObject().put("recipientId", id(friend)), me.getString("token"), id(me))
        post("friends/accept/" + request.getJSONObject("data").getString("_id"), JSONObject(),
            friend.getString("token"), id(friend), "PUT")
        return me to friend
    }

    fun id(account: JSONObject): String = account.getJSONObject("user").getString("_id")

    /**
     * Signs [account] in as a sign-in screen does once the app has started: token and user id into
     * the preferences, then the socket built again for that user.
     */
    fun signIn(account: JSONObject) {
        idle()
        val prefs = PreferenceHelper.getInstance(app)
        prefs.putString("TOKEN", account.getString("token"))
        prefs.putString("USER_ID", id(account))
        prefs.putBoolean("guest_login", false)
        SocketEmitter.connect(app)
    }

    /** A socket.io connection of [account] made outside the app (the other side of a chat or call). */
    fun socketOf(account: JSONObject): Socket {
        val options = IO.Options()
        options.query = "userId=${id(account)}&token=${account.getString("token")}"
        val socket = IO.socket("http://127.0.0.1:3000/", options)
        val connected = CountDownLatch(1)
        socket.on(Socket.EVENT_CONNECT) { connected.countDown() }
        socket.connect()
        assertTrue(connected.await(10, TimeUnit.SECONDS))
        return socket
    }

    /** The last reset code the server stand-in "mailed" to [email], from its log. */
    fun resetCode(email: String): String {
        val log = File(System.getProperty("server.log") ?: System.getenv("SERVER_LOG") ?: "target/server-stand-in.log")
        val line = "[auth] RESET CODE for $email: "
        return log.readLines().last { line in it }.substringAfter(line).trim()
    }
}
