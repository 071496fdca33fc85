/*
 * Gathers the app's ad flows and a set of unrelated static helpers in one companion object, plus a
 * few abstract members that subclasses implement. The banner, interstitial and native loading
 * methods first read an on/off or mode value through PreferenceHelper. They then either hide the
 * view or call onNextAction or onFailure, or build a request through AdManager and pass control to
 * a listener or load callback that continues the flow. Interstitial pacing shares state across
 * calls through preference keys, the application's interstitialClickCount and flags on
 * AppOpenAdManager. Loading dialogs are held both in the companion's loadingDialog and in
 * adManager.loadingDialog. The other helpers cover app locale, RSA signature checks and key
 * fetching, reading a tagged table directory from a mapped buffer, theme attribute lookup,
 * argument checks, and bridges from Tasks and channels to coroutines.
 */
package app.ads

import ads.AdsController
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import nativead.NativeAd2
import billing.AppPurchase
import ads.AdResultForwarder
import ads.AdUiActions
import ads.CallbackWrapper
import ads.InterstitialAdListener
import ads.NativeAdListener
import com.applovin.impl.BackgroundTask
import com.facebook.appevents.ResumeHandler
import com.facebook.appevents.AppHelpers
import com.facebook.shimmer.ShimmerFrameLayout
import com.facebook.FacebookSdk
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.Task
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import dialogs.LoadingDialog
import i1.b_2
import com.google.android.material.shape.CornerTreatment
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException
import org.json.JSONObject
import prefs.PreferenceHelper
import com.google.android.material.shape.CutCornerTreatment
import r7.i_2
import com.google.android.material.shape.RoundedCornerTreatment
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

abstract class AdHelper {

    open fun configureWindow(window: Window) {
        // Default: do nothing
    }

    @Throws(androidx.datastore.preferences.protobuf.InvalidProtocolBufferException::class)
    abstract fun decodeRange(
        byteArray: ByteArray,
        index: Int,
        length: Int
    ): String

    abstract fun encodeToBytes(
        string: String,
        bytes: ByteArray,
        index: Int,
        length: Int
    ): Int

    abstract fun setupSystemBars(
        statusBarLayoutStyle: androidx.activity.SystemBarStyle,
        navBarLayoutStyle: androidx.activity.SystemBarStyle,
        window: Window,
        overlayContainer: View,
        isLightTheme: Boolean,
        isDarkMode: Boolean
    )

    companion object {

        // Shared by every caller: showLoadingDialog sets it and dismissLoadingDialog clears it. It
        // is separate from the AdManager loadingDialog that showInterstitialAd uses.
        @JvmField
        var loadingDialog: Dialog? = null

        @JvmField
        var flag: Boolean = false

        /** Closes the shared loading dialog, if any, and forgets it. */
        fun dismissLoadingDialog() {
            loadingDialog?.dismiss()
            // Cleared so that the next showLoadingDialog builds a fresh dialog and this field no
            // longer holds the old one or its Context.
            loadingDialog = null
        }

        @JvmStatic
        fun showLoadingDialog(context: Context) {
            // A new dialog is built only when none is showing. A stored dialog that is no longer
            // showing is replaced without being dismissed.
            if (!(loadingDialog?.isShowing ?: false)) {
                val dialogBinding =
                    LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)

                loadingDialog = Dialog(context).apply {
                    // Must be called before setContentView, because the platform rejects window
                    // feature requests once content has been added.
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCancelable(false) // Prevent dismiss on outside touch
                    setContentView(dialogBinding)

                    // Set transparent background so only the LinearLayout is visible
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                }

                loadingDialog?.show()
            }
        }


        @JvmStatic
        fun loadBannerAd(
            activity: Activity,
            onOffTag: String,
            adId: String,
            bannerView: View
        ) {
            val configHandler = PreferenceHelper.getInstance(activity)

            // The value stored under onOffTag decides whether this banner runs. A missing key
            // reads as "1", so the banner is on unless some other value has been saved.
            val actualValue = configHandler.getString(onOffTag, "1")
            if (actualValue == "1") {
                AppPurchase.getInstance()
                Log.d("ADS_MANAGER", "[BannerAd][$onOffTag] → ad is ON")
            } else {
                Log.d("ADS_MANAGER", "[BannerAd][$onOffTag] → ad is OFF")
                bannerView.visibility = View.GONE
                return
            }
            bannerView.visibility = View.VISIBLE

            AdsController.getInstance()
            val adManager = AdManager.getInstance()
            // Both views are looked up by fixed ids in the activity's layout, not inside
            // bannerView, so the activity's layout must contain them.
            val bannerFrame = activity.findViewById<FrameLayout>(R.id.banner_container)
            val loadingPlaceholder = activity.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)
            val useInlineAdaptive: Boolean = false

