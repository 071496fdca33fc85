/*
 * Application subclass that keeps process-wide session state (user profile strings, call counters,
 * activity references) and offers static helpers for age computation, keyboard hiding, device id,
 * immersive mode and a date picker. In onCreate it publishes itself as the companion instance,
 * sets up Firebase Analytics and Remote Config, then builds an AdConfig that AdInitializer uses to
 * start AppsFlyer, the optional ad networks, app-open ads, the Facebook SDK and an app lifecycle
 * observer. Analytics can also be created lazily, by the firebaseAnalytics getter and by
 * logFirebaseEvent, which both cache the instance in the same private field.
 */
package com.dalrorex.video.chat

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner

import app.ads.AdManager
import app.ads.AppOpenAdManager

import adconfig.AdConfig

import adinit.AdInitializer
import adinit.VungleInitListener

import appdata.AppLifecycleObserver
import prefs.PreferenceHelper

import base.BaseAdsApplication
import base.DateSetListener

import callbacks.DateSelectedListener

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dalrorex.video.chat.activities.MainActivity
import com.dalrorex.video.chat.activities.SettingActivity
import com.dalrorex.video.chat.activities.UserAuthenticationActivity
import com.dalrorex.video.chat.activities.auth.LoginActivity
import com.vungle.ads.VungleAds

import dagger.hilt.android.HiltAndroidApp

import dates.DateTimeFormatters

import de.hdodenhof.circleimageview.CircleImageView

import insets.InsetsControllerImpl
import insets.InsetsControllerImpl26
import insets.InsetsControllerImpl35

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import java.io.File
import java.io.FileOutputStream
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Calendar

import app.dispatch.DispatchCallback

import app.shared.SharedState

import support.BidSplashHolder
import support.AppsFlyerConversionLogger

@HiltAndroidApp

class MyApplication : BaseAdsApplication() {

    var interstitialClickCount = 0
    var enabled: Boolean = false
    var rateDialogShown: Boolean = false
    /**
     * Set in onCreate; stays null if the Firebase setup there throws before this is assigned.
     */
    var remoteConfig : FirebaseRemoteConfig ? = null
    /**
     * Backing cache for the firebaseAnalytics getter and logFirebaseEvent; both fill it with
     * FirebaseAnalytics.getInstance when it is still null.
     */
    private var analytics : FirebaseAnalytics? = null
    var callCount = 0
    var callDuration = 0.0
    /**
     * Plain mutable references; nothing in this class sets or clears them.
     */
    var userAuthActivity: UserAuthenticationActivity? = null
    var mainActivity: MainActivity? = null
    var settingActivity: SettingActivity? = null
    var loginActivity: LoginActivity? = null

    val privacyPolicyUrl = "https://legal.example/privacy-policy"
    val termsOfServiceUrl = "https://legal.example/terms-of-service"
    val deleteAccountUrl = "https://account.example/delete-account.html?userId="

    /**
     * Profile fields default to empty strings; loadProfilePic reads profileImagePath and gender,
     * and an empty path makes it do nothing.
     */
    var userId: String = ""
    var userName: String = ""
    var gender: String = ""
    var accountId: String = ""
    var status: String = ""
    var dob: String = ""
    var email: String = ""
    var profileImagePath: String = ""
    var region: String = ""
    var previousActivity: Activity? = null
    var activityLaunchedFromNotification = false

    var name: String = ""
    /**
     * Returns the cached analytics object, or fetches the instance, caches it and returns it, so
     * the result is never null.
     */
    val firebaseAnalytics: FirebaseAnalytics
        get() = analytics ?: FirebaseAnalytics.getInstance(this).also { analytics = it }

