/*
 * Opens a one-to-one chat screen for a friend taken from the launch extras: either a full JSON
 * record, or just an id with an optional name. If neither is present, it finishes itself.
 * setupViews stores the friend's id in the shared companion field currentFriendId and wires the
 * RecyclerView with its adapter and scroll listener. It then collects the view model's state while
 * the screen is at least STARTED and requests the first history page. loadMessageHistory raises
 * isLoading before each request, and page, isLoading and isHistoryComplete are public fields that
 * the helper objects handed this activity can reach. onDestroy clears currentFriendId and turns
 * off two socket events.
 */
package com.dalrorex.video.chat.activities

import android.util.Log

import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.dalrorex.video.chat.base.BaseActivity
import com.dalrorex.video.chat.model.friend.friends.FriendsData
import com.dalrorex.video.chat.model.loginsignup.UserData
import com.dalrorex.video.chat.model.loginsignup.signup.Region

import dagger.hilt.android.AndroidEntryPoint

import friendship.FriendRequestViewModel

import io.socket.client.Socket

import kotlinx.coroutines.launch

import app.ui.adapters.ChatAndCallHistoryAdapter
import bindings.ChatBinding
import app.dispatch.DispatchCallback
import app.listeners.ChatClickListener
import app.listeners.ChatScrollListener
import app.observers.ResourceObserver
import prefs.PreferenceHelper
import app.socket.SocketEmitter

@AndroidEntryPoint
class PersonalChatActivity : BaseActivity<ChatBinding>() {
    /**
     * JvmStatic makes currentFriendId a static field visible to Java callers. It is non-null only
     * between setupViews assigning it and onDestroy clearing it.
     */
    companion object {
        @JvmStatic
        var currentFriendId: String? = null
    }

    lateinit var userId: String
    lateinit var token: String
    /**
     * The 1-based page number sent with each history request; the first load asks for page 1.
     */
    var page = 1
    /**
     * Becomes true at the moment loadMessageHistory sends a request.
     */
    var isLoading = false
    var isHistoryComplete = false
    lateinit var friendData: FriendsData
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var chatAdapter: ChatAndCallHistoryAdapter
    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes.
     */
    private val viewModel: FriendRequestViewModel by viewModels()

    // The view models are built over the app's Retrofit API (no Hilt code generation here).
    var socket: Socket? = null

    override fun setupListeners() {
        // Both buttons use the same listener class, and the second argument (0 for back, 1 for
        // send) tells them apart.
        binding.ivBack.setOnClickListener(ChatClickListener(this, 0))
        binding.ivSendMsg.setOnClickListener(ChatClickListener(this, 1))
    }

    override fun createBinding(): ChatBinding {
        return ChatBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, DispatchCallback(this, 29))
        Log.d("PersonalChatActivity_notificationIssue", "Initializing PersonalChatActivity")
        // Both values fall back to an empty string when nothing is stored.
        token = PreferenceHelper.getInstance(this).getString("TOKEN", "")
        userId = PreferenceHelper.getInstance(this).getString("USER_ID", "")
        val friendDataStr = intent.getStringExtra("FRIEND_DATA")
        val friendId = intent.getStringExtra("FRIEND_ID")
        val friendName = intent.getStringExtra("FRIEND_NAME")

        Log.d("PersonalChatActivity_notificationIssue", "Intent extras: friendDataStr=$friendDataStr, friendId=$friendId, friendName=$friendName")

        // Branch order matters: the JSON extra wins even when FRIEND_ID is also present, so
        // FRIEND_DATA plus id "7" still uses the parsed record.
        friendData = when {
            // Case 1: Full friendData JSON is provided
            !friendDataStr.isNullOrEmpty() -> {
                // The !! turns a null parse result, such as the JSON literal null, into a
                // NullPointerException, and malformed JSON makes Gson throw instead.
                Gson().fromJson(friendDataStr, FriendsData::class.java)!!
            }
            // Case 2: Only friendId is provided
            !friendId.isNullOrEmpty() -> {
                // Placeholder built from the id (and the name a push message brings). Without a name,
                // id "42" shows "User 42". Only friend._id is used for the history request, so
                // loading still works.
                FriendsData(
                    friendshipId = "",
                    friend = UserData(
                        _id = friendId,
                        name = friendName ?: "User $friendId",
                        isGuest = false,
                        deviceId = "",
                        username = "user$friendId",
                        email = "user$friendId@example.com",
                        profileImage = null,
                        status = "active",
                        dob = "2000-01-01",
                        gender = "unknown",
                        age = 0,
                        language = "en",
                        region = Region(name = "Unknown", code = ""),
                        lastActive = "",
                        createdAt = "",
                        updatedAt = "",
                        __v = 0
                    ),
                    since = ""
                )
            }
            // Case 3: No valid data provided
            else -> {
                Log.e("PersonalChatActivity_notificationIssue", "No friend data provided, finishing activity")
                // finish() does not end setupViews, so the return is needed to skip all later
                // steps that read the uninitialized friendData.
                finish()
                return
            }
        }

        // This is set before any loading starts, so the open chat is visible through the companion
        // field as soon as setup reaches here.
        currentFriendId = friendData.friend._id
        Log.d("PersonalChatActivity_notificationIssue", "Set currentFriendId to $currentFriendId")

        binding.tvUserName.text = friendData.friend.name
        Log.d("PersonalChatActivity_notificationIssue", "Set username to ${friendData.friend.name}")

        // Initialize RecyclerView and Adapter
        Log.d("PersonalChatActivity_notificationIssue", "Setting up chat adapter")
        // The adapter starts with an empty list, and history rows arrive later through the
        // observer.
        chatAdapter = ChatAndCallHistoryAdapter(ArrayList(), userId)
        linearLayoutManager = LinearLayoutManager(this)
        with(binding.rvChat) {
            layoutManager = linearLayoutManager
            adapter = chatAdapter
            addOnScrollListener(ChatScrollListener(this@PersonalChatActivity))
        }

        // repeatOnLifecycle cancels collection when the activity drops below STARTED and restarts
        // it on return, so results are not handled while stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each page of history (ResourceObserver kind 6) fills or extends the list and
                // clears isLoading.
                viewModel.sendFriendRequestState.collect(ResourceObserver(this@PersonalChatActivity, 6))
            }
        }

        // Load initial message history
        loadMessageHistory()

        // Initialize socket
        socket = SocketEmitter.socket
        // setupViews already runs on the main thread, so runOnUiThread executes the task at once
        // instead of queueing it.
        runOnUiThread(com.unity3d.services.banners.TaskDispatcher(this, 19))
    }

            /**
             * Uses the current page and friend id, and the result comes back through the flow
             * collected in setupViews rather than as a return value.
             */
            fun loadMessageHistory() {
                isLoading = true
                Log.d("PersonalChatActivity_notificationIssue", "Loading message history, page=$page")
                viewModel.sendFriendRequest(
                    token,
                    userId,
                    friendData.friend._id,
                    page
                )
            }

            override fun onDestroy() {
                super.onDestroy()
                Log.d("PersonalChatActivity_notificationIssue", "Destroying PersonalChatActivity, clearing currentFriendId")
                // Resetting the static field marks that no chat is open, and the two off calls
                // unregister the chat events on the shared emitter for this destroyed screen.
                currentFriendId = null
                SocketEmitter.off("friend_chat_joined")
                SocketEmitter.off("receive_friend_message")
            }
        }
