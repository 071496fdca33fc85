/*
 * Adapts one object to many Android, Play services task, okhttp and download callback interfaces.
 * The wrapped target's type is fixed by which interface method is called and, for execute and
 * onApplyWindowInsets, also by mode. The execute branches run SQLite maintenance on an event store
 * inside transactions: clearing drop counts, reading them back as metrics, purging events older
 * than the configured maximum age, and rescheduling every delivery context that still has events.
 * The insets branches either push a view below the top system inset or fan changed insets out to
 * tracked clients. onDownloaded parses a weights file into tensors, renames them through aliases,
 * builds a model, and then fetches or loads each waiting task's rule file.
 */
package app.listeners

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import builders.ContextTool
import com.applovin.impl.sdk.ad.f_2
import com.applovin.impl.v9_2
import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.internal.Util
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.pipeline.ReportSubmittedCallback
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.SettingActivity
import com.dalrorex.video.chat.activities.auth.ForgotPasswordActivity
import com.dalrorex.video.chat.activities.auth.LoginActivity
import com.dalrorex.video.chat.activities.auth.SignupActivity
import com.mukeshsolanki.OnOtpCompletionListener
import concurrency.DeferredTask
import concurrency.TaskJob
import contentsupport.ContentHolder
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.databinding.views.ReportDialogBinding
import file.download.DownloadCallback
import file.download.FileDownloadTask
import encoding.PriorityMapping
import eventstore.EventStore
import onboarding.FirstNativeAdFragment
import onboarding.SecondNativeAdFragment
import onboarding.OnboardingFirstFragment
import input.content.ContentInfoImpl
import insetwatch.InsetsClient
import insetwatch.InsetsTracker
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import lambdas.CompletionBridge
import metrics.ClientMetrics
import metrics.DropReason
import model.ModelFiles
import model.ModelTask
import model.Tensor
import model.TensorModel
import okhttp3.EventListener
import okhttp3.internal.asFactory
import org.json.JSONObject
import support.SlotHolder
import sync.GuardedWork
import text.TextJoin
import transport.DeliveryContext
import uploader.MetricsUploader
import viewsupport.ContentBuilder
import viewsupport.LegacyContentBuilder
import androidx.core.view.ViewCompat

/**
 * Each callback casts target to the type its branch expects, so an instance must be built with a
 * target and mode that match the callback it is registered for; methods other than execute and
 * onApplyWindowInsets ignore mode.
 */
