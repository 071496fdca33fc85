/*
 * Routes many unrelated callback interfaces through one object: each constructor records a kind
 * and a target, and each method casts the target to the type it needs. Only collect,
 * notifyMenuClosed and dispatchMenuItem branch on kind, so every other method relies on the caller
 * having built the delegate with a matching target. A mismatch surfaces as ClassCastException at
 * the cast. The longer paths are web message conversion for WebView listeners, a ranged download
 * that streams a response body into a file under a lock and wakes a waiting thread, a
 * compare-and-set state cell, and install referrer handling that writes its results to shared
 * preferences.
 */
package app.delegate

import actionbar.MenuClickRelay
import actionbar.ToolbarBar
import adcache.AdStore
import adrequest.AdLoadListener
import adrequest.AdRequestInfo
import adunit.LoadedAd
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import application.App
import application.AppComponent
import assets.AssetSource
import boundary.BoundaryProxies
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.bytedance.sdk.component.owi.cbb.go
import com.bytedance.sdk.component.owi.cbb.owi_2
import com.bytedance.sdk.component.owi.cbb.sqt
import com.bytedance.sdk.component.owi.cbb.us
import com.facebook.FacebookSdk
import com.facebook.ads.AdView
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.ads.internal.api.AdViewParentApi
import com.facebook.appevents.InternalAppEventsLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import coordinator.ChildLayoutParams
import coroutines.AwaitContinuation
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.Preconditions
import download.RangeDownload
import app.flow.Emitter2
import app.flow.FlowSink
import flow.FlowSource
import flow.StateCell
import flow.StateCells
import kotlinx.coroutines.flow.Flow
import flowguard.CollectAbortedException
import flowguard.FlowSinkWrapper
import holder.KindHolder
import insets.InsetsListener
import insets.WindowInsetsHolder
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.nio.channels.FileChannel
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import mediation.NativeAdBridge
import menu.CascadingPopup
import menu.MenuCallback
import menu.MenuEntry
import menu.MenuModel
import menu.ShownMenu
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import pin.PinListener
import pin.PinSettings
import javax.inject.Provider
import app.shared.SharedState
import state.FinalState
import state.PendingState
import state.ProgressState
import state.ResetState
import app.observers.StateEvent
import textview.TextHelper
import tuple.Quad
import webmessage.MessageData
import webmessage.MessageListener
import widgets.ActionMenuClickHandler
import widgets.MenuHoverListener

/**
 * Shared callback object: [kind] selects which behaviour the methods use and
 * [target] holds the object they work on.
 */
