/*
 * Adapts many callback interfaces onto one class: each instance holds a `target` object and a
 * `kind` code, and every override casts `target` to the type it expects and hands the call on,
 * mostly to a static helper. Where several wrapped callbacks share a method, `kind` picks the
 * branch, and an unlisted `kind` falls into the `else` branch, so a mismatched `target` fails with
 * a ClassCastException. Two overrides do real work: one copies Remote Config values into
 * preferences, decrypts the stored base URI and then starts the socket, and `sendRequest` posts a
 * gzipped JSON body over HTTP and turns failures into status codes.
 */
package app.dispatch

import android.app.usage.UsageStatsManager
import android.location.LocationManager
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.observers.c1_2
import com.applovin.impl.h5_2
import com.facebook.appevents.i_2
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.encoders.EncodingException
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.gson.internal.ConstructorLambdas as ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.mbridge.msdk.config.component.vc.VCCpt
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.activities.CropImageActivity
import com.dalrorex.video.chat.activities.MainActivity
import com.dalrorex.video.chat.activities.PersonalChatActivity
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.ui.AdActivity
import bindings.ChatBinding
import prefs.PreferenceHelper
import app.socket.SocketEmitter
import app.socket.SocketEmitter as SocketManager
import g6.n_2
import g6.v_2
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.J5
import io.appmetrica.analytics.impl.d2_2
import io.appmetrica.analytics.impl.v2_2
import io.appmetrica.analytics.location.impl.u_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.functions.Function1
import s0.s_2
import s0.z1_2

/**
 * Both fields are set once at construction and never change, so a given instance always takes the
 * same branch in every override.
 */
class DispatchCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int // selects which wrapped callback this instance runs
) : androidx.arch.core.util.Function<Any?, Any?>, com.applovin.impl.sdk.c_2.b_2, androidx.activity.result.ActivityResultCallback<Any?>, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, ObjectConstructor<Any?>,
    com.mbridge.msdk.config.activity.backdispatcher.b_2,
    s_2, OnSuccessListener<Any?>, ActivationBarrierCallback,
    FunctionWithThrowable<Any?, Any?>, OnCompleteListener<Any?> {

    /**
     * Ignores `kind`: every instance used as an activity-result callback must wrap a c1_2.
     */
    override fun onActivityResult(obj: Any?) {
        (target as c1_2).invoke(obj as androidx.activity.result.ActivityResult?)
    }

    /**
     * Insets listener; kinds 16, 18 and 20 return whatever their helper returns, while the
     * branches below adjust padding or margins and hand back the received insets unchanged.
     */
    override fun k(view: View, insets: z1_2): z1_2 {
        when (kind) {
            16 -> return AndroidWebViewContainer.b(target as AndroidWebViewContainer, view, insets)
            18 -> return WebView.a(target as WebView, view, insets)
            20 -> return AdActivity.a(target as AdActivity, view, insets)
            27 -> {
                val activity = target as CropImageActivity
                // 1 = status bars
                val top = insets.a.f(1).b
                // Turns the 1 dp extra into pixels and truncates, e.g. density 2.75 gives 2.75,
                // which becomes 2 px.
                val extraTopPx = (1 * activity.resources.displayMetrics.density).toInt()
                // Only the top padding is replaced, and it is computed from the insets rather than
                // the current padding, so repeated inset dispatches do not add up.
                view.setPadding(view.paddingLeft, top + extraTopPx, view.paddingRight, view.paddingBottom)
                return insets
            }

            28 -> {
                val activity = target as MainActivity
                // 1 = status bars
                val top = insets.a.f(1).b
                // Same as the crop screen but with 5 dp: at density 2.75 this is 13.75, truncated
                // to 13 px.
                val extraTopPx = (5 * activity.resources.displayMetrics.density).toInt()
                view.setPadding(view.paddingLeft, top + extraTopPx, view.paddingRight, view.paddingBottom)
                return insets
            }

            else -> {
                // Any `kind` other than 16, 18, 20, 27 and 28 lands here and expects a
                // PersonalChatActivity.
                val activity = target as PersonalChatActivity
                val windowInsets = insets.a
                // 519 = system bars, 8 = IME
                val stableTypes = 519
                val stableInsets = windowInsets.f(stableTypes)
                view.setPadding(
                    view.paddingLeft, stableInsets.b, view.paddingRight, view.paddingBottom
                )
                val isKeyboardVisible = windowInsets.p(8)
                val currentInsets = windowInsets.f(8)
                // The chat layout follows the keyboard while it shows and the stable bars
                // otherwise, e.g. if f(8).d is 800 and the stable d is 48, the margin is 800 with
                // the keyboard up and 48 after it hides.
                val bottomOffset = if (isKeyboardVisible) currentInsets.d else stableInsets.d

                // Áp dụng vào view chat
                val binding = activity.binding!! as ChatBinding
                val params = binding.layoutChat.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = bottomOffset
                // Assigning the params back is what makes the view request a new layout; mutating
                // `params` alone would not re-measure the chat view.
                binding.layoutChat.layoutParams = params

                return insets
            }
        }
    }

    /**
     * Kind 5 forwards to the native-component proxy; every other kind expects a
     * CrashlyticsRemoteConfigListener target.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            5 -> CrashlyticsNativeComponentDeferredProxy.b(
                target as CrashlyticsNativeComponentDeferredProxy, provider
            )

            else -> RemoteConfigDeferredProxy.a(
                target as CrashlyticsRemoteConfigListener, provider
            )
        }
    }

    /**
     * Continuation branch: kinds 7 to 10 pick a Crashlytics helper, and any other kind treats
     * `target` as a Transaction.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            7 -> return SessionReportingCoordinator.b(
                target as SessionReportingCoordinator, task
            )

            8 -> return Utils.a(target as CountDownLatch, task)
            9 -> return CrashlyticsWorker.d(target as Runnable, task)
            10 -> return CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
            else -> return Transaction.a(target as Transaction, task)
        }
    }

    /**
     * SuccessContinuation path ignores `kind`, and the unchecked cast trusts the helper to return
     * a Task.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Any?): Task<Any?> {
        return ConfigFetchHandler.b(
            target as ConfigFetchHandler.FetchResponse,
            task as ConfigContainer
        ) as Task<Any?>
    }

    /**
     * Kind 13 builds from a Constructor target; any other kind treats `target` as a Class.
     */
    override fun construct(): Any? {
        when (kind) {
            13 -> return ConstructorConstructor.s(
                target as Constructor<*>
            )
        }
        return ConstructorConstructor.e(target as Class<*>)
    }

    /**
     * Kind 17 passes the raw result to a Function1 target; any other kind requires the result to
     * be an AppSetIdInfo.
     */
    override fun onSuccess(obj: Any?) {
        when (kind) {
            17 -> AndroidAppSetIdDataSource.a(
                target as Function1<*, *>,
                obj
            )

            else -> com.vungle.ads.internal.platform.a_2.b(
                target as com.vungle.ads.internal.platform.a_2,
                obj as AppSetIdInfo
            )
        }
    }

    /**
     * Kinds 1 and 24 have their own helpers; any other kind expects a u_2 target and a
     * LocationManager input.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            1 -> com.applovin.impl.sdk.ad.b_2.a(
                target as com.applovin.impl.sdk.ad.e_2,
                input as h5_2
            )

            24 -> v2_2.c(
                target as d2_2,
                input as UsageStatsManager
            )

            else -> u_2.a(
                target as u_2,
                input as LocationManager
            )
        }
    }

    override fun a(event: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.b(target as com.applovin.impl.sdk.d_2, event)
    }

    override fun onWaitFinished() {
        J5.a(target as J5)
    }

    override fun a() {
        VCCpt.g(target as VCCpt)
    }

    /**
     * Only a successful fetch does anything; on failure the stored preferences keep their previous
     * values and the socket is neither initialized nor connected here.
     */
    override fun onComplete(task: Task<Any?>) {
        val target = this.target as MyApplication
        if (task.isSuccessful) {
            Log.e("RemoteConfig", "params updated: " + task.result)

            // Each key here is copied from Remote Config into preferences under the same name.
            val listRC = listOf(
                "banner_splash",
                "inter_splash",
                "native_lfo1",
                "native_lfo2",
                "native_onb1",
                "native_full1",
                "native_full2",
                "banner_home",
                "native_home",
                "banner_call",
                "native_call_history",
                "native_account",
                "native_edit_profile",
                "native_crop_photo",
                "inter_home",
                "point_hand_lfo",
                "point_hand_onb1",
                "native_resume",
                "banner_all",
            )

            val rc = PreferenceHelper.getInstance(target)
            for (key in listRC) {
                Log.e("REMOTECONFIG_GETSTRING", " --> $key --> ${target.remoteConfig?.getString(key)}")
                // If `remoteConfig` is null the key is stored as an empty string, overwriting any
                // earlier value.
                rc.putString(key, target.remoteConfig?.getString(key) ?: "")

            }

            var str = target.remoteConfig?.getString("base_uri") ?: ""
            var keyDecrypted: String = ""

            if (str.isNotEmpty()) {
                try {
                    // The Blowfish key is the UTF-8 bytes of the string i_2.F returns for the
                    // application.
                    val SALT: ByteArray = i_2.F(target).toByteArray(Charset.forName("UTF-8"))
                    val sks = SecretKeySpec(SALT, "Blowfish")
                    val instance = Cipher.getInstance("Blowfish/ECB/PKCS5Padding")
                    instance.init(Cipher.DECRYPT_MODE, sks)
                    // Flag 0 is Base64.DEFAULT; malformed Base64 or a wrong key or padding throws
                    // inside the try and leaves `keyDecrypted` empty.
                    val decodeBytes: ByteArray = Base64.decode(str, 0)
                    if (decodeBytes.isNotEmpty()) {
                        keyDecrypted = String(instance.doFinal(decodeBytes), StandardCharsets.UTF_8)
                    } else keyDecrypted = ""
                } catch (unused: Exception) {
                    keyDecrypted = ""
                }

            }
            if (keyDecrypted.length <= 0) {
                keyDecrypted = ""
            }
            Log.d("keyDecrypted", "updateRemoteConfigValues: " + keyDecrypted)

            // An empty string is stored when the value is missing or decryption failed, replacing
            // any previous base URI.
            rc.putString("base_uri", keyDecrypted)

            // The URL is read back from preferences rather than taken from `keyDecrypted`, so the
            // static field matches what was persisted.
            MyApplication.baseUrl = PreferenceHelper.getInstance(target).getString("base_uri", "")

            Log.e("DDD", "URL --> ${MyApplication.baseUrl}")

            // Socket setup runs only after the new base URL has been stored and published in
            // `baseUrl`.
            SocketManager.initialize(target.applicationContext)
            val socket = SocketManager.socket
            // The global connect listener is registered only when a socket exists, but `connect`
            // is called in both cases.
            if (socket == null) {
                Log.w("SocketManager", "Cannot setup global listeners: socket is null")
            } else {
                socket.on("connect", SocketEmitter())
            }
            SocketManager.connect(null)
        }
    }

    /**
     * Returns an f6.b_2 holding a status code, an optional redirect URL and a value read from the
     * body; connection and encoding failures become synthetic 500 and 400 results instead of
     * exceptions.
     */
    @Throws(IOException::class)
    fun sendRequest(request: a0.c_2): f6.b_2 {
        val backend = target as f6.c_2
        val endPoint = request.a_5 as URL
        val tag = a.a_2.n("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", endPoint))
        }
        val connection = endPoint.openConnection() as HttpURLConnection
        // Connect timeout is fixed at 30 s, while the read timeout comes from the backend's `g`.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.g
        connection.doOutput = true
        // Redirects are not followed, so 301, 302 and 307 reach the caller with their Location
        // below.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val str2 = request.c as String?
        if (str2 != null) {
            connection.setRequestProperty("X-Goog-Api-Key", str2)
        }
        try {
            // Closing the GZIP stream writes its trailer before the connection stream is closed,
            // which the server needs to inflate the body.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    backend.a_5.encode(
                        request.b as n_2,
                        BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    )
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are subclasses of IOException, so they
            // must be caught before the IOException clause or they would be reported as 400.
            a.a_2.h("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return f6.b_2(500, null, 0L)
        } catch (e2: UnknownHostException) {
            a.a_2.h("CctTransportBackend", "Couldn't open connection, returning with 500", e2)
            return f6.b_2(500, null, 0L)
        } catch (e3: EncodingException) {
            a.a_2.h("CctTransportBackend", "Couldn't encode request, returning with 400", e3)
            return f6.b_2(400, null, 0L)
        } catch (e4: IOException) {
            a.a_2.h("CctTransportBackend", "Couldn't encode request, returning with 400", e4)
            return f6.b_2(400, null, 0L)
        }
        // Reading the response code sends the request and waits for the server's reply.
        val responseCode = connection.responseCode
        val statusTag = a.a_2.n("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        a.a_2.e("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        a.a_2.e("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))

        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField2 = connection.getHeaderField("Location")
            return f6.b_2(responseCode, URL(headerField2), 0L)
        }
        // Any other non-200 code is returned without reading the body.
        if (responseCode != 200) {
            return f6.b_2(responseCode, null, 0L)
        }
        return connection.inputStream.use { connectionStream ->
            var inputStream: InputStream = connectionStream
            // The body is inflated only when the server reports exactly "gzip"; otherwise the raw
            // stream is read.
            if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                inputStream = GZIPInputStream(inputStream)
            }
            // The third constructor value is field `a` of what v_2.a produces from the body text.
            inputStream.use { stream ->
                val backendResponse = f6.b_2(
                    responseCode,
                    null,
                    v_2.a(BufferedReader(InputStreamReader(stream))).a
                )
                backendResponse
            }
        }
    }
}
