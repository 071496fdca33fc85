/*
 * Defers one of many fixed calls until a thread or handler runs it. The object stores a receiver,
 * three argument slots and an integer kind. The secondary constructors place their parameters into
 * those slots, and some of them also fix the kind. When run() executes, it casts the slots to the
 * types that the chosen target expects and passes them on, sometimes in a different order. Kinds
 * 2, 24, 25 and 26 and the default branch hold their own logic: a click-event prediction,
 * interstitial showing tied to the activity lifecycle, and event scheduling on a transport
 * backend.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleRegistry

import suggestedevents.ClickPredictionListener
import suggestedevents.PredictionHistory
import suggestedevents.ViewFeatures

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.d2_2
import com.applovin.impl.e2_2
import com.applovin.impl.f1_2
import com.applovin.impl.i_2
import com.applovin.impl.j_2
import com.applovin.impl.k0_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.n2_2
import com.applovin.impl.r1_2
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2_2
import com.applovin.impl.v9_2
import com.applovin.sdk.AppLovinAd
import com.appsflyer.internal.AFd1zSDK
import com.appsflyer.internal.AFj1sSDK
import com.facebook.internal.Utility
import com.facebook.FacebookSdk
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.FormError
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Query
import com.ironsource.Ha
import com.ironsource.L2
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.i3_2
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.re
import com.ironsource.te
import com.ironsource.ze
import com.vungle.ads.internal.load.c_2.b
import com.vungle.ads.internal.o_2

import app.ads.FallbackLoadCallback
import app.ads.HighFloorLoadCallback
import app.ads.InterstitialLoadCallback
import app.ads.ResumeAdShower
import ads.InterstitialAdListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import cct.CctBackend
import persistence.EventStore
import runtime.TransportEvent
import runtime.TransportTarget
import scheduling.EventScheduler
import sdkcallbacks.InitCallback
import transport.ScheduleCallback

import io.appmetrica.analytics.impl.F0
import io.appmetrica.analytics.impl.L0
import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.io.File
import java.util.Locale

import org.json.JSONObject

import ml.ModelPredictor
import ml.ModelTask

/**
 * Runnable that runs one of several deferred calls, chosen by [kind],
 * on the objects it was created with.
 */