            try {
                AppPurchase.getInstance()
                if (bannerFrame != null) {
                            bannerFrame.removeAllViews()
                }

                // The shimmer stays visible while the ad loads. BannerAdListener receives it
                // together with the frame and the AdView.
                loadingPlaceholder.visibility = View.VISIBLE
                loadingPlaceholder.startShimmer()
                val adView = AdView(activity)

                adView.adUnitId = adId
                bannerFrame.addView(adView)

                Log.e("loadBanner", " --> useInlineAdaptive ${useInlineAdaptive}")
                // Calculate the adaptive banner size
                val inlineStyle = "BANNER_INLINE_LARGE_STYLE"
                Log.e("loadBanner", " --> inlineStyle BANNER_INLINE_LARGE_STYLE")
                val currentSize: AdSize = AdManager.getAdaptiveBannerSize(activity, inlineStyle)
                Log.e("loadBanner", " --> else ${currentSize.height}")

                // The height is converted from dp to pixels and rounded. Example: a 50 dp tall
                // size on a screen with density 2.75 gives 137.5 + 0.5 = 138.0, so toInt yields
                // 138 pixels.
                loadingPlaceholder.layoutParams.height = (currentSize.height * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

                adView.adSize = currentSize
                adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                adView.adListener = BannerAdListener(adManager, loadingPlaceholder, bannerFrame, adView, adId, 0)

                val adRequest = AdManager.createAdRequest()
                // Loading starts only after the listener is attached, so every callback for this
                // request reaches BannerAdListener.
                adView.loadAd(adRequest)
            } catch (e: Exception) {
            }
        }