class TaggedDelegate : WebMessageListenerBoundaryInterface, AssetSource, Provider<Any?>, sqt, AdViewParentApi,
    InstallReferrerStateListener, InsetsListener, FlowSource, MenuCallback, OnCompleteListener<Any?>,
    ComponentSupplier, MenuHoverListener, org.chromium.net.c_2, ActionMenuClickHandler, AdLoadListener,
    PinListener, MediaViewListener {

    /**
     * Set by every constructor, including the Context one through delegation; it stays mutable
     * after construction.
     */
    var kind = 0
    /**
     * Its runtime type depends on the constructor used, and methods cast it unchecked, so calling
     * a method meant for another target type throws ClassCastException.
     */
    val target: Any

    constructor(context: Context) : this(InternalAppEventsLogger(context, null)) {
        kind = 8
    }

    /**
     * Generic form used where the caller supplies both the target and the kind, for example kind
     * 17 with a ToolbarBar for the menu callbacks.
     */
    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds the target from the kind alone. Kind 2 gives an AtomicInteger at 0. Kind 3 gives a
     * state cell holding PendingState.initial, which updateState replaces with the first state it
     * receives. Any other kind gives an AtomicReference holding null.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            2 -> AtomicInteger(0)
            3 -> StateCells.create(PendingState.initial)
            else -> AtomicReference<Any?>(null)
        }
    }

    /**
     * Pairs with onInstallReferrerSetupFinished, which casts target back to InstallReferrerClient
     * and ends its connection when done.
     */
    constructor(client: InstallReferrerClient, sdkInstance: SharedState) {
        kind = 9
        target = client
    }

    constructor(loggerImpl: InternalAppEventsLogger) {
        kind = 8
        target = loggerImpl
    }

    /**
     * The TextView is wrapped in a TextHelper, so target is the helper and never the view itself.
     */
    constructor(view: TextView) {
        kind = 16
        target = TextHelper(view)
    }

    /**
     * The stored block is run by the default branch of collect with a wrapped sink.
     */
    constructor(block: suspend FlowSink.() -> Unit) {
        kind = 13
        target = block
    }

    override suspend fun collect(collector: FlowSink) {
        when (kind) {
            12 -> {
                // A fresh object gives this call its own identity; it is handed to Emitter2, and
                // the catch compares owners by reference.
                val owner = Any()
                val counter = Ref.IntRef()
                try {
                    (target as Flow<Any?>).collect(Emitter2(counter, collector, owner, 1))
                } catch (e: CollectAbortedException) {
                    // only swallow the abort raised by this collection
                    if (e.owner !== owner) throw e
                }
            }

            else -> {
                // Wraps the collector together with the current coroutine context, so the block
                // emits through the wrapper rather than directly to the collector.
                val sink = FlowSinkWrapper(collector, coroutineContext)
                try {
                    (target as suspend FlowSink.() -> Unit).invoke(sink)
                } finally {
                    // Runs whether the block returns, throws or is cancelled, so intercepted state
                    // is released on every exit.
                    sink.releaseIntercepted()
                }
            }
        }
    }

    /**
     * Does work only when the insets differ from those last stored in layout.n, so a repeated
     * identical dispatch skips both the child pass and the relayout.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsHolder,
    ): WindowInsetsHolder {

        val impl = insets.impl
        var result = insets

        val layout = target as CoordinatorLayout
        val lastInsets = layout.n

        if (!Objects.equals(lastInsets, insets)) {
            layout.n = insets

            // A top inset of 24 gives true and 0 gives false, and the result is stored in
            // layout.o.
            val drawStatusBarBackground = insets.topInset() > 0
            layout.o = drawStatusBarBackground

            // The layout stops drawing only when there is no status bar background to draw and it
            // has no background of its own.
            val invisible = !drawStatusBarBackground && layout.background == null

            layout.setWillNotDraw(invisible)

            // Insets that are already consumed skip the per-child pass, but requestLayout still
            // runs because the stored insets changed.
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    if (child.fitsSystemWindows) {
                        val cp = child.layoutParams
                        // Assumes every child uses ChildLayoutParams. Children without a behaviour
                        // are skipped and leave the insets untouched.
                        val behavior = (cp as ChildLayoutParams).behavior
                        // A behaviour that consumes the insets stops the dispatch to later children.
                        if (behavior != null) {
                            result = behavior.onApplyWindowInsets(layout, child, result)
                            if (result.impl.isConsumed()) {
                                break
                            }
                        }
                    }
                }
            }
            layout.requestLayout()
        }
        // Returns the input unchanged when it equals the stored insets; otherwise it returns
        // whatever the behaviours produced.
        return result
    }

    override fun onConfigurationChanged(configuration: Configuration?) =
        AdView.`access$001`(target as AdView, configuration)

    /**
     * Only video completion is forwarded. A null callback means nothing happens, and the other
     * media events below are ignored.
     */
    override fun onComplete(mediaView: MediaView?) {
        (target as NativeAdBridge).callback?.onVideoComplete()
    }

    override fun onEnterFullscreen(mediaView: MediaView?) {}

    override fun onExitFullscreen(mediaView: MediaView?) {}

    override fun onFullscreenBackground(mediaView: MediaView?) {}

    override fun onFullscreenForeground(mediaView: MediaView?) {}

    override fun onPause(mediaView: MediaView?) {}

    override fun onPlay(mediaView: MediaView?) {}

    override fun onVolumeChange(mediaView: MediaView?, volume: Float) {}

    @Throws(JSONException::class)
    override fun onPostMessage(
        view: WebView?,
        message: InvocationHandler?,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler?,
    ) {

        // The raw invocation handlers from the boundary are cast to typed interfaces before any
        // field is read.
        val webMessageForApp = BoundaryProxies.castTo(
            WebMessageBoundaryInterface::class.java,
            message
        ) as WebMessageBoundaryInterface
        val portsFromJava = webMessageForApp.ports

        // One KindHolder of kind 8 per incoming port, in the same order, each holding that port's
        // boundary interface.
        val ports = arrayOfNulls<KindHolder>(portsFromJava.size)

        for (i in portsFromJava.indices) {

            val item = portsFromJava[i]
            ports[i] = KindHolder(8, '\u0000').apply {
                value = BoundaryProxies.castTo(
                    WebMessagePortBoundaryInterface::class.java,
                    item
                ) as WebMessagePortBoundaryInterface
            }
        }
        // With the payload feature, type 0 becomes a string message, type 1 becomes an array
        // buffer message, and any other type gives null, so the listener is not called. Without
        // the feature, the plain data string is used.
        val messagePayload: MessageData?

        if (WebFeature.messagePayload.isSupported()) {

            val payloadBoundary = BoundaryProxies.castTo(
                WebMessagePayloadBoundaryInterface::class.java,
                webMessageForApp.messagePayload
            ) as WebMessagePayloadBoundaryInterface

            val payloadType = payloadBoundary.type

            if (payloadType != 0) {
                if (payloadType == 1) {
                    messagePayload = MessageData(payloadBoundary.asArrayBuffer, ports)
                } else
                    messagePayload = null
            } else {
                messagePayload = MessageData(payloadBoundary.asString, ports)
            }
        } else
            messagePayload = MessageData(webMessageForApp.data, ports)

        // Only a non-null message reaches the listener. The reply proxy comes from getOrCreatePeer
        // on the boundary object, so later messages through the same proxy can get back the same
        // ReplyProxy.
        messagePayload?.let { msg ->

            val replyJava: IsomorphicObjectBoundaryInterface = BoundaryProxies.castTo(
                JsReplyProxyBoundaryInterface::class.java,
                replyProxy
            ) as JsReplyProxyBoundaryInterface

            val replyProxyCompat = replyJava.getOrCreatePeer(
                com.google.firebase.crashlytics.internal.common.h_2(
                    replyJava,
                    6
                )
            ) as ReplyProxy

            (target as MessageListener).onPostMessage(view, msg, sourceOrigin, isMainFrame, replyProxyCompat)
        }
    }

    /**
     * Drops the first character before opening, so "/fonts/a.ttf" opens "fonts/a.ttf". A null path
     * throws from !!, while an asset that cannot be opened gives null.
     */
    override fun openAsset(str: String?): InputStream? {

        return try {
            (target as AssetManager).open(str!!.substring(1))
        } catch (unused: IOException) {
            null
        }
    }

    @Throws(IOException::class)
    override fun f(): FileChannel {

        val descriptor = target as ParcelFileDescriptor

        // throw if not a regular file. i.e. pipe, socket, etc.
        if (descriptor.statSize == -1L) {

            // The descriptor is closed before the throw because no stream has taken ownership of
            // it yet.
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }

        // The channel belongs to an auto-close stream, so closing that stream also closes the
        // descriptor.
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    /**
     * Each call returns a new AppComponent; target must be an App.
     */
    override fun get(): Any {

        Preconditions.checkNotNull(ApplicationContextModule(target as App))
        return AppComponent()
    }

    /**
     * Called when the call fails before any response arrives. The exception message may be null
     * and is passed on as it is.
     */
    override fun cbb(
        call: owi_2,
        e: IOException,
    ) {

        // Each failure path passes its own code: 0x7530 here, 0x7532 for a null response, 0x7533
        // for a missing stream, and 0x7531 for anything thrown while reading or writing.
        RangeDownload.notifyFailure(target as RangeDownload, 0x7530, e.message)
    }

    /**
     * A non-null response is streamed on this callback's thread in onResponseBody, which also
     * closes it.
     */
    override fun cbb(
        call: owi_2,
        response: us?,
    ) {

        if (response == null) {

            RangeDownload.notifyFailure(target as RangeDownload, 0x7532, "response is empty")
        } else

            onResponseBody(call, response)
    }

    private fun onResponseBody(
        call: owi_2,
        response: us,
    ) {

        val download = target as RangeDownload
        // Declared outside the try so that closeAll can close whatever was opened before a
        // failure.
        var stream: InputStream? = null
        var body: go? = null

        // Closes everything; reports completion once the cache file holds the whole range
        fun closeAll() {

            // Any throwable here is swallowed, so a close that throws also skips the completion
            // check below.
            try {
                stream?.close()
                body?.close()
                response.close()

                // Completion needs a successful response and a full cache file. For example,
                // startOffset 1000 plus a 4000-byte body gives totalLength 5000, so only a
                // 5000-byte cache file reports completion.
                if (download.successful && download.cacheFile.length() == download.totalLength) {
                    RangeDownload.notifyComplete(download)
                }
            } catch (unused: Throwable) {
            }
        }

        try {

            // When response.ro() is false, the code and message from sqt() and cp() are reported
            // and nothing is written.
            download.successful = response.ro()

            if (!download.successful) {

                RangeDownload.notifyFailure(download, response.sqt(), response.cp())
            } else {

                val responseBody = response.neq()
                body = responseBody

                if (download.successful && responseBody != null) {

                    // Turns the body length into an absolute end offset, for example 4000 + 1000 =
                    // 5000.
                    download.totalLength = responseBody.cbb() + download.startOffset
                    stream = responseBody.sqt()
                }

                // A null body leaves stream null, which leads to the failure report in the next
                // branch.
                val input = stream

                if (input == null) {

                    RangeDownload.notifyFailure(download, 0x7533, "input_stream is empty")
                } else {

                    val bufferSize = DEFAULT_BUFFER_SIZE
                    val buffer = ByteArray(bufferSize)

                    // This is the absolute file position of the next write. It starts at
                    // startOffset and moves only when the buffer is flushed.
                    var offset = download.startOffset

                    download.tracker.markStarted()

                    var total = 0L
                    var filled = 0

                    while (true) {

                        // Each read continues from filled, so several short reads add up in the
                        // buffer before a single write.
                        val read = input.read(buffer, filled, bufferSize - filled)
                        // The loop ends only at end of stream with an empty buffer. Bytes still
                        // buffered at end of stream fall through and are flushed first.
                        if (read == -1 && filled == 0)
                            break

                        if (read != -1) {
                            filled += read
                            total += read.toLong()
                        }

                        // write out only when the buffer is full, the whole range has arrived or
                        // the response has ended
                        if (read != -1 && total % bufferSize != 0L && total != download.totalLength - download.startOffset)
                            // With the 8192-byte buffer, startOffset 0 and totalLength 10000, the
                            // first flush happens when total reaches 8192, and the remaining 1808
                            // bytes are flushed when total reaches 10000.
                            continue

                        // Holding the lock keeps each seek-and-write pair together for other users
                        // of download.file, and Java requires holding this monitor before calling
                        // notify.
                        synchronized(download.lock) {

                            val file = download.file
                            val position = offset

                            download.tracker.markWriting()

                            // A failed write is thrown to the handler below, which reports the
                            // failure.
                            file.seek(position)
                            file.write(buffer, 0, filled)

                            // Wakes one waiting thread once the written end passes the required
                            // offset. For example, startOffset 1000, total 4096 and requiredOffset
                            // 5000 give 5096 >= 5000. A negative requiredOffset never wakes
                            // anyone.
                            if (download.waiting && download.requiredOffset > -1L &&
                                download.startOffset + total >= download.requiredOffset
                            ) {
                                (download.lock as java.lang.Object).notify()
                            }

                            // Moves the write position by exactly what was flushed and empties the
                            // buffer for the next reads.
                            offset += filled.toLong()
                            filled = 0
                        }
                    }
                }
            }

        } catch (th: Throwable) {

            // Catches every throwable, write failures included; closeAll still runs afterwards in
            // finally.
            RangeDownload.notifyFailure(download, 0x7531, th.message)
        } finally {

            closeAll()
        }
    }

    /**
     * Lock-free update: reads the current state, computes its successor and retries when another
     * thread changed the cell in between.
     */
    fun updateState(newState: ProgressState) {

        val cell = target as StateCell

        while (true) {

            val current = cell.value as ProgressState

            // A reset or initial state accepts any new state, and a FinalState is never replaced.
            // For example, a current StateEvent of rank 2 is replaced by rank 3 but kept against
            // rank 2.
            val next = when (current) {
                is ResetState, PendingState.initial -> newState
                // a lower or equal rank never replaces the current event
                is StateEvent -> if (newState.rank <= current.rank) current else newState
                is FinalState -> current
                else -> throw NoWhenBranchMatchedException()
            }

            if (cell.compareAndSet(current, next))
                break
        }
    }

    /**
     * A plain read with no retry, so it can be outdated as soon as it returns.
     */
    fun currentState(): ProgressState {

        return (target as StateCell).value as ProgressState
    }

    /**
     * When com.facebook.n0.c() returns false the event is dropped. Note that the arguments are
     * passed to the logger in the reverse order.
     */
    fun logEvent(parameters: Bundle?, eventName: String?) {

        if (com.facebook.n0.c()) {
            (target as InternalAppEventsLogger).logEvent(eventName, parameters)
        }
    }

    fun checkIsPinAvailable(isPinAvailable: Boolean) {

        with(target as PinSettings) {
            // Writes the flag under the key held by the PinSettings target.
            store.put(key, isPinAvailable)
        }
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {

        // A blocked guard skips the callback entirely. Any throwable below goes to CrashShieldHandler
        // instead of propagating.
        if (CrashShieldHandler.isObjectCrashing(this))
            return

        // Every throwable from the response handling, except the early RemoteException return, is
        // caught below and handed to CrashShieldHandler.
        try {

            when (responseCode) {

                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    val referrerDetails: ReferrerDetails
                    try {

                        referrerDetails = (target as InstallReferrerClient).installReferrer
                    } catch (e: RemoteException) {
                        // This return leaves is_referrer_updated unset, after ending the connection.
                        (target as InstallReferrerClient).endConnection()
                        return
                    }

                    // The referrer may be null, and the match ignores case, so "FB" also
                    // qualifies.
                    val referrerUrl = referrerDetails.installReferrer

                    // The referrer is stored only when it contains "fb" or
                    // "facebook".
                    if (
                        referrerUrl != null && (referrerUrl.contains(
                            "fb",
                            false
                        ) || referrerUrl.contains(
                            "facebook",
                            false
                        ))
                    ) {

                        val context = FacebookSdk.getApplicationContext()

                        val referrerDataSP =
                            context.getSharedPreferences(
                                "com.facebook.sdk.appEventPreferences",
                                Context.MODE_PRIVATE
                            )

                        referrerDataSP
                            .edit()
                            .putString("install_referrer", referrerUrl)
                            .apply()
                    }

                    // Set for every OK response that gets this far, including those whose referrer
                    // was null or did not match.
                    val context = FacebookSdk.getApplicationContext()

                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }

                // FEATURE_NOT_SUPPORTED also marks the referrer as updated. Any other response
                // code writes nothing but still ends the connection.
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {

                    val context = FacebookSdk.getApplicationContext()

                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }
            }

            // A failure while ending the connection is ignored, so it never reaches
            // CrashShieldHandler.
            try {

                (target as InstallReferrerClient).endConnection()
            } catch (exception: java.lang.Exception) {
            }

        } catch (th: Throwable) {

            CrashShieldHandler.handleThrowable(th, this)
        }
    }

    /**
     * Disconnection is ignored and no reconnect is attempted.
     */
    override fun onInstallReferrerServiceDisconnected() {

    }

    /**
     * Maps the finished Task onto a suspended continuation. An exception is checked first, then
     * cancellation with no exception, and otherwise the result resumes the continuation, even when
     * it is null.
     */
    override fun onComplete(task: Task<Any?>) {

        val continuation = target as AwaitContinuation

        val exception = task.exception

        if (exception == null) {

            if (task.isCanceled) {

                continuation.cancel(null)
                return
            }

            continuation.resumeWith(Result.success(task.result))
            return
        }

        continuation.resumeWith(Result.failure(exception))
    }

    /**
     * Kind 17 treats target as a ToolbarBar; every other kind treats it as an ActionMenuView whose
     * v may be null, in which case nothing happens.
     */
    override fun notifyMenuClosed(menu: MenuModel) {

        when (kind) {

            17 -> {

                val bar = target as ToolbarBar

                val callback: Window.Callback = bar.windowCallback

                when {

                    // If bar.decor.toolbar.o() is true, the panel is reported closed. Otherwise
                    // onMenuOpened is sent only when onPreparePanel returns true, and if both are
                    // false nothing is sent.
                    bar.decor.toolbar.o() -> callback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
                    callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu) -> callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
                }
            }
            else -> {

                (target as ActionMenuView).v?.notifyMenuClosed(menu)
            }
        }
    }

    /**
     * Kind 17 never handles an item. Other kinds pass it to the Toolbar held by the A callback,
     * which must itself be a TaggedDelegate.
     */
    override fun dispatchMenuItem(menu: MenuModel, menuItem: MenuItem): Boolean {

        when (kind) {

            17 -> {

                return false
            }
            else -> {

                val menuBuilderCallback = (target as ActionMenuView).A

                return if (menuBuilderCallback != null) {

                    val listener = (menuBuilderCallback as TaggedDelegate).target as Toolbar

                    val handled = listener.G.onMenuItemSelected(menuItem).run {

                        if (this)

                            return@run true

                        val clickListener = listener.I

                        if (clickListener != null) {

                            val relay = clickListener as MenuClickRelay

                            relay.bar.windowCallback.onMenuItemSelected(0, menuItem)
                        } else {
                            false
                        }
                    }

                    handled

                } else
                    false
            }
        }
    }

    /**
     * Removes only the callbacks posted with this menu as their token, which are the ones
     * postDelayedShow schedules.
     */
    override fun cancelPendingCallbacks(menu: MenuModel, menuItem: MenuItem) {

        with(target as CascadingPopup) {

            handler.removeCallbacksAndMessages(menu)
        }
    }

    override fun postDelayedShow(menu: MenuModel, entry: MenuEntry) {

        val popup = target as CascadingPopup

        with(popup) {

            // A null token removes every pending callback and message on the handler, not just
            // those for this menu.
            handler.removeCallbacksAndMessages(null)

            val shown = shownMenus

            val size = shown.size

            var i = 0
            // Linear search by reference. For example, with shown menus [A, B, C], menu B gives
            // index 1 and next menu C, menu C gives no next menu, and an unknown menu gives -1 and
            // posts nothing.
            while (true) {

                if (i >= size) {

                    i = -1
                    break
                }

                if (menu === shown[i].menu)
                    break

                i++
            }
            if (i == -1)
                return

            val next = i + 1

            val nextMenu: ShownMenu? = if (next < shown.size) shown[next] else null
            val uptimeMillis = SystemClock.uptimeMillis()

            val runnable = com.adjust.sdk.s0_2(this@TaggedDelegate, nextMenu, entry, menu, 2)

            // Posted with the menu as its token at 200 ms of uptime from now, so
            // cancelPendingCallbacks(menu) can remove it before it runs.
            handler.postAtTime(runnable, menu, uptimeMillis + 200L)
        }
    }

    /**
     * Files the loaded ad in the store's ads under the request id, taking all three parts from
     * fixed positions of the Quad.
     */
    override fun onAdLoaded() {

        val holder = target as Quad

        val requestId = (holder.second as AdRequestInfo).id

        val loadedAds = (holder.fourth as AdStore).ads

        loadedAds.put(requestId, holder.third as LoadedAd)
    }

    /**
     * Advertises listener support and array-buffer payloads, the payload type that onPostMessage
     * converts besides strings.
     */
    override fun getSupportedFeatures(): Array<String> {

        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

}