    companion object {

        /**
         * Assigned right after super.onCreate, so any getInstance call made before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
        var label : String? = null
        /** The server address decrypted from the remote config's base_uri; ends with "/". */
        var baseUrl: String = ""

        /**
         * JvmStatic with JvmName makes Java callers reach this as the static method
         * MyApplication.app().
         */
        @JvmStatic
        @JvmName("app")
        fun getInstance(): MyApplication = instance

        /**
         * Returns whole years between the birth date and today, trying an ISO instant first and a
         * plain date second; null, blank or unparseable input and future dates all give 0. For
         * example, a birth date one day short of its 36th anniversary yields 35, because Period
         * counts only completed years.
         */
        fun calculateAge(birthDateStr: String?): Int {
            if (birthDateStr.isNullOrBlank()) return 0

            val cleaned = birthDateStr.trim()

            return try {
                // Case 1: ISO_INSTANT (e.g. "1988-11-08T18:30:00.000Z")
                val instant = Instant.parse(cleaned)
                // The instant is converted in the device's zone, so a late-evening UTC instant can
                // land on the next calendar day in zones ahead of UTC and shift the birthday by
                // one day.
                val birthDate = instant.atZone(ZoneId.systemDefault()).toLocalDate()
                val years = Period.between(birthDate, LocalDate.now(ZoneId.systemDefault())).years
                if (years >= 0) years else 0
            } catch (_: Exception) {
                try {
                    // Case 2: ISO_LOCAL_DATE (e.g. "1988-11-09")
                    val birthDate = DateTimeFormatters.parseDate(cleaned)
                    // LocalDate.now() also uses the default zone, so both branches measure against
                    // the same "today".
                    val years = Period.between(birthDate, LocalDate.now()).years
                    if (years >= 0) years else 0
                } catch (e2: Exception) {
                    Log.w("AgeCalculator", "Failed to parse: $cleaned", e2)
                    0
                }
            }
        }

        /**
         * Clears focus first, then asks the input method manager to hide the keyboard for the
         * field's window; the 0 passes no hide flags, and any exception is printed and swallowed.
         */
        fun hideKeyboard(mInputMsg: EditText) {
            try {
                mInputMsg.clearFocus()
                val imm = mInputMsg.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(mInputMsg.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Reads ANDROID_ID twice, once for the log line and once for the result, and maps a null
         * value to an empty string.
         */
        fun getDeviceId(context: Context): String {
            Log.d("getDeviceId", "getDeviceId: ${
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            }")

            // ANDROID_ID may be unset (e.g. on emulators); that reads as no id.
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            ) ?: ""
        }

        /**
         * Sets sticky-immersive and hide-navigation flags on the decor view, then picks an insets
         * controller by API level and calls setLightBars(false) on it.
         */
        fun setImmersiveMode(activity: AppCompatActivity) {
            activity.window.decorView.systemUiVisibility = (
                    android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
            val window: Window = activity.window
            val systemBarsController = BidSplashHolder(activity.window.decorView)
            // The last argument selects the controller variant for the API level
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> InsetsControllerImpl35(window, systemBarsController, 1)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> InsetsControllerImpl(window, systemBarsController, 1)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> InsetsControllerImpl26(window, systemBarsController, 0)
                else -> InsetsControllerImpl(window, systemBarsController, 0)
            }.setLightBars(false)
        }

        /**
         * Opens the dialog preset to today's date; Calendar.MONTH is zero-based, which is the form
         * DatePickerDialog expects, and the chosen date reaches onDateSelected through
         * DateSetListener.
         */
        fun showDatePicker(mActivity: Activity,application: MyApplication?,onDateSelected: DateSelectedListener) {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            DatePickerDialog(mActivity, DateSetListener(mActivity,application,onDateSelected), year, month, day).show()
        }

    }

    /**
     * Logs through the cached analytics object; when it is null, the run block fetches the
     * instance, caches it and logs once, so the event is not dropped. Exceptions are printed and
     * swallowed.
     */
    fun logFirebaseEvent(bundle: Bundle, eventName: String) {
        try {
            Log.d("eventRegister", "FirebaseEvent Logging event: $eventName, Bundle: $bundle")
            analytics?.logEvent(eventName, bundle) ?: run {
                // Reinitialize analytics if null
                analytics = FirebaseAnalytics.getInstance(this)
                analytics?.logEvent(eventName, bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as logFirebaseEvent with an empty parameter bundle.
     */
    fun firebaseAnalyticsLogEvent(eventName: String) = logFirebaseEvent(Bundle(), eventName)

    /**
     * Instance-level wrappers that delegate to the companion helpers, for callers that hold the
     * application object.
     */
    fun setImmersiveMode(activity: AppCompatActivity) = Companion.setImmersiveMode(activity)

    fun calculateAge(birthDateStr: String?): Int = Companion.calculateAge(birthDateStr)

    /**
     * Throws IllegalStateException when the view has no drawable; otherwise writes the image as a
     * JPEG into internal storage and returns its absolute path.
     */
    fun saveProfileImage(cImageView: CircleImageView): String {
        val drawable = cImageView.drawable
            ?: throw IllegalStateException("No image found")

        // A BitmapDrawable's bitmap is used as is; any other drawable is drawn into a new
        // ARGB_8888 bitmap sized to the view's current width and height, so the view must already
        // be laid out, because createBitmap rejects a zero size.
        val bitmap = if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            Bitmap.createBitmap(cImageView.width, cImageView.height, Bitmap.Config.ARGB_8888).also { bmp ->
                val canvas = Canvas(bmp)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            }
        }

        // The millisecond timestamp gives each call a new file name; earlier files are not removed
        // by this method.
        val file = File(filesDir, "profile_${System.currentTimeMillis()}.jpg")
        val out = FileOutputStream(file)
        // Quality 90 on the 0 to 100 JPEG scale; JPEG keeps no alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        out.close()

        return file.absolutePath
    }

    /**
     * Resolves profileImagePath to a loadable URL and shows it with Glide, using the gendered
     * drawable as both placeholder and error image.
     */
    fun loadProfilePic(
        mActivity: Activity,
        view: CircleImageView
    ) {
        if (profileImagePath.isEmpty()) return

        val prefs = PreferenceHelper.getInstance(mActivity)
        // Falls back to an empty string when base_uri was never stored, which leaves an "uploads/"
        // path unprefixed.
        val baseUri = prefs.getString("base_uri", "")

        val fullUrl = when {
            profileImagePath.startsWith("http://") || profileImagePath.startsWith("https://") ->
                profileImagePath

            profileImagePath.startsWith("uploads/") ->
                baseUri + profileImagePath

            else ->
                "file://" + profileImagePath // local path
        }

        Log.d("ProfilePicDebug", "Loading profile pic from: $fullUrl")

        // The male drawable is chosen only when gender equals "male" ignoring case; any other
        // value, including empty, gets the female one.
        Glide.with(mActivity)
            .load(fullUrl)
            .centerCrop()
            .placeholder(
                if (gender.equals("male", ignoreCase = true))
                    R.drawable.ic_male_profile_pic
                else
                    R.drawable.ic_female_profile_pic
            )
            .error(
                if (gender.equals("male", ignoreCase = true))
                    R.drawable.ic_male_profile_pic
                else
                    R.drawable.ic_female_profile_pic
            )
            .into(view)
    }

    /**
     * Publishes the instance before any other setup, so code running during initialization can
     * already call getInstance.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseApp.initializeApp(this)
        //////////////////////////////////////////// firebase start //////////////////////////////////////////////////////////////////////////////////

        try {
            // Initialize Firebase
            FirebaseApp.initializeApp(this)

            // Initialize Analytics
            analytics = FirebaseAnalytics.getInstance(this)
            // Initialize Remote Config
            remoteConfig = FirebaseRemoteConfig.getInstance()

            // Set minimum fetch interval
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(2L)
                .build()

            // Remote Config may fetch again after 2 seconds; the completion of fetchAndActivate
            // goes to DispatchCallback with this application and 25.
            remoteConfig?.setConfigSettingsAsync(configSettings)
            remoteConfig?.fetchAndActivate()
                ?.addOnCompleteListener(DispatchCallback(this, 25))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        getDeviceId(this)


        // testDeviceIds is empty and appMetricaKey and vungleAppId are blank, so the Vungle and
        // AppMetrica steps below are skipped with this config.
        val config = AdConfig()
        config.testDeviceIds = arrayListOf()
        config.appOpenEnabled = false
        config.clientToken = "client_token"
        config.appMetricaKey = ""
        config.vungleAppId = ""
        config.application = this
        config.sharedState = SharedState()
        // This replaces the placeholder token set above, and the assignment of appOpenEnabled further
        // down replaces the earlier false. The later assignment is the one that takes effect.
        config.clientToken = getString(R.string.facebook_client_token)
        config.appOpenAdUnitId = ""
        config.appOpenEnabled = true
        config.appsFlyerToken = getString(R.string.appFlayerToken)
        // Stored in the inherited adConfig and read back below as gamConfig.
        adConfig = config


        val adInitializer = AdInitializer.getInstance()

        val gamConfig = adConfig

        // A null config aborts startup with a RuntimeException.
        if (gamConfig == null) {
            val message = "Cant not set GamAdConfig null"
            val e = RuntimeException(message)
            throw e
        } else {
            adInitializer.application = this
            adInitializer.config = gamConfig
            adInitializer.appsFlyer = AppsFlyerLib.getInstance()
            // AppsFlyer is initialized with the token from string resources and a conversion
            // logger, then started with the same token.
            adInitializer.appsFlyer.init(
                gamConfig.appsFlyerToken,
                AppsFlyerConversionLogger(),
                this
            )
            adInitializer.appsFlyer.start(
                this,
                gamConfig.appsFlyerToken,
                SharedState()
            )
            // Vungle starts only when an app id is configured.
            if (gamConfig.vungleAppId != "") {
                VungleAds.init(
                    this,
                    gamConfig.vungleAppId,
                    VungleInitListener()
                )
            }
            // AppMetrica is activated only when a key is configured.
            if (gamConfig.appMetricaKey.isNotEmpty()) {
                AppMetrica.activate(
                    this, AppMetricaConfig.newConfigBuilder(
                        gamConfig.appMetricaKey
                    ).build()
                )
            }
            // Ad SDK initialization receives the configured test device ids, an empty list here.
            AdManager.getInstance().initializeAds(this, gamConfig.testDeviceIds)
            // appOpenEnabled is true at this point, so this branch runs: the manager is registered
            // both for activity lifecycle callbacks and as a process lifecycle observer, and then
            // it receives the ad unit id from the config.
            if (gamConfig.appOpenEnabled) {
                val appOpenManager = AppOpenAdManager.getInstance()
                val application: Application = gamConfig.application
                val adUnitId = gamConfig.appOpenAdUnitId
                appOpenManager.enabled = true
                appOpenManager.loadingAd = false
                appOpenManager.application = application
                application.registerActivityLifecycleCallbacks(appOpenManager)
                ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
                appOpenManager.adUnitId = adUnitId
            }
            // The client token is set before sdkInitialize, because the Facebook SDK expects a
            // client token when it initializes.
            FacebookSdk.setClientToken(gamConfig.clientToken)
            FacebookSdk.sdkInitialize(this)
            // The app lifecycle observer is added last, after every SDK above has been set up.
            ProcessLifecycleOwner.get().lifecycle.addObserver(
                AppLifecycleObserver(this)
            )
        }
    }
}
