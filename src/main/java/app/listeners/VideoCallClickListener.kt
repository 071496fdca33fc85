/*
 * Routes the buttons of the video call screen to VideoCallActivity, with the constructor's action
 * number choosing the behaviour: camera switching, friend requests, chat sending, reporting,
 * starting a search, choosing a gender filter, accepting or skipping an incoming call, leaving,
 * and toggling the speaker. Each instance serves one button. Friend request replies come back
 * asynchronously: the first tap of an add, accept or decline button starts one coroutine in the
 * activity's lifecycleScope, which passes results to the activity and ends when that scope is
 * cancelled. The gender branches store selected_gender, which the start branch reads back.
 */
package app.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.AppInstance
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

class VideoCallClickListener(
    val activity: VideoCallActivity,
    val action: Int
) : View.OnClickListener {

    // The one result collector of this add-friend, accept or decline button, started by its first
    // tap; later taps' results reach it too.
    private var resultJob: Job? = null

    override fun onClick(view: View) {

        when (action) {

            0 -> {
                // Actions 0 and 6 both switch the camera; nothing happens while webRtcClient is
                // null.
                activity.webRtcClient?.switchCamera()
            }

            1 -> {
                Log.e("VideoCallActivityLogsToCheck","addListeners userId: ${activity.userId}")
                Log.e("VideoCallActivityLogsToCheck","addListeners partnerData: ${activity.userData}")
                Log.e("VideoCallActivityLogsToCheck","addListeners token set: ${activity.token != null}")

                // A missing token, userId or partner id is sent as an empty string rather than the
                // request being skipped.
                activity.viewModel.sendFriendRequest(activity.token ?: "", activity.userId ?: "", SendFriendRequest(
                    recipientId = activity.userData?._id?:"")
                )
                // Only the first tap on this button starts observeSendFriendRequest, so repeated
                // taps don't stack collectors.
                if (resultJob == null) resultJob = activity.lifecycleScope.launch {
                    activity.observeSendFriendRequest()
                }
            }

            2 -> {
                val binding = activity.binding

                val text = binding.etMessage.text
                // Sends the raw text, so text of only spaces still goes out, and the field is left
                // as it is.
                if (text.isNotEmpty()) {
                    activity.sendMessage(binding.etMessage.text.toString())
                }
            }

            3 -> {
                // Requires partner data; with userData null this throws NullPointerException.
                val userData = activity.userData!!
                ReportDialogBinding(activity, userData.email)
            }

            4 -> {
                // The request id comes from activity.friendRequestId; as above, nulls become empty
                // strings.
                activity.viewModel.sendRequest(activity.token ?: "", activity.userId ?: "", activity.friendRequestId ?: "")

                val resultFlow = activity.viewModel.acceptRequestState
                // Results arrive through acceptRequestState and go to onFriendRequestResult, through
                // one collector for all taps. The request panel below is hidden at once, without
                // waiting for them.
                if (resultJob == null) resultJob = activity.lifecycleScope.launch {
                    resultFlow.collect { value ->
                        activity.onFriendRequestResult(value)
                    }
                }

                activity.binding.llGetFriendRequest.visibility =
                    View.GONE
            }

            5 -> {
                activity.viewModel.rejectRequest(activity.token ?: "", activity.userId ?: "", activity.friendRequestId ?: "")

                // Same as accept, except the result comes through rejectRequestState.
                val resultFlow = activity.viewModel.rejectRequestState
                if (resultJob == null) resultJob = activity.lifecycleScope.launch {
                    resultFlow.collect { value ->
                        activity.onFriendRequestResult(value)
                    }
                }

                activity.binding.llGetFriendRequest.visibility = View.GONE
            }

            6 -> {
                    activity.webRtcClient?.switchCamera()

            }

            7 -> {
                AppInstance.get().logFirebaseEvent(Bundle(), "livevideo_click_end")
                activity.onBackPressed()
            }

            8 -> {
                // Collects only the permissions still missing. With the camera granted and the
                // microphone not, the array holds just RECORD_AUDIO.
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

                if (requiredPermissions.isNotEmpty()) {
                    // This tap ends with the system request; the search is not started here.
                    activity.permissionLauncher.launch(requiredPermissions.toTypedArray())
                } else {
                    // Both CAMERA and MICROPHONE already granted


                    activity.selectedGender =
                        PreferenceHelper.getInstance(activity)
                            .getString("selected_gender", "all")
                    // The gender stored by actions 9, 11 and 12 picks the analytics event,
                    // defaulting to all. Any other stored value logs the same event as all.
                    when (activity.selectedGender) {
                        "male" -> {
                            SharedHelpers.logEvent(AppInstance.get(), "videowait_click_start_male")
                        }

                        "female" -> {
                            SharedHelpers.logEvent(AppInstance.get(), "videowait_click_start_female")
                        }

                        "all" -> {
                            SharedHelpers.logEvent(AppInstance.get(), "videowait_click_start_all")
                        }

                        else -> {
                            SharedHelpers.logEvent(AppInstance.get(), "videowait_click_start_all")
                        }
                    }
                    activity.showScanningAnimation()
                    // The partner UI comes up 4000 ms later on the main thread, after the scanning
                    // animation. The speakerphone is set at once, before that delay ends.
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity.updateUiAfterPartnerFound()
                    }, 4000)
                    // Speakerphone follows isSpeakerOn, the same as in the toggle branch.
                    activity.setSpeakerphone(activity.isSpeakerOn)
                }
            }

            9 -> {
                    PreferenceHelper.getInstance(activity)
                        .putString("selected_gender", "all")
                    // Actions 9, 11 and 12 store the filter first and then highlight its tab, so
                    // the next start logs the matching event.
                    activity.selectGenderTab(activity.binding.llAll)


            }

            10 -> {
                val binding = activity.binding

                // hide initial incoming call screen
                binding.layoutIncomingCall.visibility = View.GONE

                // IMPORTANT: do NOT add any local fallback video

                // remove the local sink from the remote view

                activity.webRtcClient?.localVideoTrack?.removeSink(activity.binding.remoteView)


                Log.d("VideoCallActivityLogsToCheck", "remoteView local preview removed. Waiting for REMOTE stream...")

                // show call UI
                activity.setCallUiVisible(true)
                // The search timeout is posted only when no search is running, so accepting again
                // does not queue timeoutRunnable twice; retryCount is reset along with it.
                if (!activity.isSearching) {
                    activity.retryCount = 0
                    activity.isSearching = true
                    activity.handler.post(activity.timeoutRunnable)
                }
                activity.activateFriendTab()

                // set status text
                binding.tvCallStatus.text = activity.getString(R.string.call_connected)

                val partnerData = activity.userData!!

                // join chat if not guest
                if (!partnerData.isGuest && !activity.isGuestLogin) {
                    // Reached only when neither the partner nor this user is a guest. Guests get
                    // the call UI but no chat socket events.
                    Log.e("VideoCallActivityLogsToCheck","registerSocketEventForVideoChat: call")
                    SocketEmitter.off("friend_chat_joined")
                    SocketEmitter.on(
                        "friend_chat_joined",
                        VideoCallEventHandler(activity, 11)
                    )
                    // off before on keeps one handler per event across accepted calls.
                    SocketEmitter.off("receive_friend_message")
                    SocketEmitter.on(
                        "receive_friend_message",
                        VideoCallEventHandler(activity, 12)
                    )

                    // Asks the server to join the chat with the partner, identified by recipientId
                    // rather than by userData's id.
                    val joinData = JSONObject().apply {
                        put("userId", activity.userId)
                        put("friendId", activity.recipientId)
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
                // Declining an incoming call hides its screen first, then skipPartner moves on.
                activity.binding.layoutIncomingCall.visibility = View.GONE // dismiss  incoming screen
                activity.skipPartner()
            }

            14 -> {
                // Leaves with no analytics event, unlike actions 7 and 15, which log one first.
                activity.onBackPressed()
            }

            15 -> {
                AppInstance.get().logFirebaseEvent(Bundle(), "videowait_click_back")
                activity.onBackPressed()
            }

            else -> {
                // Every action number not listed above, 16 for instance, toggles the speaker and
                // applies the new state.
                activity.isSpeakerOn = !activity.isSpeakerOn
                activity.setSpeakerphone(activity.isSpeakerOn)
            }
        }
    }

}
