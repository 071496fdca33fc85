/*
 * Receives the result of creating a local offer or answer. The created description is set as the
 * client's local description, with this same observer passed in to receive the set result, and is
 * then handed to onSdpCreated so it can be sent on. Both sdpType branches do the same work.
 */
package app.webrtc

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

// sdpType is 1 when the observer is created for an offer
class LocalSdpObserver(
    val client: WebRtcClient,
    val onSdpCreated: ((SessionDescription) -> Unit),
    val sdpType: Int
) : SdpObserver {
    override fun onCreateSuccess(description: SessionDescription) {
        when (sdpType) {
            0 -> {
                // Requires client.peerConnection to be non-null. onSdpCreated runs as soon as the
                // set is issued, without waiting for onSetSuccess.
                client.peerConnection!!.setLocalDescription(this, description)
                onSdpCreated(description)
            }
            else -> {
                client.peerConnection!!.setLocalDescription(this, description)
                onSdpCreated(description)
            }
        }
    }

    override fun onSetSuccess() {
        when (sdpType) {

        }
    }

    override fun onCreateFailure(error: String?) {
        when (sdpType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onSetFailure(error: String?) {
        when (sdpType) {
            0 -> {}
            else -> {}
        }
    }

    private fun logCreateSuccess() {
    }

    private fun logSetSuccess() {
    }

    private fun logCreateFailureReason(reason: String?) {
    }

    private fun logSetFailureReason(reason: String?) {
    }

    private fun logCreateFailureDetail(codeError: String?) {
    }

    private fun logSetFailureDetail(codeError: String?) {
    }
}
