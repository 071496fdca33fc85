/*
 * Handles both incoming socket events and local WebRTC callbacks for a friend video call, choosing
 * the work by action. On the caller's side, action 1 stores callRoomId and asks webRtcManager for
 * an offer whose callback is action 7, which emits call_user. On the callee's side, action 2
 * applies the remote description and asks for an answer whose callback is action 10, which emits
 * answer_call, and action 3 then applies that answer on the caller. ICE candidates go out through
 * the else branch and come in through action 4. callRoomId is written in actions 0 and 1 and read
 * in action 7 and the else branch.
 */
package app.listeners

import android.util.Log
import app.socket.SocketEmitter
import com.dalrorex.video.chat.activities.FriendVideoCallActivity
import com.unity3d.services.ads.gmascar.managers.DeferredAction
import io.appmetrica.analytics.impl.FriendChatJoinedLog
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

/**
 * action picks the event. Socket events pass an Array<Any> with the JSON payload at index 0.
 * Actions 7 and 10 take a SessionDescription, and the else branch an IceCandidate. Any other
 * argument type throws ClassCastException.
 */
class FriendVideoCallSocketHandler(private val friendVideoCallActivity: FriendVideoCallActivity, private val action: Int): Function1<Any?, Unit> {
    override fun invoke(args: Any?) {
        when (action) {
            8 -> {
                // The raw argument array is handed to a runnable posted to the UI thread, and
                // nothing is read from it here.
                friendVideoCallActivity.runOnUiThread(FriendChatJoinedLog(args as Array<Any>, 1))
            }

            0 -> {
                val data = (args as Array<Any>)[0] as JSONObject
                friendVideoCallActivity.apply {
                    // optString yields an empty string when callRoomId is absent, so a missing key
                    // does not throw here, unlike the getJSONObject and getString calls in actions
                    // 2 to 4.
                    callRoomId = data.optString("callRoomId")
                    Log.e("FriendVideoCallActivity", "friend_call_accepted: $data")
                    runOnUiThread(FriendVideoCallUiRunnable(friendVideoCallActivity, 2))
                }
            }

            5 -> {
                // Actions 5 and 6 only post UI steps: step 0 shows the rejected toast and step 3
                // the ended toast, and each then finishes the activity.
                friendVideoCallActivity.runOnUiThread(FriendVideoCallUiRunnable(friendVideoCallActivity, 0))
            }

            6 -> {
                friendVideoCallActivity.runOnUiThread(FriendVideoCallUiRunnable(friendVideoCallActivity, 3))
            }

            4 -> {
                val data = (args as Array<Any>)[0] as JSONObject
                // A missing candidate, sdpMid, sdpMLineIndex or inner candidate field throws
                // JSONException, so a malformed event fails before it reaches webRtcManager.
                val candidateObj = data.getJSONObject("candidate")
                val candidate = IceCandidate(
                    candidateObj.getString("sdpMid"),
                    candidateObj.getInt("sdpMLineIndex"),
                    candidateObj.getString("candidate")
                )
                friendVideoCallActivity.webRtcManager?.addIceCandidate(candidate)
            }

            1 -> {
                val data = (args as Array<Any>)[0] as JSONObject
                friendVideoCallActivity.apply {
                    callRoomId = data.optString("callRoomId")
                    Log.e("FriendVideoCallActivity", "initiate_friend_call: $data")
                    runOnUiThread(FriendVideoCallUiRunnable(friendVideoCallActivity, 1))
                    // callRoomId is set before the offer is created, because action 7 sends
                    // callRoomId as userToCall.
                    webRtcManager?.createOffer(FriendVideoCallSocketHandler(friendVideoCallActivity, 7))
                }
            }

            2 ->  {
                val data = (args as Array<Any>)[0] as JSONObject
                Log.e("FriendVideoCallActivity", "call_made (friend): $data")

                val signalData = data.getJSONObject("signal")
                val sdpDescription = signalData.getString("type")
                val sdp = signalData.getString("sdp")

                // The type string must be a canonical form such as "offer". The resulting
                // description is applied before createAnswer, because WebRTC needs the remote
                // offer set before an answer can be made.
                val sessionDescription = SessionDescription(SessionDescription.Type.fromCanonicalForm(sdpDescription), sdp)

                friendVideoCallActivity.apply {
                    webRtcManager?.setRemoteDescription(sessionDescription)
                }

                // Create answer
                friendVideoCallActivity.webRtcManager?.createAnswer(FriendVideoCallSocketHandler(friendVideoCallActivity, 10))
                // Step 5 shows the call UI, sets isCallStarted and joins the chat. It is posted
                // right after createAnswer is called, not from the answer callback.
                friendVideoCallActivity.runOnUiThread(FriendVideoCallUiRunnable(friendVideoCallActivity, 5))
            }

            3 -> {
                val data = (args as Array<Any>)[0] as JSONObject
                Log.e("FriendVideoCallActivity", "call_answered (friend): $data")

                val signalData = data.getJSONObject("signal")
                val sdpDescription = signalData.getString("type")
                val sdp = signalData.getString("sdp")

                val sessionDescription = SessionDescription(SessionDescription.Type.fromCanonicalForm(sdpDescription), sdp)
                friendVideoCallActivity.webRtcManager?.setRemoteDescription(sessionDescription)

                // Step 4 does the same UI work on the caller's side once the answer has been
                // applied.
                friendVideoCallActivity.runOnUiThread(FriendVideoCallUiRunnable(friendVideoCallActivity, 4))
            }

            10 -> {
                val desc = args as SessionDescription
                val signalData = JSONObject().apply {
                    put("type", desc.type.canonicalForm())
                    put("sdp", desc.description)
                }
                val data = JSONObject().apply {
                    // A null friendId sends an empty "to" rather than dropping the key.
                    put("to", friendVideoCallActivity.friendId ?: "")
                    put("signal", signalData)
                }
                Log.e("FriendVideoCallActivity", "sendAnswer: $data")
                SocketEmitter.emit("answer_call", data)
            }

            7 -> {
                val desc = args as SessionDescription

                val signalData = JSONObject().apply {
                    put("type", desc.type.canonicalForm())
                    put("sdp", desc.description)
                }

                val data = JSONObject().apply {
                    // The offer is addressed to the room, not to a user ID. If callRoomId is still
                    // null, the value becomes an empty string.
                    put("userToCall", friendVideoCallActivity.callRoomId ?: "")
                    put("signalData", signalData)
                    put("from", friendVideoCallActivity.socket?.id() ?: "")
                }

                Log.e("FriendVideoCallActivity", "sendOffer: $data")
                SocketEmitter.emit("call_user", data)
            }

            9 -> {
                // As in action 8, the argument array goes to a runnable posted on the UI thread
                // without being read here.
                friendVideoCallActivity.runOnUiThread(DeferredAction(26, args as Array<Any>, friendVideoCallActivity))
            }

            else -> {
                val candidate = args as IceCandidate

                val candidateObj = JSONObject().apply {
                    put("sdpMid", candidate.sdpMid)
                    put("sdpMLineIndex", candidate.sdpMLineIndex)
                    put("candidate", candidate.sdp)
                }

                val data = JSONObject().apply {
                    put("candidate", candidateObj)
                    // Outgoing candidates carry roomId. Incoming ones in action 4 read the same
                    // three candidate fields.
                    put("roomId", friendVideoCallActivity.callRoomId ?: "")
                }

                Log.e("FriendVideoCallActivity", "sendIceCandidate: $data")
                SocketEmitter.emit("ice_candidate", data)
            }
        }
    }
}
