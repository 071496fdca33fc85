/*
 * Connects the socket signalling events and the WebRTC callbacks for VideoCallActivity. Incoming
 * events (2 to 6 and 10 to 12) unpack the first element of the argument array, store the room and
 * partner ids on the activity, and feed offers, answers and candidates into webRtcClient. Outgoing
 * callbacks (0, 13 and above) turn local candidates and session descriptions into JSON and emit
 * them through SocketEmitter. The activity's roomId, partnerUserId and isSkipping fields are the
 * state these branches share. UI work is handed to the main thread through runOnUiThread with
 * VideoCallUiUpdater or other Runnables.
 */
package app.listeners

import android.util.Log
import app.socket.SocketEmitter
import com.google.gson.Gson
import com.dalrorex.video.chat.activities.VideoCallActivity
import com.dalrorex.video.chat.model.loginsignup.UserData
import io.appmetrica.analytics.impl.FriendChatJoinedLog
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

/**
 * One handler class serves many socket and WebRTC callbacks, and action fixes what arg must be. For
 * 0 it is an IceCandidate. For 13 and any action above 13 it is a SessionDescription. For 2 to 6
 * and 10 it is an argument array whose first element is a JSONObject.
 */
class VideoCallEventHandler(
    private val activity: VideoCallActivity,
    private val action: Int,
) : Function1<Any, Unit> {

    override fun invoke(arg: Any) {
        when (action) {
            0 -> {
                // The keys sdpMid, sdpMLineIndex and candidate match the ones action 6 reads, so
                // both peers use the same candidate format.
                val iceCandidate = arg as IceCandidate
                val candidate = JSONObject().apply {
                    put("sdpMid", iceCandidate.sdpMid)
                    put("sdpMLineIndex", iceCandidate.sdpMLineIndex)
                    put("candidate", iceCandidate.sdp)
                }
                val payload = JSONObject().apply {
                    put("candidate", candidate)
                    // The roomId is the one stored by actions 2 and 3. Before a match it
                    // is sent as an empty string.
                    put("roomId", activity.roomId ?: "")
                }
                Log.e("VideoCallActivityLogsToCheck",
                    "sendIceCandidate ice_candidate payload: "+payload)
                SocketEmitter.emit("ice_candidate", payload)
            }
            1 -> {
                // Actions 1, 7, 8 and 9 ignore arg and only post a VideoCallUiUpdater step.
                activity.runOnUiThread(VideoCallUiUpdater(activity, 6))
            }
            2 -> {
                val result = arg as Array<*>
                // isSkipping is cleared first. Actions 4 to 6 return early while it is true, so a
                // new match turns signalling back on after VideoCallUiUpdater action 7 has turned
                // it off.
                activity.isSkipping = false
                val data = result[0] as JSONObject
                Log.e("VideoCallActivityLogsToCheck", "registerSocketEvents: data -->  "+data)
                // optString returns "" for a missing key, so these fields get empty strings rather
                // than null. The same partnerId is stored as both partnerUserId and recipientId.
                activity.roomId = data.optString("roomId")
                activity.partnerUserId = data.optString("partnerId")
                activity.recipientId = data.optString("partnerId")
                // partnerData is required here: the !! throws if the key is missing or is not an
                // object.
                val partnerData = data.optJSONObject("partnerData")!!
                val gson = Gson()
                // VideoCallUiUpdater action 8 reads this UserData for the partner's profile image
                // and gender.
                activity.userData = gson.fromJson(partnerData.toString(), UserData::class.java)
                activity.runOnUiThread(VideoCallUiUpdater(activity, 8))
            }
            3 -> {
                val result = arg as Array<*>
                val data = result[0] as JSONObject
                // Unlike action 2, this branch does not reset isSkipping and does not set
                // recipientId or userData.
                activity.roomId = data.optString("roomId")
                activity.partnerUserId = data.optString("partnerId")
                val otherUserId = activity.partnerUserId
                Log.e("VideoCallActivityLogsToCheck", "registerSocketEvents initiate_call: "+activity.roomId +" | "+ otherUserId)

                activity.runOnUiThread(VideoCallUiUpdater(activity, 9))
                // The created offer returns through the else branch, which sends call_user to the
                // room stored just above. roomId therefore has to be set before createOffer
                // runs.
                activity.webRtcClient?.createOffer(VideoCallEventHandler(activity, 14))
            }
            4 -> {
                val result = arg as Array<*>
                // The skip check comes before any JSON is read, so while a skip is in progress,
                // incoming offers are dropped and get no answer.
                if (activity.isSkipping) return
                val data = result[0] as JSONObject
                Log.e("VideoCallActivityLogsToCheck", "registerSocketEvents data: "+data)

                val signal = data.getJSONObject("signal")
                // partnerUserId keeps the partner's user id from match_found: action 13 sends
                // answer_call to it, and a new_friend_request is matched against it.
                val type = signal.getString("type")
                val sdp = signal.getString("sdp")

                // fromCanonicalForm turns the lowercase type string from the signal into the
                // SessionDescription.Type enum.
                val offer = SessionDescription(
                    SessionDescription.Type.fromCanonicalForm(type),
                    sdp
                )
                // The remote offer is applied before createAnswer is called. The answer is then
                // delivered to a new handler with action 13, which sends it to the partner.
                activity.webRtcClient?.setRemoteDescription(offer)
                activity.webRtcClient?.createAnswer(VideoCallEventHandler(activity, 13))

                activity.runOnUiThread(VideoCallUiUpdater(activity, 4))
            }
            5 -> {
                val result = arg as Array<*>
                if (activity.isSkipping) return
                val data = result[0] as JSONObject
                val signal = data.getJSONObject("signal")
                val type = signal.getString("type")
                val sdp = signal.getString("sdp")
                val answer = SessionDescription(
                    SessionDescription.Type.fromCanonicalForm(type),
                    sdp
                )
                // The answer to this side's offer is only applied here; nothing is sent back.
                activity.webRtcClient?.setRemoteDescription(answer)

                activity.runOnUiThread(VideoCallUiUpdater(activity, 5))
            }
            6 -> {
                val result = arg as Array<*>
                if (activity.isSkipping) return
                val data = result[0] as JSONObject

                // getJSONObject, getString and getInt throw JSONException when a key is missing,
                // unlike the optString reads in actions 2 and 3.
                val candidate = data.getJSONObject("candidate")
                val iceCandidate = IceCandidate(
                    candidate.getString("sdpMid"),
                    candidate.getInt("sdpMLineIndex"),
                    candidate.getString("candidate")
                )
                activity.webRtcClient?.addIceCandidate(iceCandidate)
            }
            7 -> {
                activity.runOnUiThread(VideoCallUiUpdater(activity, 7))
            }
            8 -> {
                activity.runOnUiThread(VideoCallUiUpdater(activity, 3))
            }
            9 -> {
                activity.runOnUiThread(VideoCallUiUpdater(activity, 10))
            }
            10 -> {
                val result = arg as Array<*>
                // optString gives "" when requesterId is absent. That value, the activity and 29
                // are passed to DeferredAction, which runs on the UI thread.
                val requesterId = (result[0] as JSONObject).optString("requesterId")
                // The request's own id, which accepting or declining it from the banner needs.
                activity.friendRequestId = (result[0] as JSONObject).optString("requestId")
                activity.runOnUiThread(
                    com.unity3d.services.ads.gmascar.managers.DeferredAction(requesterId, activity, 29)
                )
            }
            11 -> {
                val result = arg as Array<*>
                // Actions 11 and 12 pass the raw argument array on unchanged to their Runnables.
                activity.runOnUiThread(FriendChatJoinedLog(result, 3))
            }
            12 -> {
                val result = arg as Array<*>
                activity.runOnUiThread(DeferredTask(0, result, activity))
            }
            13 -> {
                val answer = arg as SessionDescription
                val signal = JSONObject().apply {
                    put("type", answer.type.canonicalForm())
                    put("sdp", answer.description)
                }
                val payload = JSONObject().apply {
                    // The answer goes to partnerUserId, or to "" when that is null.
                    put("to", activity.partnerUserId ?: "")
                    put("signal", signal)
                }
                Log.e("VideoCallActivityLogsToCheck",
                    "sendAnswer answer_call payload: "+payload)
                SocketEmitter.emit("answer_call", payload)
            }
            else -> {
                val offer = arg as SessionDescription
                val roomId = activity.roomId ?: ""
                val signal = JSONObject().apply {
                    put("type", offer.type.canonicalForm())
                    put("sdp", offer.description)
                }
                val payload = JSONObject().apply {
                    // userToCall carries the roomId, not a partner id. For example, with roomId
                    // "r1" and no socket, the payload is userToCall "r1" and from "".
                    put("userToCall", roomId)
                    put("signalData", signal)
                    put("from", activity.socket?.id() ?: "")
                }
                Log.e("VideoCallActivityLogsToCheck",
                    "sendOffer signalData: "+signal)
                SocketEmitter.emit("call_user", payload)
            }
        }
    }
}