class CallbackAdapter(@JvmField val target: Any, @JvmField val mode: Int) : OnApplyWindowInsetsListener, GuardedWork, OnOtpCompletionListener, EventListener.Factory,
    com.applovin.shadow.okhttp3.EventListener.Factory, OnSuccessListener<Any?>, OnFailureListener,
    CallbackToFutureAdapter.Resolver<Any?>, DownloadCallback {

    /**
     * Runs one database job chosen by mode; every branch opens a transaction and ends it in
     * finally, so a thrown exception rolls the work back instead of committing it.
     */
    override fun execute(): Any? {
        when (mode) {
            1 -> {
                val eventStore = (target as MetricsUploader).healthStore as EventStore
                val database = eventStore.database()
                // Clearing the drop counts and stamping the upload time share one transaction, so
                // the counters are never cleared without the timestamp moving, or the reverse.
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.now()
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            2 -> {
                val eventStore = target as EventStore
                // The holder and map are handed to the row handler below; the holder starts with
                // an empty list in its second slot and an empty string in its fourth.
                val metricsBuilder = SlotHolder(8, false)
                metricsBuilder.first = null
                metricsBuilder.second = ArrayList<Any?>()
                metricsBuilder.third = null
                metricsBuilder.fourth = ""
                val hashMap = HashMap<Any?, Any?>()
                val database = eventStore.database()
                database.beginTransaction()
                try {
                    // readCursor walks the query result through the handler and its return value
                    // is cast to ClientMetrics; the transaction is marked successful only after
                    // that cast, and the return inside try still runs the finally that ends the
                    // transaction.
                    val metrics = EventStore.readCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        v9_2(eventStore, hashMap, metricsBuilder, 14)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    return metrics
                } finally {
                    database.endTransaction()
                }
            }

            3 -> {
                val eventStore = target as EventStore
                // The cutoff is now minus the maximum event age: with now at 10,000 ms and a
                // maximum age of 4,000 ms, events stamped before 6,000 ms are dropped.
                val timestamp = eventStore.clock.now() - eventStore.config.maxEventAgeMs
                val database = eventStore.database()
                database.beginTransaction()
                try {
                    val selectionArgs = arrayOf(timestamp.toString())
                    // Old events are counted per transport before they are deleted, so each
                    // transport's count is recorded with MESSAGE_TOO_OLD; the same selectionArgs
                    // then drive the delete, which keeps the count and the delete on the same
                    // cutoff.
                    val rawQuery = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        selectionArgs
                    )
                    try {
                        while (rawQuery.moveToNext()) {
                            val count = rawQuery.getInt(0)
                            val name = rawQuery.getString(1)
                            eventStore.recordDropped(
                                count, DropReason.MESSAGE_TOO_OLD,
                                name
                            )
                        }
                    } finally {
                        rawQuery.close()
                    }
                    // The number of deleted rows becomes the boxed result of execute.
                    val deletedCount = database.delete("events", "timestamp_ms < ?", selectionArgs)
                    database.setTransactionSuccessful()
                    return deletedCount
                } finally {
                    database.endTransaction()
                }
            }

            else -> {
                // Branch for every other mode value: target is a holder whose second slot is the
                // event store and whose third slot is the scheduler.
                val holder = target as SlotHolder
                val database = (holder.second as EventStore).database()
                database.beginTransaction()
                val contexts: ArrayList<DeliveryContext>
                try {
                    // The join keeps only contexts referenced by at least one event, and distinct
                    // collapses a context with many events into a single row.
                    val rawQuery = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    )
                    try {
                        contexts = ArrayList()
                        while (rawQuery.moveToNext()) {
                            val contextBuilder = DeliveryContext.builder()
                            contextBuilder.setBackendName(
                                rawQuery.getString(1)
                            )
                            // Priority is stored as an int and mapped back through
                            // PriorityMapping; extras are Base64 text decoded with default flags,
                            // and a null column gives null extras rather than an empty array.
                            contextBuilder.priority = PriorityMapping.fromInt(rawQuery.getInt(2))
                            val encodedExtras = rawQuery.getString(3)
                            contextBuilder.extras = if (encodedExtras == null) null else Base64.decode(encodedExtras, 0)
                            contexts.add(contextBuilder.build())
                        }
                    } finally {
                        rawQuery.close()
                    }
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Scheduling starts only after the transaction has ended, so schedule runs with no
                // transaction open on this database; each context is passed with the arguments 1
                // and false.
                val size = contexts.size
                var index = 0
                while (index < size) {
                    val deliveryContext = contexts[index]
                    index++
                    (holder.third as ContextTool).schedule(deliveryContext, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Bridges an IME content commit to ViewCompat.performReceiveContent on the edit text target,
     * returning true only when the receiver consumed all of the content, since that call returns
     * null when nothing is left over.
     */
    fun onCommitContent(contentInfo: ContentHolder, flags: Int, bundle: Bundle?): Boolean {
        val appCompatEditText = target as AppCompatEditText
        var extras = bundle
        val sdkInt = Build.VERSION.SDK_INT
        // When bit 1 of flags is set on SDK 25 and later, URI permission is requested before
        // anything else; a failure is logged and returns false, so no content is inserted.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (contentInfo.value as ContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val parcelable =
                (contentInfo.value as ContentInfoImpl).getInfo() as Parcelable?
            if (extras == null) {
                extras = Bundle()
            } else {
                extras = Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val content = contentInfo.value as ContentInfoImpl
        val clipData = ClipData(content.getDescription(), ClipData.Item(content.getContentUri()))
        val contentBuilder: ContentBuilder
        // SDK 31 and later build through ContentHolder and earlier versions through
        // LegacyContentBuilder; both use source 2 and get the same clip, link URI and extras.
        if (sdkInt >= 31) {
            contentBuilder = ContentHolder(clipData, 2)
        } else {
            val legacyBuilder = LegacyContentBuilder(0)
            contentBuilder = legacyBuilder
            legacyBuilder.clip = clipData
            legacyBuilder.source = 2
        }
        contentBuilder.setLinkUri(content.getLinkUri())
        contentBuilder.setExtras(extras)
        return ViewCompat.performReceiveContent(appCompatEditText, contentBuilder.build()) == null
    }

    override fun create(call: Call): com.applovin.shadow.okhttp3.EventListener = Util.a(target as com.applovin.shadow.okhttp3.EventListener, call)

    /**
     * Logs the failed write and shows a short toast; rootObj must be an Activity for both the cast
     * and the string lookup.
     */
    override fun onFailure(e: Exception) {
        val reportDialog = target as ReportDialogBinding
        Log.e("ReportDialog", "Firestore write FAILED", e)
        val context: Context = reportDialog.rootObj as Activity
        Toast.makeText(context, context.getString(R.string.failed_to_submit_report), Toast.LENGTH_SHORT).show()
    }

    /**
     * Passes the task result unchanged to the report callback.
     */
    override fun onSuccess(result: Any?) {
        (target as ReportSubmittedCallback).invoke(result)
    }

    /**
     * asFactory wraps the target listener, so each call is given that same listener instance.
     */
    override fun create(call: okhttp3.Call): EventListener = (target as EventListener).asFactory().create(call)

    /**
     * Each mode offsets a view by the top inset of type 1 plus a fixed number of dp converted with
     * the screen density, and returns the insets unconsumed so that children still receive them.
     */
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (mode) {
            0 -> {
                val activity = target as SettingActivity
                val statusBarHeight = windowInsets.getInsets(1).top
                // toInt truncates: 5 dp at density 2.75 gives 13 px, so a 63 px top inset yields
                // top padding 76; left, right and bottom padding are kept.
                val paddingTop = (5 * activity.resources.displayMetrics.density).toInt()
                view.setPadding(
                    view.paddingLeft,
                    statusBarHeight + paddingTop,
                    view.paddingRight,
                    view.paddingBottom
                )
                return windowInsets
            }
            6 -> {
                val loginActivity = target as LoginActivity
                val statusBarHeight = windowInsets.getInsets(1).top
                // Login and signup add only 1 dp, so at density 2.0 a 63 px inset gives 65 px of
                // padding.
                val paddingTop = (1 * loginActivity.resources.displayMetrics.density).toInt()
                view.setPadding(
                    view.paddingLeft,
                    statusBarHeight + paddingTop,
                    view.paddingRight,
                    view.paddingBottom
                )
                return windowInsets
            }
            7 -> {
                val signupActivity = target as SignupActivity
                val statusBarHeight = windowInsets.getInsets(1).top
                val paddingTop = (1 * signupActivity.resources.displayMetrics.density).toInt()
                view.setPadding(
                    view.paddingLeft,
                    statusBarHeight + paddingTop,
                    view.paddingRight,
                    view.paddingBottom
                )
                return windowInsets
            }
            14 -> {
                val tracker = target as InsetsTracker
                val listeners = tracker.listeners
                // Each value is the per-side maximum of two inset types, taken once for current
                // visibility and once ignoring visibility.
                val systemInsets = Insets.max(windowInsets.getInsets(519), windowInsets.getInsets(64))
                val stableInsets = Insets.max(
                    windowInsets.getInsetsIgnoringVisibility(519),
                    windowInsets.getInsetsIgnoringVisibility(64)
                )
                // Clients are touched only when either value changed, and the tracker is updated
                // first so that later passes compare against the new values.
                if (systemInsets != tracker.systemInsets || stableInsets != tracker.stableInsets) {
                    tracker.systemInsets = systemInsets
                    tracker.stableInsets = stableInsets
                    // notify the registered clients from last to first
                    var i = listeners.size - 1
                    while (i >= 0) {
                        val client = listeners[i] as InsetsClient
                        client.systemInsets = systemInsets
                        client.stableInsets = stableInsets
                        client.refresh()
                        i--
                    }
                }
                return windowInsets
            }
            15 -> {
                val fragment = target as OnboardingFirstFragment
                val statusBarHeight = windowInsets.getInsets(1).top
                // This screen adds 10 dp; at density 3.0 that is 30 px on top of the inset.
                val paddingTop = (10 * fragment.resources.displayMetrics.density).toInt()
                view.setPadding(
                    view.paddingLeft,
                    statusBarHeight + paddingTop,
                    view.paddingRight,
                    view.paddingBottom
                )
                return windowInsets
            }
            16 -> {
                val fragment = target as FirstNativeAdFragment
                val statusBars = windowInsets.getInsets(1)
                val paddingTop = (5 * fragment.resources.displayMetrics.density).toInt()
                // These branches set a top margin instead of padding, so the view's parent must
                // supply MarginLayoutParams; writing layoutParams back requests a new layout.
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = statusBars.top + paddingTop
                view.layoutParams = layoutParams
                return windowInsets
            }
            else -> {
                // Any mode not matched above lands here, with target cast to
                // SecondNativeAdFragment.
                val fragment = target as SecondNativeAdFragment
                val statusBars = windowInsets.getInsets(1)
                val paddingTop = (5 * fragment.resources.displayMetrics.density).toInt()
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = statusBars.top + paddingTop
                view.layoutParams = layoutParams
                return windowInsets
            }
        }
    }

    /**
     * Stores the finished OTP on the activity; the !! requires a non-null otp.
     */
    override fun onOtpCompleted(otp: String?) {
        val activity = target as ForgotPasswordActivity
        Log.d("ActualValue", otp)
        activity.typedOtp = otp!!
    }

    /**
     * Completion of the deferred is forwarded to the completer; the returned string only labels
     * the future for debugging.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val deferred: TaskJob = target as DeferredTask
        deferred.onCompletion(CompletionBridge(3, completer, deferred))
        return "Deferred.asListenableFuture"
    }

    /**
     * Runs once the weights file has been downloaded; target is the list of ModelTask objects
     * waiting for the model.
     */
    override fun onDownloaded(file: File) {
        val tasks = target as ArrayList<*>
        val aliasesSnapshot = TensorModel.keyAliases
        // File layout: 4-byte little-endian JSON length, a JSON object of tensor shapes, then float32 data
        var weights: HashMap<String, Tensor>? = null
        // When CrashShieldHandler reports ModelFiles as crashing, parsing is skipped and no model is
        // built.
        if (!CrashShieldHandler.isObjectCrashing(ModelFiles::class.java)) {
            try {
                try {
                    val stream: InputStream = FileInputStream(file)
                    // The whole file is read into memory at once, with the buffer sized from
                    // available().
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    dataStream.readFully(bytes)
                    dataStream.close()
                    // For example, a header value of 20 sets offset to 24, so the file must hold
                    // at least 24 bytes before the JSON is parsed.
                    if (available >= 4) {
                        val header = ByteBuffer.wrap(bytes, 0, 4)
                        header.order(ByteOrder.LITTLE_ENDIAN)
                        val jsonLength = header.int
                        var offset = jsonLength + 4
                        if (available >= offset) {
                            val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                            val names = json.names()
                            // An empty JSON object makes names() return null, so the !! throws and
                            // the inner catch leaves weights null.
                            val length = names!!.length()
                            val keys = arrayOfNulls<String>(length)
                            for (index in 0 until length) {
                                keys[index] = names.getString(index)
                            }
                            // Keys are sorted so that tensor data is read in key order; the file's
                            // float blocks must follow that same sorted order.
                            if (length > 1) {
                                Arrays.sort(keys)
                            }
                            val parsed = HashMap<String, Tensor>()
                            var complete = true
                            for (key in keys) {
                                if (key != null) {
                                    val dims = json.getJSONArray(key)
                                    val rank = dims.length()
                                    val shape = IntArray(rank)
                                    var count = 1
                                    for (dim in 0 until rank) {
                                        shape[dim] = dims.getInt(dim)
                                        count *= shape[dim]
                                    }
                                    // Each tensor takes 4 bytes per element: shape [2, 3] has 6
                                    // elements, which is 24 bytes, and moves offset from 24 to 48.
                                    val byteCount = count * 4
                                    val end = offset + byteCount
                                    // A tensor that runs past the end of the file marks the parse
                                    // incomplete, and then no tensors are kept at all.
                                    if (end > available) {
                                        complete = false
                                        break
                                    }
                                    val data = ByteBuffer.wrap(bytes, offset, byteCount)
                                    data.order(ByteOrder.LITTLE_ENDIAN)
                                    val tensor = Tensor(shape)
                                    data.asFloatBuffer().get(tensor.data, 0, count)
                                    parsed[key] = tensor
                                    offset = end
                                }
                            }
                            if (complete) {
                                weights = parsed
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            } catch (e: Throwable) {
                // The inner catch swallows every Exception, so only Throwables that are not
                // Exceptions reach here and are reported against ModelFiles.
                CrashShieldHandler.handleThrowable(e, ModelFiles::class.java)
            }
        }
        // Keys with no alias keep their name. An alias that maps to null, or no alias map, aborts
        // the whole rename.
        var renamed: HashMap<String, Tensor>? = null
        if (weights != null) {
            val result = HashMap<String, Tensor>()
            val aliases: Map<*, *>? = if (!CrashShieldHandler.isObjectCrashing(TensorModel::class.java)) {
                try {
                    TensorModel.keyAliases
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, TensorModel::class.java)
                    null
                }
            } else {
                null
            }
            var complete = true
            // For example, aliases {w1=dense} turn w1 into dense, while b, which is absent from
            // the map, stays b.
            for ((originalKey, value) in weights) {
                var key: String? = originalKey
                if (aliases == null || aliases.containsKey(originalKey)) {
                    key = aliases?.get(originalKey) as String?
                    if (key == null) {
                        complete = false
                        break
                    }
                }
                result[key!!] = value
            }
            if (complete) {
                renamed = result
            }
        }
        // A constructor exception yields no model, and then no task's rule file is fetched or
        // loaded.
        val model: TensorModel? = if (renamed != null) {
            try {
                TensorModel(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            val size = tasks.size
            var index = 0
            while (index < size) {
                val task = tasks[index] as ModelTask
                index++
                val ruleFileName = TextJoin.concat(task.version, "_rule", StringBuilder().append(task.name).append('_'))
                val ruleUrl = task.ruleUrl
                val ruleCallback = f_2(17, task, model)
                val ruleFile = File(ModelFiles.directory(), ruleFileName)
                // A rule file is downloaded only when the URL is known and the file is missing,
                // and the callback is handed to that download; otherwise the callback gets the
                // local file at once, even when it does not exist because the URL is null.
                if (ruleUrl != null && !ruleFile.exists()) {
                    FileDownloadTask(ruleUrl, ruleFile, ruleCallback).execute()
                    continue
                }
                ruleCallback.onDownloaded(ruleFile)
            }
        }
    }
}
