package com.dalrorex.video.chat.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads2.AdHelper
import app.listeners.tenthStateRef
import app.observers.ResourceObserver
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.databinding.ActivityMyProfileBinding
import com.facebook.appevents.g_2
import dagger.hilt.android.AndroidEntryPoint
import friendship.AuthViewModel
import kotlinx.coroutines.launch
import prefs.PreferenceHelper

/**
 * Shows the signed-in user's name and id, loaded from the server (GET auth/me); ResourceObserver
 * kind 5 fills the views.
 */
@AndroidEntryPoint
class MyProfileActivity : AppCompatActivity() {

    lateinit var binding: ActivityMyProfileBinding
    private val viewModel: AuthViewModel by viewModels()

    // The view models are built over the app's Retrofit API (no Hilt code generation here).
    override val defaultViewModelProviderFactory get() = friendship.AppViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.setImmersiveMode(this)
        AdHelper.setAppLocale(this, PreferenceHelper.getInstance(this).getString("language_code", ""))
        binding = ActivityMyProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The collector starts before the request and stops with lifecycleScope on destroy.
        lifecycleScope.launch {
            viewModel.tenthStateRef.collect(ResourceObserver(this@MyProfileActivity, 5))
        }
        val prefs = PreferenceHelper.getInstance(this)
        viewModel.saveToken(prefs.getString("TOKEN", ""), prefs.getString("USER_ID", ""))
    }

    override fun onResume() {
        super.onResume()
        g_2.A(this)
    }
}