        @JvmStatic
        fun showInterstitialAd(
            activity: Activity,
            adId: String,
            interstitialHighId: String? = null,
            onNextAction: () -> Unit,
        ) {
            val configHandler = PreferenceHelper.getInstance(activity)
            val prefs = configHandler.sharedPreferences
            val modeValue = configHandler.getString("inter_home", "0")
            // A non-numeric inter_home value falls back to 0, which disables the ad. Mode 1 paces
            // by time, mode 2 alternates by click, and any other number skips the ad.
            val adMode = modeValue.toIntOrNull() ?: 0
            val logTag = "interadIssueNeedToSolve"
            var showAd = false

            // Don't attempt ads in destroyed activities
            if (activity.isFinishing || activity.isDestroyed) {
                // Returns without calling onNextAction, so the caller's next step does not run for
                // a finishing or destroyed activity.
                return
            }

            AppPurchase.getInstance()

            // Check remote config mode
            if (adMode == 0) {
                Log.d(logTag, "Inter ad DISABLED (remote config = 0)")
                onNextAction()
                return
            }

            // An activity launched from a notification skips exactly one interstitial, because the
            // flag is reset before the flow continues.
            if (MyApplication.instance!!.activityLaunchedFromNotification) {
                MyApplication.instance!!.activityLaunchedFromNotification = false
                onNextAction()
                return
            }

            Log.d(logTag, "Inter ad mode = $adMode")

            // Load preferences
            val isFirstLaunchEver = configHandler.getBoolean("first_launch_ever", true)

            // Increment click counter
            val clickCount = Ref.IntRef()
            // The counter lives on the application, so it carries across activities within the
            // process and restarts at 0 in a new process. Only mode 2 advances it. The IntRef
            // itself is later handed to InterstitialAdListener, so the listener receives this same
            // holder.
            clickCount.element = (activity.application as? MyApplication)?.interstitialClickCount ?: 0
            if (adMode == 2) {
                clickCount.element++
                (activity.application as? MyApplication)?.interstitialClickCount = clickCount.element
                Log.d(logTag, "Current session click count: ${clickCount.element}")
            }


            // Check ad showing logic based on mode
            when (adMode) {
                1 -> {
                    // All times are whole seconds since the epoch, stored as Int. Example: a close
                    // at 1000 and now 1020 gives sinceLastClose 20, which is under 30, so cooldown
                    // blocks the ad. With that attempt recorded at 1020, a call at 1031 passes
                    // both checks. A stored close time of 0 means none is recorded and never
                    // causes cooldown.
                    val nowSeconds = (System.currentTimeMillis() / 1000).toInt()
                    val lastClosedSeconds = prefs.getInt("last_inter_closed_seconds", 0)
                    val sinceLastAttempt = nowSeconds - prefs.getInt("last_inter_attempt_seconds", 0)
                    val sinceLastClose = nowSeconds - lastClosedSeconds
                    val inCooldown = lastClosedSeconds != 0 && sinceLastClose < 30
                    val tooSoon = sinceLastAttempt < 3
                    showAd = !inCooldown && !tooSoon

                    // The attempt time is saved whether or not the ad shows. Taps that come less
                    // than 3 seconds apart therefore keep moving the window forward and never show
                    // an ad.
                    val editor = prefs.edit()
                    editor.putInt("last_inter_attempt_seconds", nowSeconds)
                    editor.apply()

                    Log.d(
                        logTag,
                        "Mode 1 → since last close: ${sinceLastClose}s (cooldown: $inCooldown), " +
                            "since last attempt: ${sinceLastAttempt}s (too soon: $tooSoon) → canShow = $showAd"
                    )
                }

                2 -> {
                    // A missing first_launch_ever reads as true. Example: with true, click 1 skips
                    // and click 2 shows; with false, click 1 shows and click 2 skips.
                    showAd = if (isFirstLaunchEver) {
                        clickCount.element % 2 == 0
                    } else {
                        clickCount.element % 2 == 1
                    }

                    Log.d(logTag, "Mode 2 → click=${clickCount.element} → show = $showAd")
                }

                else -> {
                    // Reached for modes other than 1 and 2 (mode 0 has already returned), and
                    // those modes skip the ad.
                    onNextAction()
                    return
                }


            }

            // If not showing ad, proceed to next action
            if (!showAd) {
                Log.d(logTag, "Ad SKIPPED (mode $adMode, click #${clickCount.element})")
                onNextAction()
                return
            }

            Log.d(logTag, "PROCEEDING → Showing interstitial ad (mode $adMode, click #${clickCount.element})")

            AdsController.getInstance()
            // Created only once an ad will be attempted. Both the skip branch and the load
            // callbacks below continue through this listener's onNextAction.
            val interstitialListener = InterstitialAdListener(
                configHandler,
                adMode,
                activity,
                clickCount,
                onNextAction
            )

            if (interstitialHighId.isNullOrEmpty()) {

                ResumeHandler.lastAdEvent = "AdClick"
                Log.d(logTag, "Loading normal ad")
                Log.e("intersial", "==> a")

                val adManager = AdManager.getInstance()
                // skipNextInterstitial is read right after this call and is consumed here: when
                // set, it is cleared and this one ad is skipped.
                AppHelpers.skipInterstitialAfterAppOpen(activity)
                if (AppOpenAdManager.getInstance().skipNextInterstitial) {
                    AppOpenAdManager.getInstance().skipNextInterstitial = false
                    interstitialListener.onNextAction()
                } else {
                    AppPurchase.getInstance()
                    try {
                        val currentDialog = adManager.loadingDialog
                        // An earlier dialog that is still showing is dismissed before the new one
                        // replaces it in adManager.loadingDialog.
                        if (currentDialog != null && currentDialog.isShowing) {
                            currentDialog.dismiss()
                        }
                        val dialog = LoadingDialog(activity)
                        adManager.loadingDialog = dialog
                        try {
                            dialog.setCancelable(false)
                            dialog.show()
                            // Set only after the dialog has shown. If show throws, the flag is
                            // left unchanged and the flow continues without loading any ad.
                            AppOpenAdManager.getInstance().isLoadingInterstitial = true
                        } catch (e: Exception) {
                            interstitialListener.onNextAction()
                            return
                        }
                    } catch (e: Exception) {
                        // When building the dialog fails, the stored reference is cleared, but the
                        // load below still runs without a dialog.
                        adManager.loadingDialog = null
                        e.printStackTrace()
                    }
                    // This method returns right away. The flow continues in
                    // InterstitialLoadCallback once the load finishes.
                    InterstitialAd.load(
                        activity,
                        adId,
                        AdManager.createAdRequest(),
                        InterstitialLoadCallback(adManager, interstitialListener, activity, 1)
                    )
                }
            } else {
                ResumeHandler.lastAdEvent = "AdClick"
                Log.d(logTag, "Loading high-priority ad")

                val adManager = AdManager.getInstance()
                AppHelpers.skipInterstitialAfterAppOpen(activity)
                if (AppOpenAdManager.getInstance().skipNextInterstitial) {
                    AppOpenAdManager.getInstance().skipNextInterstitial = false
                    interstitialListener.onNextAction()
                } else {
                    AppPurchase.getInstance()
                    // Kept nullable so that a failed construction skips the show step while the
                    // load still runs.
                    var dialog: LoadingDialog? = null
                    try {
                        val currentDialog = adManager.loadingDialog
                        if (currentDialog != null && currentDialog.isShowing) {
                            currentDialog.dismiss()
                        }
                        dialog = LoadingDialog(activity)
                        adManager.loadingDialog = dialog
                    } catch (e: Exception) {
                        adManager.loadingDialog = null
                        e.printStackTrace()
                    }
                    if (dialog != null) {
                        try {
                            dialog.setCancelable(false)
                            dialog.show()
                            AppOpenAdManager.getInstance().isLoadingInterstitial = true
                        } catch (e: Exception) {
                            // As on the normal path: no ad is loaded and the flow continues.
                            interstitialListener.onNextAction()
                            return
                        }
                    }
                    // Loads the high-priority unit. HighFloorLoadCallback is also given the normal
                    // adId.
                    InterstitialAd.load(
                        activity,
                        interstitialHighId,
                        AdManager.createAdRequest(),
                        HighFloorLoadCallback(adManager, interstitialListener, activity, adId)
                    )
                }
            }
        }


