/*
 * Forwards peer connection events to the owning WebRtcClient. Each gathered ICE candidate goes to
 * the client's onIceCandidate lambda, a remote video track is drawn on the client's
 * remoteRenderer, and connection state changes are logged. Every other observer callback takes no
 * action.
 */
package app.webrtc

import android.util.Log
import org.webrtc.CandidatePairChangeEvent
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.VideoTrack

class PeerObserver (
    val client: WebRtcClient
) : PeerConnection.Observer {

    override fun onIceCandidate(candidate: IceCandidate) {
        // The lambda is the one given to the WebRtcClient constructor, and it runs for each
        // candidate as that candidate is gathered.
        client.onIceCandidate(candidate)
    }

    override fun onAddTrack(rtpReceiver: RtpReceiver?, mediaStreams: Array<out MediaStream>?) {
        val track = rtpReceiver?.track()
        // A null receiver or an audio track fails this check, so only video reaches the renderer.
        if (track is VideoTrack) {
            Log.d("WebRtcClientLogsToCheck", "Remote video track received and attached to remoteRenderer")
            track.addSink(client.remoteRenderer)
        }
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
        Log.d("WebRtcClientLogsToCheck", "Connection state: $newState")
    }

    override fun onSignalingChange(state: PeerConnection.SignalingState?) {}
    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {}
    override fun onIceConnectionReceivingChange(receiving: Boolean) {}
    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {}
    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {}
    override fun onAddStream(stream: MediaStream?) {}
    override fun onRemoveStream(stream: MediaStream?) {}
    override fun onDataChannel(channel: DataChannel?) {}
    override fun onRenegotiationNeeded() {}
    override fun onStandardizedIceConnectionChange(state: PeerConnection.IceConnectionState?) {}
    override fun onSelectedCandidatePairChanged(event: CandidatePairChangeEvent?) {}

}
