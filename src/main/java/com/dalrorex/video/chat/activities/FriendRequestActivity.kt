package com.dalrorex.video.chat.activities

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalrorex.video.chat.base.BaseActivity

import app.databinding.FriendRequestBinding
import app.listeners.FriendRequestCallback
import app.listeners.FriendRequestFlowCollector
import app.ui.adapters.FriendRequestAdapter
import dagger.hilt.android.AndroidEntryPoint
import friendship.FriendshipViewModel
import kotlinx.coroutines.launch
import prefs.PreferenceHelper

/**
 * Pending friend requests sent to the user, each with accept and reject (FriendRequestCallback
 * kinds 0 and 1). The pending list is collected by FriendRequestFlowCollector kind 1; accept and
 * reject results by kind 0, which reloads the list.
 */
@AndroidEntryPoint
class FriendRequestActivity : BaseActivity<FriendRequestBinding>() {

    val viewModel: FriendshipViewModel by viewModels()

    lateinit var adapter: FriendRequestAdapter
    lateinit var token: String
    lateinit var userId: String

    override fun createBinding() = FriendRequestBinding.inflate(layoutInflater)

    override fun setupListeners() {}

    override fun setupViews() {
        val prefs = PreferenceHelper.getInstance(this)
        // The session comes with the intent; the saved session stands in when it does not.
        token = intent.getStringExtra("TOKEN") ?: prefs.getString("TOKEN", "")
        userId = intent.getStringExtra("USER_ID") ?: prefs.getString("USER_ID", "")

        adapter = FriendRequestAdapter(FriendRequestCallback(this, 0), FriendRequestCallback(this, 1))
        binding.rvFriendRequests.layoutManager = LinearLayoutManager(this)
        binding.rvFriendRequests.adapter = adapter

        // GET friends/pending: the load here and the reload after accept or reject (unfriend)
        // both land in fourthState.
        lifecycleScope.launch {
            viewModel.fourthState.collect(FriendRequestFlowCollector(this@FriendRequestActivity, 1))
        }
        viewModel.loadRequests(token, userId)
    }
}
