package com.dalrorex.video.chat.base

import android.os.Bundle
import android.support.v4.media.session.AnalyticsProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.BackPressedCallback
import com.facebook.appevents.ResumeHandler
import com.dalrorex.video.chat.MyApplication
import da.PreferenceHelper
import f.AppSetupHelper
import app.ads2.AdHelper
import o2.ViewBinding

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    @JvmField
    var binding: VB? = null

    /**
     * Order matters here. The locale is applied before the binding is inflated, and setupViews
     * runs before setupListeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppSetupHelper.setup(this@BaseActivity)
        AnalyticsProvider.getAnalytics()

        MyApplication.setImmersiveMode(this@BaseActivity)
        val language = PreferenceHelper.getInstance(this@BaseActivity).getString("language_code", "")
        AdHelper.setAppLocale(this@BaseActivity, language)

        // binding is non-null from here until onDestroy. Any binding!! after onDestroy throws.
        binding = createBinding()
        setContentView(binding!!.root)

        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 2))

        setupViews()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This drops the reference to the view hierarchy so it is not held after destruction.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        ResumeHandler.onResume(this)
    }

    abstract fun createBinding(): VB
    abstract fun setupViews()
    abstract fun setupListeners()
}