        @JvmStatic
        fun loadNativeAd(
            layoutId: Int,
            activity: Activity,
            onOffTag: String,
            adUnitId: String,
            highFloorAdId: String? = null,
            callback: (Any?) -> Unit,
            onFailure: (Any?) -> Unit
        ) {
            AppPurchase.getInstance()
            Log.d("APPPURCHASELOGS", "AppPurchase.getInstance().isPurchased ::::: false")

            val configHandler = PreferenceHelper.getInstance(activity)

            // Same on/off rule as for banners: a missing key reads as "1". Any other value reports
            // failure with a null argument and loads nothing.
            val actualValue = configHandler.getString(onOffTag, "1")
            if (actualValue != "1") {
                Log.e("ADS_MANAGER", "[NativeAd][$onOffTag] → ad is OFF")
                onFailure(null)
                return
            }

            Log.d("ADS_MANAGER", "[NativeAd][$onOffTag] → ad is ON (layout: $layoutId)")

            AdsController.getInstance()
            // This listener carries the caller's callbacks. On the high-priority path it is
            // wrapped by PriorityNativeListener, which also receives adUnitId and layoutId.
            val nativeListener = NativeAdListener(layoutId, activity, onOffTag, adUnitId, highFloorAdId, callback, onFailure)

            // An empty highFloorAdId is treated like null and takes the normal path.
            if (!highFloorAdId.isNullOrEmpty()) {
                Log.d("ADS_MANAGER", "[NativeAd][$onOffTag] → Loading high-priority ad")
                val adManager = AdManager.getInstance()
                val priorityListener = PriorityNativeListener(adManager, nativeListener, activity, adUnitId, layoutId)
                AdManager.getInstance().loadNative(
                    activity,
                    highFloorAdId,
                    NativeLoadListener(priorityListener, layoutId, 0)
                )
            } else {
                Log.d("ADS_MANAGER", "[NativeAd][$onOffTag] → Loading normal ad")
                AdManager.getInstance().loadNative(
                    activity,
                    adUnitId,
                    NativeLoadListener(nativeListener, layoutId, 1)
                )
            }
        }



