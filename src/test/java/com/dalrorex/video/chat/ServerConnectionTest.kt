package com.dalrorex.video.chat

import android.os.Looper

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider

import app.socket.SocketEmitter
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState

import com.dalrorex.video.chat.model.loginsignup.AuthResponse
import com.dalrorex.video.chat.model.loginsignup.signup.Region
import com.dalrorex.video.chat.model.loginsignup.signup.SignupRequest

import friendship.AppViewModelFactory
import friendship.AuthViewModel

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import prefs.PreferenceHelper

/**
 * The app's network core against the server stand-in (started by .ci/run on 127.0.0.1:3000): the
 * remote config's base_uri, the one Retrofit ChatApi behind a screen's view model, and the socket.
 */
@RunWith(RobolectricTestRunner::class)
class ServerConnectionTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() = AppStartTest.remoteConfig()

        /** Runs the main looper until the state is no longer loading (the reply crosses OkHttp's threads). */
        fun <T> awaitResult(read: () -> T): T {
            val deadline = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                val value = read()
                if (value !is LoadingState || System.currentTimeMillis() > deadline) return value
                Thread.sleep(20)
            }
        }

        fun newUser(tag: String) = SignupRequest(
            name = "Test $tag", username = "user_$tag", email = "$tag@example.com", password = "secret123",
            dob = "1990-03-12", gender = "male", language = "en", region = Region("India", "IN"),
            profileImage = ""
        )
    }

    private val app: MyApplication get() = ApplicationProvider.getApplicationContext()

    @Test
    fun signupReachesServerAndSocketCarriesEvents() {
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = ViewModelProvider(ViewModelStore(), AppViewModelFactory)[AuthViewModel::class.java]
        val tag = System.nanoTime().toString()

        viewModel.executeSignup(newUser(tag))
        val state = awaitResult { viewModel.signupState.value }
        assertTrue("signup failed: ${(state as? ErrorState)?.message}", state is SuccessState)
        val auth = ((state as SuccessState).data as AuthResponse).data!!
        assertEquals("user_$tag", auth.user!!.username)
        assertNotNull(auth.token)

        // A second sign-up with the same email is refused with the server's message.
        viewModel.executeSignup(newUser(tag))
        assertTrue(awaitResult { viewModel.signupState.value } is ErrorState)

        // The socket is built for the signed-in user and the server answers its events.
        PreferenceHelper.getInstance(app).putString("TOKEN", auth.token!!)
        PreferenceHelper.getInstance(app).putString("USER_ID", auth.user!!._id)
        val waiting = CountDownLatch(1)
        val connected = CountDownLatch(1)
        SocketEmitter.connect(app)
        SocketEmitter.setConnectListener { connected.countDown() }
        assertTrue(connected.await(10, TimeUnit.SECONDS))
        SocketEmitter.on("waiting_for_match") { waiting.countDown() }
        SocketEmitter.emit("start_chat", JSONObject().put("userId", auth.user!!._id))
        assertTrue(waiting.await(10, TimeUnit.SECONDS))
        SocketEmitter.emit("stop_chat", null)
        SocketEmitter.socket!!.disconnect()
    }
}
