package app.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.a_2
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.databinding.views.ReportDialogBinding
import prefs.PreferenceHelper
import app.socket.SocketEmitter
import com.mbridge.msdk.config.component.common.express.node.SharedHelpers
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.VideoCallActivity
import com.dalrorex.video.chat.model.friend.sendFriendRequest.SendFriendRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * One listener class serves many views. The action code picks the branch, so each view must be
 * given the code for its role. Any code not listed falls to the last branch, which toggles
 * auto-next.
 */
class VideoCallClickListener(
    val activity: VideoCallActivity,
    val action: Int
) : View.OnClickListener {

    // The one result collector of this add-friend, accept or decline button, started by its first
    // tap; later taps' results reach it too.
    private var resultJob: Job? = null

    override fun onClick(view: View) {

        val ctx = activity

        when (action) {

            0 -> {
                ctx.webRtcClient?.switchCamera()
            }

            1 -> {
                Log.e("VideoCallActivityLogsToCheck","addListeners userId: ${ctx.userId}")
                Log.e("VideoCallActivityLogsToCheck","addListeners partnerData: ${ctx.userData}")
                Log.e("VideoCallActivityLogsToCheck","addListeners token set: ${ctx.token != null}")

                // A missing token, userId or partner id is sent as an empty string; the request is
                // still made.
                ctx.viewModel.sendFriendRequest(ctx.token ?: "", ctx.userId ?: "", SendFriendRequest(
                    recipientId = ctx.userData?._id?:"")
                )
                if (resultJob == null) resultJob = ctx.lifecycleScope.launch {
                    ctx.observeSendFriendRequest()
                }
            }

            2 -> {
                val binding = ctx.binding

                val text = binding.etMessage.text
                // Unlike the keyboard send action, the text here is not trimmed before the empty
                // check.
                if (text.isNotEmpty()) {
                    ctx.sendMessage(binding.etMessage.text.toString())
                }
            }

            3 -> {
                // Throws if userData is null when the report button is tapped.
                val userData = activity.userData!!
                ReportDialogBinding(activity, userData.email)
            }

            4 -> {
                ctx.viewModel.sendRequest(ctx.token ?: "", ctx.userId ?: "", ctx.friendRequestId ?: "")

                val resultFlow = ctx.viewModel.acceptRequestState
                // Results arrive through acceptRequestState and go to onFriendRequestResult, through
                // one collector for all taps. The request panel below is hidden at once, without
                // waiting for them.
                if (resultJob == null) resultJob = ctx.lifecycleScope.launch {
                    resultFlow.collect { value ->
                        ctx.onFriendRequestResult(value)
                    }
                }

                ctx.binding.llGetFriendRequest.visibility =
                    View.GONE
            }

            5 -> {
                ctx.viewModel.rejectRequest(ctx.token ?: "", ctx.userId ?: "", ctx.friendRequestId ?: "")

                // Same as accept, except the result comes through rejectRequestState.
                val resultFlow = ctx.viewModel.rejectRequestState
                if (resultJob == null) resultJob = ctx.lifecycleScope.launch {
                    resultFlow.collect { value ->
                        ctx.onFriendRequestResult(value)
                    }
                }

                ctx.binding.llGetFriendRequest.visibility = View.GONE
            }

            6 -> {
                    activity.webRtcClient?.switchCamera()

            }

            7 -> {
                a_2.v().logEvent(Bundle(), "livevideo_click_end")
                activity.onBackPressed()
            }

            8 -> {
                val requiredPermissions = mutableListOf<String>()

                // Check Camera permission
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    requiredPermissions.add(Manifest.permission.CAMERA)
                }

                // Check Microphone permission
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    requiredPermissions.add(Manifest.permission.RECORD_AUDIO)
                }

                // Only the permissions still missing are requested. This branch starts no search,
                // so searching begins on a tap made once both camera and microphone are granted.
                if (requiredPermissions.isNotEmpty()) {
                    activity.permissionLauncher.launch(requiredPermissions.toTypedArray())
                } else {
                    // Both CAMERA and MICROPHONE already granted


                    activity.selectedGender =
                        PreferenceHelper.getInstance(activity)
                            .getString("selected_gender", "all")
                    // Any stored value other than male or female logs the same event as all.
                    when (activity.selectedGender) {
                        "male" -> {
                            SharedHelpers.logEvent(a_2.v(), "videowait_click_start_male")
                        }

                        "female" -> {
                            SharedHelpers.logEvent(a_2.v(), "videowait_click_start_female")
                        }

                        "all" -> {
                            SharedHelpers.logEvent(a_2.v(), "videowait_click_start_all")
                        }

                        else -> {
                            SharedHelpers.logEvent(a_2.v(), "videowait_click_start_all")
                        }
                    }
                    activity.showScanningAnimation()
                    // The scanning animation runs for 4000 ms (4 s) before
                    // updateUiAfterPartnerFound is called on the main thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity.updateUiAfterPartnerFound()
                    }, 4000)
                    // Speakerphone follows isAutoNext, the same as in the toggle branch.
                    activity.setSpeakerphone(activity.isAutoNext)
                }
            }

            // The stored selected_gender is read back when a search starts in action 8.
            9 -> {
                    PreferenceHelper.getInstance(activity)
                        .putString("selected_gender", "all")
                    activity.selectGenderTab(activity.binding.llAll)


            }

            10 -> {
                val binding = ctx.binding

                // hide initial incoming call screen
                binding.layoutIncomingCall.visibility = View.GONE

                // IMPORTANT: do NOT add any local fallback video

                // remove the local sink from the remote view

                // The local track is detached from remoteView, so that view stays empty until the
                // partner's stream arrives. The local preview is never shown in its place.
                ctx.webRtcClient?.localVideoTrack?.removeSink(ctx.binding.remoteView)


                Log.d("VideoCallActivityLogsToCheck", "remoteView local preview removed. Waiting for REMOTE stream...")

                // show call UI
                ctx.setCallUiVisible(true)
                // The isSearching guard stops a repeated accept from posting timeoutRunnable a
                // second time. retryCount resets to zero only when a new search starts.
                if (!ctx.isSearching) {
                    ctx.retryCount = 0
                    ctx.isSearching = true
                    ctx.handler.post(ctx.timeoutRunnable)
                }
                ctx.activateFriendTab()

                // set status text
                binding.tvCallStatus.text = ctx.getString(R.string.call_connected)

                val partnerData = ctx.userData!!

                // join chat if not guest
                if (!partnerData.isGuest && !ctx.isGuestLogin) {
                    Log.e("VideoCallActivityLogsToCheck","registerSocketEventForVideoChat: call")
                    SocketEmitter.off("friend_chat_joined")
                    SocketEmitter.on(
                        "friend_chat_joined",
                        VideoCallEventHandler(ctx, 11)
                    )
                    // off before on keeps one handler per event across accepted calls.
                    SocketEmitter.off("receive_friend_message")
                    SocketEmitter.on(
                        "receive_friend_message",
                        VideoCallEventHandler(ctx, 12)
                    )

                    val joinData = JSONObject().apply {
                        put("userId", ctx.userId)
                        put("friendId", ctx.recipientId)
                    }

                    Log.e("VideoCallActivityLogsToCheck","emitJoinChat: $joinData")

                    SocketEmitter.emit(
                        "join_friend_chat",
                        joinData
                    )
                }

            }

            11 -> {
                    PreferenceHelper.getInstance(activity)
                        .putString("selected_gender", "male")
                    activity.selectGenderTab(activity.binding.llMale)

            }

            12 -> {
                    val preferences = PreferenceHelper.getInstance(activity)
                    preferences.putString("selected_gender", "female")

                    activity.selectGenderTab(activity.binding.llFemale)
            }

            13 -> {
                // The incoming screen is hidden before skipPartner runs.
                activity.binding.layoutIncomingCall.visibility = View.GONE // dismiss  incoming screen
                activity.skipPartner()
            }

            14 -> {
                activity.onBackPressed()
            }

            15 -> {
                a_2.v().logEvent(Bundle(), "videowait_click_back")
                activity.onBackPressed()
            }

            else -> {
                activity.isAutoNext = !activity.isAutoNext
                activity.setSpeakerphone(activity.isAutoNext)
            }
        }
    }

}
