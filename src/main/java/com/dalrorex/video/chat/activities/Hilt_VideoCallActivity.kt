package com.dalrorex.video.chat.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import app.api.ApiClient
import app.repository.ApiRepository
import friendship.FriendshipViewModel

/**
 * The base VideoCallActivity names in place of the one Hilt generates. Like Hilt's, it sits on
 * AppCompatActivity and makes the screen's view models: FriendshipViewModel over the repository of
 * the app's one ChatApi; any other view model comes from the default factory.
 */
abstract class Hilt_VideoCallActivity : AppCompatActivity() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val fallback = super.defaultViewModelProviderFactory
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    if (modelClass == FriendshipViewModel::class.java) {
                        FriendshipViewModel(ApiRepository(ApiClient.chatApi)) as T
                    } else {
                        fallback.create(modelClass, extras)
                    }
            }
        }
}
