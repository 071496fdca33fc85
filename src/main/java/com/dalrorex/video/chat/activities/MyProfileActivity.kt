package com.dalrorex.video.chat.activities

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.listeners.currentUserState
import app.observers.ResourceObserver
import com.dalrorex.video.chat.base.BaseActivity
import com.dalrorex.video.chat.databinding.ActivityMyProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import friendship.AuthViewModel
import kotlinx.coroutines.launch
import prefs.PreferenceHelper

/**
 * Shows the signed-in user's name and id, loaded from the server (GET auth/me); ResourceObserver
 * kind 5 fills the views.
 */
@AndroidEntryPoint
class MyProfileActivity : BaseActivity<ActivityMyProfileBinding>() {

    private val viewModel: AuthViewModel by viewModels()

    override fun createBinding() = ActivityMyProfileBinding.inflate(layoutInflater)

    override fun setupListeners() {}

    override fun setupViews() {
        // The collector starts before the request and stops with lifecycleScope on destroy.
        lifecycleScope.launch {
            viewModel.currentUserState.collect(ResourceObserver(this@MyProfileActivity, 5))
        }
        val prefs = PreferenceHelper.getInstance(this)
        viewModel.saveToken(prefs.getString("TOKEN", ""), prefs.getString("USER_ID", ""))
    }
}
