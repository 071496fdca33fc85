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

import com.dalrorex.video.chat.MyApplication

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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
    fun post(path: String, body: JSONObject, token: String? = null, userId: String? = null): JSONObject {
        val c = URL("http://127.0.0.1:3000/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        userId?.let { c.setRequestProperty("user-id", it) }
        c.outputStream.use { it.write(body.toString().toByteArray()) }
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

    /** The last reset code the server stand-in "mailed" to [email], from its log. */
    fun resetCode(email: String): String {
        val log = File(System.getProperty("server.log") ?: System.getenv("SERVER_LOG") ?: "target/server-stand-in.log")
        val line = "[auth] RESET CODE for $email: "
        return log.readLines().last { line in it }.substringAfter(line).trim()
    }
}
