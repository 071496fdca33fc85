/*
 * Tests the main screen's pages, the account page, and the friend-list and friend-request screens
 * against the server. Each test creates fresh accounts with user(), which signs up with a nanoTime
 * tag so usernames and emails never repeat. signIn then writes the token, id and guest flag to
 * PreferenceHelper and connects the shared socket; this must run before a screen opens, because
 * the screens read these values. befriend and call set up friendships over HTTP, and friendNames
 * reads the friend list back from the server. page and rows advance the main looper, and rows also
 * lays out a RecyclerView at a fixed size so its rows exist as children the test can click.
 */
package com.dalrorex.video.chat.social

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.socket.SocketEmitter
import app.ui.fragments.AccountFragment
import app.ui.fragments.HomeFragment

import com.dalrorex.video.chat.AppStartTest
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.EditProfileActivity
import com.dalrorex.video.chat.activities.FriendListActivity
import com.dalrorex.video.chat.activities.FriendRequestActivity
import com.dalrorex.video.chat.activities.FriendVideoCallActivity
import com.dalrorex.video.chat.activities.MainActivity
import com.dalrorex.video.chat.activities.PersonalChatActivity
import com.dalrorex.video.chat.activities.UserAuthenticationActivity
import com.dalrorex.video.chat.activities.UserProfileActivity
import com.dalrorex.video.chat.activities.VideoCallActivity
import com.dalrorex.video.chat.activities.VideoCallHistoryActivity
import com.dalrorex.video.chat.activities.auth.LoginActivity
import com.dalrorex.video.chat.activities.auth.ResetOrChangePasswordActivity
import com.dalrorex.video.chat.activities.auth.SignupActivity
import com.dalrorex.video.chat.auth.AuthTestSupport.PASSWORD
import com.dalrorex.video.chat.auth.AuthTestSupport.app
import com.dalrorex.video.chat.auth.AuthTestSupport.awaitUntil
import com.dalrorex.video.chat.auth.AuthTestSupport.idle
import com.dalrorex.video.chat.auth.AuthTestSupport.nextScreen
import com.dalrorex.video.chat.auth.AuthTestSupport.open
import com.dalrorex.video.chat.auth.AuthTestSupport.post

import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

import prefs.PreferenceHelper

