package com.dalrorex.video.chat.activities

import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalrorex.video.chat.MyApplication

import app.ads2.AdHelper
import app.databinding.FriendRequestBinding
import app.listeners.FriendRequestCallback
import app.listeners.FriendRequestFlowCollector
import app.ui.adapters.FriendRequestAdapter
import dagger.hilt.android.AndroidEntryPoint
import f.AppSetupHelper
import friendship.FriendshipViewModel
import kotlinx.coroutines.launch
import prefs.PreferenceHelper

/**
 * Pending friend requests sent to the user, each with accept and reject (FriendRequestCallback
 * kinds 0 and 1). The pending list is collected by FriendRequestFlowCollector kind 1; accept and
 * reject results by kind 0, which reloads the list.
 */
@AndroidEntryPoint
class FriendRequestActivity : AppCompatActivity() {

    val viewModel: FriendshipViewModel by viewModels()

    // The view models are built over the app's Retrofit API (no Hilt code generation here).
    override val defaultViewModelProviderFactory get() = friendship.AppViewModelFactory

    lateinit var binding: FriendRequestBinding
    lateinit var adapter: FriendRequestAdapter
    lateinit var token: String
    lateinit var userId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppSetupHelper.setup(this)
        MyApplication.setImmersiveMode(this)
        val prefs = PreferenceHelper.getInstance(this)
        AdHelper.setAppLocale(this, prefs.getString("language_code", ""))

        binding = FriendRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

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
