/*
 * Runs one of several unrelated jobs chosen by kind, casting arg0 and arg1 to the types that
 * branch expects, so a mismatched pair throws ClassCastException. Kind 0 adds a received friend
 * message to a video call's chat, kind 2 finishes a scheduler job, and kind 3 requeues or drops
 * EventBuffer events after a result code. Kinds 1, 4, 5 and 6 return early when CrashShieldHandler
 * has flagged their owner class, and they hand any throwable to it. Kinds 5 and 6 share
 * IndexingScheduler's timer and lastHash.
 */
package app.listeners

import android.app.job.JobParameters
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import app.focus.FocusChangeListener
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.FacebookSdk
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.dalrorex.video.chat.activities.VideoCallActivity
import com.dalrorex.video.chat.model.videochat.ChatMessage
import com.unity3d.services.store.core.api.Store
import events.EventBuffer
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import indexing.FacebookEventLogger
import indexing.IndexingScheduler
import indexing.IndexingTask
import org.json.JSONObject
import reporting.AdRevenueReporter
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Timer

class DeferredTask(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // arg0 is the event's argument array; only its first element is read, and it must
                // be a JSONObject.
                val messages = arg0 as Array<Any?>
                val activity = arg1 as VideoCallActivity
                val data = messages[0] as JSONObject
                Log.e("receive_friend_message_Event", "registerSocketEventForVideoChat receive_friend_message: $data")
                // The nested message object must hold all five string fields; otherwise
                // getJSONObject or getString throws JSONException before anything is added.
                val message = data.getJSONObject("message")
                val sender = message.getString("sender")
                val recipient = message.getString("recipient")
                val content = message.getString("content")
                val messageType = message.getString("messageType")
                val createdAt = message.getString("createdAt")
                val chatMessage = ChatMessage(sender, recipient, content, messageType, createdAt)
                activity.videoChatAdapter.addMessage(chatMessage)
                // Scrolls to the last index of activity.chatMessages so the newest entry comes
                // into view.
                activity.binding.chatRecyclerView.scrollToPosition(activity.chatMessages.size - 1)
            }
            1 -> {
                val view = arg0 as View
                val listener = arg1 as FocusChangeListener
                // Skipped once CrashShieldHandler has flagged this class; any throwable is handed to
                // CrashShieldHandler instead of propagating.
                if (CrashShieldHandler.isObjectCrashing(FocusChangeListener::class.java)) return
                try {
                    // Views that are not EditText are ignored.
                    if (view is EditText) listener.reportEditText(view)
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, FocusChangeListener::class.java)
                }
            }
            2 -> {
                val jobService = arg0 as JobInfoSchedulerService
                val params = arg1 as JobParameters
                // Passing false tells JobScheduler the job has finished and needs no reschedule.
                jobService.jobFinished(params, false)
            }
            3 -> {
                // reason may be null, and null is matched against both code sets like any other
                // value.
                val reason = arg0 as Int?
                val processedEvents = arg1 as List<Any>
                // Codes in skippedCodes, and codes in neither set, leave the buffer unchanged.
                if (reason !in EventBuffer.skippedCodes) {
                    if (reason in EventBuffer.retryCodes) {
                        // Retries are capped at five. With retryCount 4 the batch is put back and
                        // the count becomes 5; the next retry code then clears every pending event
                        // and resets the count to 0.
                        if (EventBuffer.retryCount >= 5) {
                            EventBuffer.pendingEvents().clear()
                            EventBuffer.retryCount = 0
                        } else {
                            // Inserting at index 0 puts the returned events ahead of anything
                            // queued since, so they are tried first.
                            EventBuffer.pendingEvents().addAll(0, processedEvents)
                            EventBuffer.retryCount++
                        }
                    }
                }
            }
            4 -> {
                val eventName = arg0 as String
                val parameters = arg1 as Bundle
                if (CrashShieldHandler.isObjectCrashing(FacebookEventLogger::class.java)) return
                try {
                    val context = FacebookSdk.getApplicationContext()
                    // A new logger is built from the application context on every run.
                    val facebookAppEventsImplementation = InternalAppEventsLogger(context, null)
                    facebookAppEventsImplementation.logEvent(eventName, parameters)
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, FacebookEventLogger::class.java)
                }
            }
            5 -> {
                val scheduler = arg0 as IndexingScheduler
                val indexingTask = arg1 as IndexingTask
                if (CrashShieldHandler.isObjectCrashing(IndexingScheduler::class.java)) return
                try {
                    try {
                        // Cancelling the previous timer leaves only the one created here firing.
                        // Clearing lastHash makes the next hash in kind 6 always count as changed.
                        scheduler.timer?.let { timer0 -> timer0.cancel() }
                        scheduler.lastHash = null
                        val timer = Timer()
                        // Runs the task at once and then every 1000 ms.
                        timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                        scheduler.timer = timer
                    } catch (e: Exception) {
                        Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e)
                    }
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, IndexingScheduler::class.java)
                }
            }
            6 -> {
                val tree = arg0 as String
                val scheduler = arg1 as IndexingScheduler
                if (CrashShieldHandler.isObjectCrashing(IndexingScheduler::class.java)) return
                try {
                    // The tree string is hashed as UTF-8 with MD5; if MD5 is unavailable, hash is
                    // null.
                    val bytes = tree.toByteArray(kotlin.text.Charsets.UTF_8)
                    val hash = run {
                        val messageDigest = try {
                            MessageDigest.getInstance("MD5")
                        } catch (e: NoSuchAlgorithmException) {
                            return@run null
                        }
                        messageDigest.update(bytes)
                        val digest = messageDigest.digest()
                        val hex = StringBuilder()
                        for (b in digest) {
                            // Each byte becomes two lowercase hex digits, high nibble first, then
                            // low. Masking with 15 keeps negative bytes correct: byte -1 gives f
                            // and f, and byte 10 gives 0 and a. So 16 digest bytes give 32
                            // characters.
                            hex.append(java.lang.Integer.toHexString((b.toInt() shr 4) and 15))
                            hex.append(java.lang.Integer.toHexString(b.toInt() and 15))
                        }
                        hex.toString()
                    }
                    val settings = AdRevenueReporter.currentSettings()
                    // A null hash always counts as changed; otherwise a request is built and
                    // scheduled only when the hash differs from scheduler.lastHash.
                    val changed = hash == null || hash != scheduler.lastHash
                    if (changed) {
                        val request = AdRevenueReporter.buildRequest(tree, settings, FacebookSdk.getApplicationId())
                        scheduler.scheduleIndexing(request, hash)
                    }
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, IndexingScheduler::class.java)
                }
            }
            else -> {
                // Every other kind passes arg0 as a nullable Int and arg1 as a nullable String to
                // Store.a.
                val screen = arg0 as Int?
                Store.a(screen, arg1 as String?)
            }
        }
    }
}