        @JvmStatic
        fun showNativeAd(
            activity: Activity,
            lifecycleOwner: LifecycleOwner,
            liveData: MutableLiveData<NativeAd2?>,
            layoutAdNative: FrameLayout,
            nativeShimmer: ShimmerFrameLayout
        ) {
            Log.d("ADS_MANAGER", "showNative")
            AppPurchase.getInstance()
            Log.d("APPPURCHASELOGS", "AppPurchase.getInstance().isPurchased ::::: false")

            // Built with the shimmer and the container so the observer registered below can update
            // both. LiveData delivers only while lifecycleOwner is at least started, removes the
            // observer when the owner is destroyed, and passes an already held value once the
            // observer becomes active.
            val customNativeAdCallback =
                AdUiActions(nativeShimmer, layoutAdNative, activity, 0)

            // Wrap the callback before registering it
            liveData.observe(lifecycleOwner, CallbackWrapper(customNativeAdCallback))
        }


        @JvmStatic
        fun setAppLocale(context: Context, language: String) {
            val configHandler = PreferenceHelper.getInstance(context)
            // The argument is kept only when it equals the stored language_code, ignoring case;
            // otherwise "en" is used. Example: stored "pt-rBR" and argument "PT-RBR" match,
            // lowercase to "pt-rbr" and give Locale("pt", "BR"). An argument of "fr" with a stored
            // "en" falls back to "en".
            val actualValue = configHandler.getString("language_code", "en")
            var finalLangCode = language
            if (!actualValue.equals(language, ignoreCase = true)) {
                finalLangCode = "en"
            }
            // Codes with no mapping here are passed whole to Locale, so "fr" gives a locale with a
            // language and no country.
            val locale: Locale = when (finalLangCode.lowercase(Locale.ROOT)) {
                "pt-rbr" -> Locale("pt", "BR")
                "en-rus" -> Locale("en", "US")
                "ar-rsa" -> Locale("ar", "SA")

                else -> Locale(finalLangCode) // Default language
            }

            // Changes the JVM default locale and the resources reached through this context only.
            // Other contexts keep their own configuration.
            Locale.setDefault(locale)
            val config = Configuration()
            config.setLocale(locale)
            val resources = context.resources
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        // The has check makes a missing key return null instead of the JSONException that
        // getString throws for an absent name.
        @JvmStatic
        @Throws(JSONException::class)
        fun JSONObject.stringOrNull(name: String): String? =
            if (has(name)) getString(name) else null


        @JvmStatic
        fun verifySignature(
            publicKey: PublicKey,
            signedData: String,
            signature: String
        ): Boolean {
            // Any failure returns false, exactly like a signature that does not match. This covers
            // malformed Base64, a key that does not fit SHA256withRSA, or an error inside verify.
            try {
                val sig = Signature.getInstance("SHA256withRSA")
                sig.initVerify(publicKey)
                sig.update(signedData.toByteArray(Charsets.UTF_8))
                // The signature text must be URL-safe Base64, using '-' and '_', and it is checked
                // against the UTF-8 bytes of signedData.
                val sigBytes = Base64.decode(signature, Base64.URL_SAFE)
                val isVerified = sig.verify(sigBytes)

                return isVerified
            } catch (e: Exception) {
                return false
            }
        }


        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun parsePublicKey(publicKey: String): PublicKey {
            // Only the PEM header, the footer and '\n' characters are removed, which leaves the
            // Base64 body for the decoder.
            val key = publicKey
                .replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
            val bytes = Base64.decode(key, Base64.DEFAULT)
            // The decoded bytes must form a DER SubjectPublicKeyInfo, as X509EncodedKeySpec
            // expects. Other input, or a key that is not RSA, makes generatePublic throw
            // InvalidKeySpecException.
            val spec = X509EncodedKeySpec(bytes)
            val kf = KeyFactory.getInstance("RSA")
            return kf.generatePublic(spec)
        }

        @JvmStatic
        @Throws(InterruptedException::class, MalformedURLException::class)
        fun fetchPublicKey(kid: String): String? {
            val url = URL("https", "www." + FacebookSdk.getFacebookDomain(), "/.well-known/oauth/openid/keys/")
            val publicKey = Ref.ObjectRef<String?>()
            val lock = ReentrantLock()
            val condition = lock.newCondition()
            // The worker stores the fetched key in publicKey and signals the condition
            FacebookSdk.getExecutor().execute(BackgroundTask(url, publicKey, kid, lock, condition, 7))
            // The calling thread waits here for at most 5000 ms. await releases the lock while
            // waiting, so the worker can take it in order to signal. If nothing has been stored
            // when the wait ends, null is returned. An interrupt surfaces as the declared
            // InterruptedException.
            lock.withLock {
                condition.await(5000L, TimeUnit.MILLISECONDS)
            }

            return publicKey.element
        }



        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(byteBuffer: MappedByteBuffer): b_2 {
            // The duplicate shares content with byteBuffer but has its own position, limit and
            // byte order, so the caller's buffer is left as it was.
            val buffer = byteBuffer.duplicate()
            buffer.order(ByteOrder.BIG_ENDIAN)
            // The header is read big-endian: 4 bytes are skipped, then an unsigned 16-bit record
            // count is read, then 6 more bytes are skipped. Records therefore start 12 bytes past
            // the starting position.
            buffer.position(buffer.position() + 4)
            val recordCount: Int = buffer.getShort().toInt() and 0xffff
            // More than 100 records is rejected before any record is read.
            if (recordCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            buffer.position(buffer.position() + 6)
            var offset: Long = -1
            var i = 0
            while (i < recordCount) {
                // Each record takes 16 bytes: an int read into entryOffset and compared as a tag,
                // 4 skipped bytes, an unsigned int offset, and 4 more skipped bytes. Example: with
                // 3 records, the third starts 12 + 2 × 16 = 44 bytes in.
                val entryOffset: Int = buffer.getInt()
                buffer.position(buffer.position() + 4)
                val tableOffset: Long = buffer.getInt().toLong() and 0xffffffffL
                buffer.position(buffer.position() + 4)

                // 'meta' table tag
                if (1835365473 == entryOffset) {
                    offset = tableOffset
                    break
                }
                i++
            }

            if (offset != -1L) {
                // Moves by offset minus the current position, which lands at position offset.
                // listStart then marks the point from which the entry offsets below are counted.
                val endPosition = (offset - buffer.position()).toInt()
                buffer.position(buffer.position() + endPosition)
                val listStart: Int = buffer.position()
                // 12 bytes are skipped before an unsigned entry count. Each entry takes 12 bytes:
                // a tag read into recordOffset, an offset relative to listStart read into
                // recordSize, and a third int read into recordPriority, which is not used.
                buffer.position(listStart + 12)
                val listEntries: Long = buffer.getInt().toLong() and 0xffffffffL
                for (i in 0 until listEntries) {
                    val recordOffset: Int = buffer.getInt()
                    val recordSize: Long = buffer.getInt().toLong() and 0xffffffffL
                    val recordPriority: Int = buffer.getInt()
                    // 'Emji' or 'emji' entry tag
                    if (1164798569 == recordOffset || 1701669481 == recordOffset) {
                        // On a match the buffer jumps to listStart plus recordSize and switches to
                        // little-endian. The int found there is added to that position to give
                        // writerPos. The int stored at writerPos is then subtracted to give b, and
                        // c comes from the short at b.
                        buffer.position((recordSize + listStart).toInt())
                        val metadata = b_2()
                        buffer.order(ByteOrder.LITTLE_ENDIAN)
                        val entryPos: Int = buffer.getInt(buffer.position())
                        val writerPos = buffer.position() + entryPos
                        metadata.d = buffer
                        metadata.a = writerPos
                        metadata.b = writerPos - buffer.getInt(writerPos)
                        metadata.c = (metadata.d as ByteBuffer).getShort(metadata.b).toInt()
                        return metadata
                    }
                }
            }
            // Reached when no matching record or entry is found. When no record matches, offset
            // stays at -1 and the entry loop is skipped.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun resolveThemeAttr(
            @AttrRes attrRes: Int,
            context: Context
        ): TypedValue? {
            val typedValue = TypedValue()
            // resolveRefs set to true follows attribute references to their final value. A false
            // result means the theme does not set the attribute.
            val resolved = context.getTheme().resolveAttribute(attrRes, typedValue, true)
            return if (resolved) typedValue else null
        }

        @JvmStatic
        fun getBooleanThemeAttr(
            context: Context,
            @AttrRes attrRes: Int,
            defaultValue: Boolean
        ): Boolean {
            val typedValue = resolveThemeAttr(attrRes, context)
            // Only a value of boolean type counts. A missing attribute, or one of any other type,
            // returns defaultValue.
            return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) typedValue.data != 0 else defaultValue
        }

        @JvmStatic
        fun requireThemeAttr(@androidx.annotation.NonNull context: Context, @AttrRes attrRes: Int, @androidx.annotation.NonNull componentName: String?): TypedValue {
            val typedValue = resolveThemeAttr(attrRes, context)
            // A missing attribute throws IllegalArgumentException, and the message names
            // componentName and the attribute's resource name.
            require(typedValue != null) {
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName,
                    context.getResources().getResourceName(attrRes)
                )
            }
            return typedValue
        }

