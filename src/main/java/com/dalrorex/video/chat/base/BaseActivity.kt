/*
 * Base for view-binding screens. onCreate turns on edge-to-edge, immersive mode and the stored
 * locale, then inflates the binding and sets it as content. After that it registers a back
 * callback and calls setupViews and then setupListeners. Subclasses supply only the three hooks
 * and can rely on binding being set when the last two run.
 */
package com.dalrorex.video.chat.base

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.BackPressedCallback
import com.facebook.appevents.ResumeHandler
import com.dalrorex.video.chat.MyApplication
import prefs.PreferenceHelper
import app.ads.AdHelper
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    // What Hilt's generated base would supply: the screens' view models over the app's one ChatApi.
    override val defaultViewModelProviderFactory get() = friendship.AppViewModelFactory
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        MyApplication.setImmersiveMode(this@BaseActivity)
        val language = PreferenceHelper.getInstance(this@BaseActivity).getString("language_code", "")
        // Applied before createBinding, so the locale is in place when the layout inflates.
        AdHelper.setAppLocale(this@BaseActivity, language)

        // binding is set from here on; reading it before this line throws.
        binding = createBinding()
        setContentView(binding.root)

        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 2))

        setupViews()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after super.
        ResumeHandler.onResume(this)
    }

    abstract fun createBinding(): VB
    abstract fun setupViews()
    abstract fun setupListeners()
}
