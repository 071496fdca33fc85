/*
 * Launch screen that logs start-up events and reads whether this is the first launch. On Android
 * 13+ without the notification permission it asks for that permission first; otherwise it goes
 * straight to the consent request. The permission result and consent updates are handled by
 * callback objects that receive this activity. navigateToNextScreen picks the next screen:
 * language choice on a first launch, otherwise the main screen when a token is stored and
 * authentication when it is not. onResume restyles the status bar and, once isAwaitingConsent is
 * true, shows the splash ad.
 */
package com.dalrorex.video.chat.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.ResumeHandler
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.dalrorex.video.chat.MyApplication

import app.ads.AdManager
import app.ads.AdsConsentManager
import app.ads.ConsentInfoUpdateListener

import dialogs.ActivitySplashBinding
import app.listeners.SplashActivityResultCallback
import app.listeners.SplashAdCallback
import prefs.PreferenceHelper
import app.dispatch.MultiTargetHandler

class SplashActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding

    /**
     * Nothing in this class assigns isAwaitingConsent, so it changes only through code outside the
     * class.
     */
    @JvmField var isAwaitingConsent = false

    @JvmField var isFirstLaunch: Boolean = true

    /**
     * Assigned only at the end of onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionManager: MultiTargetHandler

    @JvmField var isConsentChecked: Boolean = false


    /**
     * Registered as a field initializer, which is before the activity reaches STARTED as the
     * Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), SplashActivityResultCallback(this))


    fun navigateToNextScreen() {
        // First launch takes priority over login state: is_first_launch, which defaults to true
        // when unset, always leads to LanguageActivity.
        val intent = if (!isFirstLaunch) {
            if (sessionManager.getToken().isNotEmpty()) {
                Intent(this, MainActivity::class.java)
            } else {
                Intent(this, UserAuthenticationActivity::class.java)
            }
        } else {
            Intent(this, LanguageActivity::class.java).putExtra("isFromSetting", false)
        }
        startActivity(intent)
        // finish removes the splash screen from the back stack, so back does not return to it.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        MyApplication.getInstance().setImmersiveMode(this)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Log splash view event
        MyApplication.getInstance().logFirebaseEvent(Bundle(), "splash_view")
        ResumeHandler.onResume(this)
        AppEventsLogger.newLogger(this).logEvent("sentFriendRequest")

        // Determine if this is the first launch
        isFirstLaunch = PreferenceHelper.getInstance(this).getBoolean("is_first_launch", true)

        // Handle Android 13+ Notification Permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {

                // Consent is not requested on this path; the permission result goes to the
                // callback built around this activity.
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                // Permission already granted → normal flow
                requestConsentInfo()
            }
        } else {
            // Below Android 13 → normal flow
            requestConsentInfo()
        }

        // Initialize Session Manager
        sessionManager = MultiTargetHandler(this)
    }

    override fun onResume() {
        super.onResume()

        // Clear translucent status bar flag if it was set elsewhere
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        // Light status bar icons
        val decorView = window.decorView
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status bar icons suited to a light
        // background, and assigning the field replaces any earlier visibility flags.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Re-enter immersive mode
        MyApplication.getInstance().setImmersiveMode(this)
        // The splash ad is shown only on a resume where the flag has already been turned on.
        if (isAwaitingConsent) {
            AdManager.getInstance().showSplashAd(this, SplashAdCallback(this, 1))
        }
    }



    fun requestConsentInfo() {
        val consentManager = AdsConsentManager(this)
        val callback = SplashActivityResultCallback(this)
        Log.d("AdsConsentManager", "Starting UMP request...")

        // Only the under-age-of-consent tag is set, to false.
        val debugSettings = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        // consentInfo must be assigned before the update call on the next line reads it.
        consentManager.consentInfo = UserMessagingPlatform.getConsentInformation(consentManager.activity)

        // The same listener class serves as both success and failure listener, as two instances
        // over the same manager and callback.
        consentManager.consentInfo.requestConsentInfoUpdate(
            consentManager.activity,
            debugSettings,
            ConsentInfoUpdateListener(consentManager, callback),
            ConsentInfoUpdateListener(consentManager, callback) // Pass failure listener
        )
    }
}