/** The main screen with its pages, the account page, the friend list and the friend requests. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Loads the remote config once, before any test in this class runs.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() = AppStartTest.remoteConfig()
    }

    /**
     * Holds the id and token the server returns at signup, plus the name and email that were sent.
     */
    private class User(val id: String, val token: String, val name: String, val email: String)

    /**
     * Signs up a female account born on 1990-01-01 in region FR. The account page test derives the
     * expected age from this birth date.
     */
    private fun user(name: String): User {
        /**
         * nanoTime gives each call its own tag, so usernames and emails never repeat across calls
         * and test runs.
         */
        val tag = System.nanoTime().toString()
        val email = "m$tag@example.com"
        val data = post("auth/signup", JSONObject().put("name", name).put("username", "m$tag").put("email", email)
            .put("password", PASSWORD).put("dob", "1990-01-01").put("gender", "female")
            .put("region", JSONObject().put("name", "France").put("code", "FR"))).getJSONObject("data")
        /**
         * The id comes from data.user._id and the token from data.token.
         */
        return User(data.getJSONObject("user").getString("_id"), data.getString("token"), name, email)
    }

    /**
     * Marks the account as non-guest. A test that needs a guest sets guest_login to true after
     * this call.
     */
    private fun signIn(u: User) = PreferenceHelper.getInstance(app).run {
        putString("TOKEN", u.token); putString("USER_ID", u.id); putBoolean("guest_login", false)
        SocketEmitter.connect(app)
    }

    /** [from] asks [to] to be friends (the random call's path), and [to] agrees when [accept]. */
    private fun befriend(from: User, to: User, accept: Boolean) {
        // The request's own id is data._id. The recipient accepts it with a PUT to
        // friends/accept/<id>.
        val id = post("friends/request", JSONObject().put("recipientId", to.id), from.token, from.id)
            .getJSONObject("data").getString("_id")
        if (accept) call("PUT", "friends/accept/$id", to)
    }

    /**
     * Sends no body and parses the response text as JSON. For an error status, HttpURLConnection
     * throws from getInputStream, so a failed call ends the test.
     */
    private fun call(method: String, path: String, u: User): JSONObject {
        val c = URL("http://127.0.0.1:3000/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        // Every call is authorized as u, with a bearer token and a user-id header.
        c.setRequestProperty("Authorization", "Bearer ${u.token}")
        c.setRequestProperty("user-id", u.id)
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    private fun friendNames(u: User): List<String> {
        // Reads the name from the friend object of each entry in data.
        val data: JSONArray = call("GET", "friends", u).getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it).getJSONObject("friend").getString("name") }
    }

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Looks the page up by the tag "f" plus its index. Advancing the looper first lets the pager
     * add the fragment before the lookup.
     */
    private fun page(main: MainActivity, i: Int): Fragment {
        advance(100)
        return main.supportFragmentManager.findFragmentByTag("f$i")!!
    }

    /**
     * An unattached RecyclerView has no laid-out children, so this lays it out at an exact 1080 by
     * 1920 and returns whatever rows were attached.
     */
    private fun rows(rv: RecyclerView): List<View> {
        advance(100)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun name(row: View) = row.findViewById<TextView>(R.id.tvUserName).text.toString()

    /** Opens the friends page of a fresh main screen, then one of its entries. */
    private fun friendsEntry(entry: Int): Intent {
        // Opens a new main screen, switches to the friends page (index 1) and clicks the entry
        // with the given id there.
        val main = open(MainActivity::class.java)
        main.binding.llFriends.performClick()
        page(main, 1).requireView().findViewById<View>(entry).performClick()
        return shadowOf(main).nextStartedActivity
    }

    // The remote config's server address reaches the app on the first idle, before any screen opens.
    @Before
    fun readRemoteConfig() = idle()

    /**
     * Disconnects the shared socket opened by signIn, so the next test connects from scratch.
     */
    @After
    fun closeSocket() {
        SocketEmitter.socket?.disconnect()
    }

    @Test
    fun mainLoadsCurrentUserSwitchesPagesAndShowsRateDialog() {
        val me = user("Ann")
        signIn(me)
        val main = open(MainActivity::class.java)
        advance(1000)
        awaitUntil("the current user") { app.userId == me.id }
        assertEquals(View.VISIBLE, main.binding.onlineIndicator.visibility)

        // The account page shows who is signed in.
        main.binding.llAccount.performClick()
        assertEquals(2, main.binding.viewPager.currentItem)
        assertEquals(View.VISIBLE, main.binding.accountIndicator.visibility)
        val account = page(main, 2) as AccountFragment
        advance(2000)
        val b = account.binding!!
        // The name is followed by the age that calculateAge gives for the birth date sent at
        // signup.
        assertEquals("Ann, ${app.calculateAge("1990-01-01")}", b.nameText.text.toString())
        // The id line is the R.string.id label followed directly by the id.
        assertEquals(app.getString(R.string.id) + me.id, b.idText.text.toString())
        assertEquals(me.email, b.emailText.text.toString())

        main.binding.llFriends.performClick()
        assertEquals(1, main.binding.viewPager.currentItem)
        main.binding.llHome.performClick()
        assertEquals(0, main.binding.viewPager.currentItem)
        assertEquals(View.VISIBLE, main.binding.homeIndicator.visibility)

        // Leaving a random call asks once for a rating, over the main screen.
        val videoCall = Robolectric.buildActivity(VideoCallActivity::class.java,
            Intent(app, VideoCallActivity::class.java).putExtra("TOKEN", me.token).putExtra("USER_ID", me.id)).setup().get()
        // Leaving a call screen that was just opened shows the rate dialog; the test reads it from
        // the latest dialog shown.
        videoCall.onBackPressed()
        val rate = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(rate.isShowing)
        assertEquals(app.getString(R.string.rate_us), rate.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
    }

    @Test
    fun unknownUserIsSignedOut() {
        // A stale token paired with an id the server does not know.
        PreferenceHelper.getInstance(app).run { putString("TOKEN", "stale"); putString("USER_ID", "000000000000000000000000") }
        val main = open(MainActivity::class.java)
        advance(1000)
        awaitUntil("the sign-in screen") { main.isFinishing }
        assertEquals("User not found", ShadowToast.getTextOfLatestToast())
        assertEquals(UserAuthenticationActivity::class.java.name, nextScreen(main))
        // The default "x" would come back if the key were gone, so getting "" means the token was
        // stored as an empty string.
        assertEquals("", PreferenceHelper.getInstance(app).getString("TOKEN", "x"))
    }

    @Test
    fun homeStartsRandomCall() {
        val me = user("Bea")
        signIn(me)
        val main = open(MainActivity::class.java)
        (page(main, 0) as HomeFragment).binding!!.btnVideoCall.performClick()
        // The started call intent carries the signed-in token and id.
        val call = shadowOf(main).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, call.component!!.className)
        assertEquals(me.token, call.getStringExtra("TOKEN"))
        assertEquals(me.id, call.getStringExtra("USER_ID"))
    }

    @Test
    fun accountPageActions() {
        val me = user("Cleo")
        signIn(me)
        val main = open(MainActivity::class.java)
        advance(1000)
        awaitUntil("the current user") { app.userId == me.id }
        main.binding.llAccount.performClick()
        val account = page(main, 2) as AccountFragment
        advance(2000)
        val b = account.binding!!
        // An email account shows the mail row.
        assertEquals(View.VISIBLE, b.mailContainer.visibility)

        b.ivCopyId.performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(me.id, clip.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.id_copied), ShadowToast.getTextOfLatestToast())
        b.ivEditProfile.performClick()
        assertEquals(EditProfileActivity::class.java.name, nextScreen(main))
        b.clChangePassword.performClick()
        assertEquals(ResetOrChangePasswordActivity::class.java.name, nextScreen(main))
        b.clCallHistory.performClick()
        val history = shadowOf(main).nextStartedActivity
        assertEquals(VideoCallHistoryActivity::class.java.name, history.component!!.className)
        assertEquals(me.token, history.getStringExtra("TOKEN"))
        b.tvSignUp.performClick()
        assertEquals(SignupActivity::class.java.name, nextScreen(main))
        b.llLogin.performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen(main))

        // Logging out finishes the main screen, opens the sign-in chooser and empties the token.
        b.clLogOut.performClick()
        assertEquals(UserAuthenticationActivity::class.java.name, nextScreen(main))
        assertTrue(main.isFinishing)
        assertEquals("", PreferenceHelper.getInstance(app).getString("TOKEN", ""))
    }

    @Test
    fun accountPageShowsGuestAndEmailAccountsOnlyTheirControls() {
        // A new deviceId each run makes the server create a new guest. The guest has no email, so
        // User gets "".
        val guest = post("auth/guest-login", JSONObject().put("name", "Ivy").put("deviceId", "d${System.nanoTime()}"))
            .getJSONObject("data")
        signIn(User(guest.getJSONObject("user").getString("_id"), guest.getString("token"), "Ivy", ""))
        // Written after signIn because signIn stores guest_login as false.
        PreferenceHelper.getInstance(app).putBoolean("guest_login", true)
        // The order matches accountControlsShown: Sign up, Log in, Change password, Log out.
        assertEquals(listOf(true, true, false, false), accountControlsShown())
        // The second signIn overwrites the stored guest values with an email account's.
        signIn(user("Jon"))
        assertEquals(listOf(false, false, true, true), accountControlsShown())
    }

    /** Whether Sign up, Log in, Change password and Log out show on a fresh main screen's account page. */
    private fun accountControlsShown(): List<Boolean> {
        // A new main screen each time, so the page reads the stored sign-in values again.
        val main = open(MainActivity::class.java)
        main.binding.llAccount.performClick()
        val b = (page(main, 2) as AccountFragment).binding!!
        advance(2000)
        // isShown is true only when the view and all its ancestors are visible and the view is
        // attached.
        return listOf(b.tvSignUp, b.llLogin, b.clChangePassword, b.clLogOut).map { it.isShown }
    }

    @Test
    fun friendListOpensProfileChatCallAndRemoves() {
        val me = user("Dana")
        val friend = user("Eve")
        // Both friends send the request and the app user accepts it, which gives two friends.
        befriend(friend, me, accept = true)
        befriend(user("Flo"), me, accept = true)
        signIn(me)
        val intent = friendsEntry(R.id.ll_friend_list)
        assertEquals(FriendListActivity::class.java.name, intent.component!!.className)
        val list = Robolectric.buildActivity(FriendListActivity::class.java, intent).setup().get()
        awaitUntil("the friend list") { list.adapter.itemCount == 2 }
        // The row is found by name because the list's order is not checked here.
        val row = rows(list.binding.rvFriends).first { name(it) == "Eve" }
        assertEquals("Eve", name(row))

        row.performClick()
        val profile = shadowOf(list).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        assertTrue(profile.getStringExtra("FRIEND_DATA")!!.contains(friend.id))
        row.findViewById<View>(R.id.btnChat).performClick()
        assertEquals(PersonalChatActivity::class.java.name, nextScreen(list))
        row.findViewById<View>(R.id.btnVideoCall).performClick()
        val call = shadowOf(list).nextStartedActivity
        assertEquals(FriendVideoCallActivity::class.java.name, call.component!!.className)
        // The default true means a false result proves the extra was set to false.
        assertEquals(false, call.getBooleanExtra("extra_is_incoming", true))
        assertTrue(call.getStringExtra("extra_friend_data")!!.contains(friend.id))

        // The two friends removed one after the other both leave the list.
        rows(list.binding.rvFriends).first().findViewById<View>(R.id.btnRemoveFriend).performClick()
        awaitUntil("the first removal") { list.adapter.itemCount == 1 }
        rows(list.binding.rvFriends).single().findViewById<View>(R.id.btnRemoveFriend).performClick()
        awaitUntil("the second removal") { list.adapter.itemCount == 0 }
        // The server's list is empty too, not just the screen's.
        assertEquals(emptyList<String>(), friendNames(me))
        assertTrue("the token is kept out of the log", ShadowLog.getLogs().none { it.msg.contains(me.token) })
    }

    @Test
    fun friendRequestsAcceptAndReject() {
        val me = user("Fay")
        val gus = user("Gus")
        val hal = user("Hal")
        val ivy = user("Ivy")
        // Three requests stay pending, sent in the order of the three calls.
        befriend(gus, me, accept = false)
        befriend(hal, me, accept = false)
        befriend(ivy, me, accept = false)
        signIn(me)
        val intent = friendsEntry(R.id.ll_friend_requests)
        assertEquals(FriendRequestActivity::class.java.name, intent.component!!.className)
        val requests = Robolectric.buildActivity(FriendRequestActivity::class.java, intent).setup().get()
        val rv = requests.binding.rvFriendRequests
        awaitUntil("the requests") { requests.adapter.itemCount == 3 }
        // The rows list the requests newest first, the reverse of the order they were sent.
        assertEquals(listOf("Ivy", "Hal", "Gus"), rows(rv).map(::name))

        rows(rv).first { name(it) == "Gus" }.findViewById<View>(R.id.btnAccept).performClick()
        awaitUntil("the accepted request gone") { requests.adapter.itemCount == 2 }
        // A second accept is answered once.
        val toasts = ShadowToast.shownToastCount()
        rows(rv).first { name(it) == "Ivy" }.findViewById<View>(R.id.btnAccept).performClick()
        awaitUntil("the second accepted request gone") { requests.adapter.itemCount == 1 }
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(listOf("Hal"), rows(rv).map(::name))
        rows(rv).single().findViewById<View>(R.id.btnReject).performClick()
        awaitUntil("no request left") { requests.adapter.itemCount == 0 }
        assertEquals(View.VISIBLE, requests.binding.tvEmpty.visibility)
        // Sorted because the server's friend order is not checked here; only the two accepted
        // requesters became friends.
        assertEquals(listOf("Gus", "Ivy"), friendNames(me).sorted())
    }
}