        @JvmStatic
        fun updateParentElevation(
            view: View,
            state: i_2
        ) {
            // Nothing is done unless state.b.c is non-null and its a is true.
            if (state.b.c == null || !state.b.c!!.a) {
                return
            }

            // Sums the elevation of every View ancestor, stopping at the first parent that is not
            // a View; the view's own elevation is not included. Example: parents at elevations 4
            // and 2 give 6.
            var childElevation = 0f
            var parent = view.parent
            while (parent is View) {
                childElevation += (parent as View).elevation
                parent = parent.parent
            }

            // m is written and w() is called only when the sum has changed, so repeated calls on
            // an unchanged hierarchy do nothing more.
            if (state.b.m != childElevation) {
                state.b.m = childElevation
                state.w()
            }
        }

        @JvmStatic
        fun checkKeyValue(key: Any?, value: Any?) {
            // The key is checked first, so an entry where both are null reports the key.
            if (key == null) {
                throw NullPointerException("null key in entry: null=${value}")
            } else if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int, name: String?) {
            // Zero passes. A negative value throws IllegalArgumentException, for example "size
            // cannot be negative but was: -1" when name is "size".
            require(value >= 0) { "$name cannot be negative but was: $value" }
        }

        @JvmStatic
        fun createStrategy(options: Int): CornerTreatment {
            // Any option other than 1, including 0 and unknown values, yields RoundedCornerTreatment.
            return when (options) {
                0 -> RoundedCornerTreatment()
                1 -> CutCornerTreatment()
                else -> RoundedCornerTreatment()
            }
        }

