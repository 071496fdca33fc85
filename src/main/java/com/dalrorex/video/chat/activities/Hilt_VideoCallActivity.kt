package com.dalrorex.video.chat.activities

import androidx.appcompat.app.AppCompatActivity


/**
 * The base VideoCallActivity names in place of the one Hilt generates. Like Hilt's, it sits on
 * AppCompatActivity and makes the screen's view models over the app's one ChatApi.
 */
abstract class Hilt_VideoCallActivity : AppCompatActivity() {

    override val defaultViewModelProviderFactory get() = friendship.AppViewModelFactory
}