class DispatchRunnable(
    @JvmField val receiver: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Takes the same values as the primary constructor, but the third parameter goes to thirdArg
     * and the fourth to secondArg. Because thirdArg is typed String?, a call whose third argument
     * has static type String picks this more specific overload, so the static types of the
     * arguments decide which slot each value lands in.
     */
    constructor(receiver: Any?, firstArg: Any?, thirdArg: String?, secondArg: Any?, kind: Int) :
        this(receiver, firstArg, secondArg, thirdArg, kind)

    /**
     * Here the String? parameter comes right after the receiver and is stored in thirdArg, while
     * the next two parameters go to firstArg and secondArg.
     */
    constructor(receiver: Any?, thirdArg: String?, firstArg: Any?, secondArg: Any?, kind: Int) :
        this(receiver, firstArg, secondArg, thirdArg, kind)

    /**
     * Fixes kind 3. Branch 3 in run() passes thirdArg, secondArg and firstArg back in this
     * parameter order, so e2_2.b receives the arguments as they were given here.
     */
    constructor(receiver: e2_2?, thirdArg: String?, secondArg: d2_2?, firstArg: JSONObject?) :
        this(receiver, firstArg, secondArg, thirdArg, 3)

    /**
     * Fixes kind 14. Branch 14 passes thirdArg, receiver, firstArg and secondArg in this same
     * order, so ImageViewUtils.d sees the arguments unchanged.
     */
    constructor(thirdArg: String?, receiver: k_2?, firstArg: ImageView?, secondArg: Uri?) :
        this(receiver, firstArg, secondArg, thirdArg, 14)

    // secondArg is widened so the primary constructor is chosen
    constructor(firstArg: JSONObject?, thirdArg: String?, receiver: ClickPredictionListener?, secondArg: String?) :
        this(receiver, firstArg, secondArg as Any?, thirdArg, 2)

    /**
     * The cast is unchecked. Type arguments are erased, so at the call site only the raw class can
     * be checked and element or callback types are not verified here. Kinds 12, 17 and 18 use it
     * for their generically typed parameters.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.castTo(): T = this as T

    /**
     * Each branch except 2 and the default one lets a failed cast or an exception from the target
     * escape from run(). Branches 24 to 26 use non-null casts, so a null in any slot also makes
     * them fail.
     */
    override fun run() {
        // Kinds 0 to 28 have their own branches. Any other value, including negatives, falls
        // through to the event-scheduling branch at the end.
        when (kind) {
            // The slots are passed in declaration order. With nullable casts, an empty slot
            // reaches the target as null and does not fail here.
            0 -> IronSourceNativeAdAdapter.a(
                receiver as IronSourceNativeAdAdapter?,
                firstArg as JSONObject?,
                secondArg as NativeAdSmashListener?,
                thirdArg as String?,
            )
            1 -> LevelPlayNativeAd.b(
                receiver as LevelPlayNativeAd?,
                firstArg as AdapterNativeAdData?,
                secondArg as AdapterNativeAdViewBinder?,
                thirdArg as AdInfo?,
            )
            // The slots mean different things here: firstArg holds the view data as JSON, thirdArg
            // the button text, secondArg a path id and receiver the listener that supplies the
            // screen name.
            2 -> {
                // Once CrashShieldHandler has flagged ClickPredictionListener, the whole prediction is
                // skipped.
                if (!CrashShieldHandler.isObjectCrashing(ClickPredictionListener::class.java)) {
                    try {
                        // These casts sit outside the inner try. A wrong type reaches the outer
                        // catch and is reported to CrashShieldHandler rather than being dropped.
                        val viewData = firstArg as JSONObject
                        val buttonText = thirdArg as String
                        val listener = receiver as ClickPredictionListener
                        val pathId = secondArg as String
                        // The inner catch silently swallows any Exception from feature building,
                        // prediction or history. Only throwables that are not Exceptions, or a
                        // failed cast above, are reported to CrashShieldHandler.
                        try {
                            // Both feature builders use the same app name, lowercased with the
                            // default locale.
                            val appName = Utility.getAppName(FacebookSdk.getApplicationContext()).lowercase(Locale.getDefault())
                            val denseFeatures = ViewFeatures.denseFeatures(appName, viewData)
                            val textFeature = ViewFeatures.textFeature(buttonText, listener.screenName, appName)
                            // Null dense features end the work without a prediction and without
                            // any record in the history.
                            if (denseFeatures != null) {
                                // The model gets a batch of one row, with one dense feature array
                                // and one text feature, so the result is read from index 0.
                                val predictions = ModelPredictor.predict(
                                    ModelTask.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(denseFeatures),
                                    arrayOf(textFeature),
                                )
                                if (predictions != null) {
                                    val predictedEvent = predictions[0]
                                    // Every prediction is recorded under the path id, including
                                    // "other".
                                    PredictionHistory.addPrediction(pathId, predictedEvent)
                                    // A prediction of "other" is only recorded. Any other label,
                                    // for example a label X, goes on to handlePrediction together
                                    // with the button text and the same dense features.
                                    if (predictedEvent != "other") {
                                        // touches the shared set so the listener class is initialised
                                        ClickPredictionListener.predictedEvents
                                        ViewFeatures.handlePrediction(predictedEvent, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ClickPredictionListener::class.java)
                    }
                }
            }
            // The arguments are reordered so that thirdArg comes before secondArg and firstArg,
            // which matches the constructor that fixes kind 3.
            3 -> e2_2.b(
                receiver as e2_2?,
                thirdArg as String?,
                secondArg as d2_2?,
                firstArg as JSONObject?,
            )
            4 -> f1_2.c(
                receiver as f1_2?,
                firstArg as com.applovin.impl.adview.a_2?,
                secondArg as Activity?,
                thirdArg as Uri?,
            )
            5 -> f1_2.d(
                receiver as f1_2?,
                firstArg as AppLovinNativeAdImpl?,
                secondArg as Activity?,
                thirdArg as Uri?,
            )
            // thirdArg is passed before secondArg, so the two String slots reach j_2.a swapped
            // relative to their slot order.
            6 -> j_2.a(
                receiver as j_2?,
                firstArg as j_2.b_2?,
                thirdArg as String?,
                secondArg as String?,
            )
            7 -> MaxFullscreenAdImpl.p(
                receiver as MaxFullscreenAdImpl?,
                firstArg as Activity?,
                secondArg as Context?,
                thirdArg as i_2?,
            )
            // thirdArg is passed first, then firstArg and secondArg.
            8 -> MaxFullscreenAdImpl.d(
                receiver as MaxFullscreenAdImpl?,
                thirdArg as String?,
                firstArg as String?,
                secondArg as Activity?,
            )
            // The container from firstArg is passed last, after the activity and the observer.
            9 -> {
                val fullscreenAd = receiver as n2_2?
                val container = firstArg as ViewGroup?
                n2_2.c(fullscreenAd, secondArg as Activity?, thirdArg as AppLovinFullscreenAdViewObserver?, container)
            }
            // receiver and firstArg go last. The static call takes k0_2 and the a_3 value first.
            10 -> {
                val consentFlow = receiver as com.applovin.impl.privacy.cmp.a_2?
                val formError = firstArg as FormError?
                com.applovin.impl.privacy.cmp.a_2.d(
                    secondArg as k0_2?,
                    thirdArg as com.applovin.impl.privacy.cmp.a_2.a_3?,
                    consentFlow,
                    formError,
                )
            }
            // The String in thirdArg leads, followed by firstArg and the Throwable in secondArg.
            // Kinds 27 and 28 use the same order.
            11 -> r1_2.e(
                receiver as r1_2?,
                thirdArg as String?,
                firstArg as String?,
                secondArg as Throwable?,
            )
            // thirdArg comes first. The other two slots go through the unchecked castTo.
            12 -> EventServiceImpl.b(
                receiver as EventServiceImpl?,
                thirdArg as String?,
                firstArg.castTo(),
                secondArg.castTo(),
            )
            13 -> com.applovin.impl.sdk.c_2.b(
                receiver as com.applovin.impl.sdk.c_2?,
                firstArg as File?,
                secondArg as com.applovin.impl.sdk.c_2.c_3?,
                thirdArg as com.applovin.impl.sdk.c_2.a_2?,
            )
            14 -> ImageViewUtils.d(
                thirdArg as String?,
                receiver as k_2?,
                firstArg as ImageView?,
                secondArg as Uri?,
            )
            15 -> t2_2.C(
                receiver as AppLovinAdViewEventListener?,
                firstArg as AppLovinAd?,
                secondArg as AppLovinAdView?,
                thirdArg as AppLovinAdViewDisplayErrorCode?,
            )
            16 -> AFj1sSDK.b(
                receiver as AFj1sSDK?,
                firstArg as Context?,
                secondArg as Runnable?,
                thirdArg as AFd1zSDK?,
            )
            17 -> UserMetadata.c(
                receiver as UserMetadata?,
                thirdArg as String?,
                firstArg.castTo(),
                secondArg.castTo(),
            )
            18 -> FirestoreClient.i(
                receiver as FirestoreClient?,
                firstArg as Query?,
                secondArg.castTo(),
                thirdArg.castTo(),
            )
            19 -> Ha.b(
                receiver as Ha?,
                firstArg as L2?,
                secondArg as i3_2?,
                thirdArg as Long?,
            )
            // receiver is cast to re but passed to ze.b, and firstArg and thirdArg are both passed
            // as Context.
            20 -> ze.b(
                receiver as re?,
                firstArg as Context?,
                secondArg as te?,
                thirdArg as Context?,
            )
            21 -> o_2.a(
                receiver as o_2?,
                firstArg as Context?,
                thirdArg as String?,
                secondArg as InitCallback?,
            )
            // receiver is a File and firstArg is the b instance. Kind 23 uses yet another slot
            // layout for the same class.
            22 -> b.a(
                receiver as File?,
                firstArg as b?,
                secondArg as com.vungle.ads.internal.downloader.j_2?,
                thirdArg as com.vungle.ads.internal.load.c_2?,
            )
            23 -> b.c(
                receiver as com.vungle.ads.internal.downloader.j_2?,
                firstArg as com.vungle.ads.internal.load.c_2?,
                secondArg as b?,
                thirdArg as com.vungle.ads.internal.downloader.a_2?,
            )
            // The listener is registered on the activity's lifecycle, so this branch shows nothing
            // itself. The activity must be an AppCompatActivity, or the cast fails.
            24 -> {
                val loadCallback = receiver as InterstitialLoadCallback
                val activity = firstArg as Activity
                val listener = secondArg as InterstitialAdListener
                val ad = thirdArg as InterstitialAd
                (activity as AppCompatActivity).lifecycle.addObserver(ResumeAdShower(loadCallback, listener, activity, ad, 0))
            }
            // Matches kind 24 except for the callback type and the final constructor value 1 given
            // to ResumeAdShower.
            25 -> {
                val loadCallback = receiver as HighFloorLoadCallback
                val activity = firstArg as Activity
                val listener = secondArg as InterstitialAdListener
                val ad = thirdArg as InterstitialAd
                (activity as AppCompatActivity).lifecycle.addObserver(ResumeAdShower(loadCallback, listener, activity, ad, 1))
            }
            26 -> {
                val fallback = receiver as FallbackLoadCallback
                val activity = firstArg as Activity
                val listener = secondArg as InterstitialAdListener
                val ad = thirdArg as InterstitialAd
                // The ad manager is read before the lifecycle check, so a target that is not a
                // HighFloorLoadCallback fails even when the ad could be shown.
                val adManager = (fallback.target as HighFloorLoadCallback).adManager
                // The ad is shown only when the activity is at least RESUMED.
                // Otherwise the show counts as a failure.
                if ((activity as AppCompatActivity).lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                    ad.show(activity)
                } else {
                    // The loading dialog is dismissed only if it exists, is showing and the
                    // activity is not destroyed. Calling dismiss on a destroyed activity's window
                    // would otherwise be attempted.
                    val splash = adManager.loadingDialog
                    if (splash != null && splash.isShowing && !activity.isDestroyed) {
                        adManager.loadingDialog?.dismiss()
                    }
                    // Failure is reported with code 0 in every case where the activity is not
                    // resumed, whether or not a dialog was dismissed.
                    listener.onAdFailedToShow(AdError(0, "Show fail in background after show loading ad", "TomasK"))
                }
            }
            27 -> F0.a(
                receiver as F0?,
                thirdArg as String?,
                firstArg as String?,
                secondArg as String?,
            )
            28 -> L0.a(
                receiver as L0?,
                thirdArg as String?,
                firstArg as String?,
                secondArg as PluginErrorDetails?,
            )
            else -> {
                // These casts sit outside the try, so a wrong type escapes run() and the callback
                // is not called. The event alone may be null.
                val scheduler = receiver as EventScheduler
                val transportContext = firstArg as TransportTarget
                val backendName = transportContext.backendName
                val callback = secondArg as ScheduleCallback
                val event = thirdArg as TransportEvent?
                val logger = EventScheduler.LOGGER
                try {
                    // The backend is looked up by the target's backend name. A missing name is
                    // reported to the callback, not thrown.
                    val backend = scheduler.backendRegistry.get(backendName)
                    if (backend == null) {
                        val s = "Transport backend '$backendName' is not registered"
                        logger.warning(s)
                        callback.onSchedule(IllegalArgumentException(s))
                    } else {
                        // Any registered backend that is not a CctBackend fails this cast, and the
                        // catch below reports the failure.
                        val decorated = (backend as CctBackend).decorate(event)
                        val guard = scheduler.guard
                        // The decorated event and the target are wrapped in a v9_2 task with kind
                        // 10, which the guard then runs.
                        val task = v9_2(scheduler, transportContext, decorated, 10)
                        (guard as EventStore).runCriticalSection(task)
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any Exception from the lookup, the decoration or the critical section is
                    // logged with its message and passed to the callback instead of escaping
                    // run().
                    logger.warning("Error scheduling event ${e.message}")
                    callback.onSchedule(e)
                }
            }
        }
    }
}
