package com.dalrorex.video.chat.activities

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalrorex.video.chat.base.BaseActivity

import app.listeners.FriendActionFunction
import app.listeners.collectFriendListState
import app.ui.adapters.FriendAndChatAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.FriendListBinding
import friendship.FriendshipViewModel
import kotlinx.coroutines.launch
import prefs.PreferenceHelper

/**
 * The user's friends: each row opens the profile, removes the friend, starts a friend video call
 * or opens the chat (FriendActionFunction kinds 0 to 3). The list and the removal results arrive
 * through the view model's flows, collected by FriendListCollector.
 */
@AndroidEntryPoint
class FriendListActivity : BaseActivity<FriendListBinding>() {

    val viewModel: FriendshipViewModel by viewModels()

    lateinit var adapter: FriendAndChatAdapter
    lateinit var token: String
    lateinit var userId: String

    // Row whose removal is waiting for the server; -1 when none.
    var selectedIndex = -1

    override fun createBinding() = FriendListBinding.inflate(layoutInflater)

    override fun setupListeners() {}

    override fun setupViews() {
        val prefs = PreferenceHelper.getInstance(this)
        // The session comes with the intent; the saved session stands in when it does not.
        token = intent.getStringExtra("TOKEN") ?: prefs.getString("TOKEN", "")
        userId = intent.getStringExtra("USER_ID") ?: prefs.getString("USER_ID", "")

        // Callbacks in the adapter's order: row (profile), remove, video call, chat.
        adapter = FriendAndChatAdapter(
            ArrayList(),
            FriendActionFunction(this, 0),
            FriendActionFunction(this, 1),
            FriendActionFunction(this, 2),
            FriendActionFunction(this, 3)
        )
        binding.rvFriends.layoutManager = LinearLayoutManager(this)
        binding.rvFriends.adapter = adapter

        // Mode 0 follows removals, mode 1 the list itself.
        lifecycleScope.launch { collectFriendListState(this@FriendListActivity, 0) }
        lifecycleScope.launch { collectFriendListState(this@FriendListActivity, 1) }

        viewModel.loadFriendList(token, userId)
    }
}