        @JvmStatic
        suspend fun awaitTask(task: Task<Any?>): Any? {
            // fast path
            if (task.isComplete) {
                // A finished task is answered without suspending. Its exception takes precedence
                // over cancellation, and only after both checks is the result returned.
                val exception = task.exception
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.result
            }
            // An unfinished task suspends the coroutine until the listener runs on the given
            // executor. A cancelled task cancels the continuation, which makes this call throw
            // CancellationException.
            return suspendCancellableCoroutine { cont ->
                task.addOnCompleteListener(kd.a_2.a) { completedTask ->
                    val exception = completedTask.exception
                    if (exception != null) {
                        cont.resumeWithException(exception)
                    } else if (completedTask.isCanceled) {
                        cont.cancel()
                    } else {
                        cont.resume(completedTask.result)
                    }
                }
            }
        }

        @JvmStatic
        fun collectValue(flow: SendChannel<Any?>, value: Any?) {
            // Because onSuccess is inline, its return leaves collectValue itself, so a value the
            // channel accepts at once needs nothing more.
            flow.trySend(value).onSuccess { return }
            // Fall back to a blocking send when the channel cannot take the value right away
            runBlocking {
                // runBlocking holds the calling thread until send completes, waiting for buffer
                // space or a receiver. runCatching discards any failure, such as a closed channel,
                // so nothing is thrown.
                runCatching { flow.send(value) }
            }
        }


        @JvmStatic
        fun loadNativeAdWithLayout(
            activity: Activity,
            onOffTag: String,
            layoutId: Int,
            liveData: MutableLiveData<NativeAd2?>,
            adId: String,
            highFloorAdId: String?
        ) {
            // Success and failure both go to AdResultForwarder instances on the same liveData,
            // distinguished by the int passed with each.
            loadNativeAd(
                layoutId,
                activity,
                onOffTag,
                adId,
                highFloorAdId,
                AdResultForwarder(liveData, 2),
                AdResultForwarder(liveData, 3)
            )
        }

        @JvmStatic
        fun loadNativeAdDefault(
            activity: Activity,
            onOffTag: String,
            liveData: MutableLiveData<NativeAd2?>,
            adId: String
        ) {
            // Fixed to layout_native_ad_4 with no high-priority id, so it always takes the normal
            // loading path.
            loadNativeAd(
                R.layout.layout_native_ad_4,
                activity,
                onOffTag,
                adId,
                null,
                AdResultForwarder(liveData, 0),
                AdResultForwarder(liveData, 1)
            )
        }

    }


}
