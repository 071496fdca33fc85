/*
 * Runs one WebRTC call on Android. Construction initializes the factory, binds both renderers to a
 * shared EGL context, opens a camera and starts capture, and builds the local audio and video
 * tracks. createPeerConnection must be called next, before createOffer, createAnswer or
 * setRemoteDescription, because those dereference peerConnection with !!. Offers and answers go
 * through LocalSdpObserver, which sets each one locally and returns it to the caller's callback.
 * PeerObserver feeds gathered candidates back through onIceCandidate and attaches remote video.
 * release tears all of it down.
 */
package app.webrtc

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.shared.SharedState
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

class WebRtcClient(
    context: AppCompatActivity,
    val localRenderer: SurfaceViewRenderer,
    val remoteRenderer: SurfaceViewRenderer,
    val onIceCandidate: (IceCandidate) -> Unit,

    ) {
    /**
     * One EGL context is shared by the codec factories, both renderers and the capture thread.
     */
    val eglBase = EglBase.create()
    val peerConnectionFactory: PeerConnectionFactory?
    var peerConnection: PeerConnection? = null
    var videoCapturer: CameraVideoCapturer? = null
    var videoSource: VideoSource? = null
    var localVideoTrack: VideoTrack? = null
    var audioSource: AudioSource? = null
    var localAudioTrack: AudioTrack? = null
    var surfaceTextureHelper: SurfaceTextureHelper? = null

    /**
     * PeerConnectionFactory.initialize has to run before the factory builder is used.
     */
    init {
        val initializationOptions = PeerConnectionFactory.InitializationOptions
            .builder(context)
            .createInitializationOptions()
        PeerConnectionFactory.initialize(initializationOptions)

        // The two true flags enable the Intel VP8 encoder and H.264 High Profile.
        val encoderFactory = DefaultVideoEncoderFactory(eglBase.eglBaseContext, true, true)
        val decoderFactory = DefaultVideoDecoderFactory(eglBase.eglBaseContext)

        peerConnectionFactory = PeerConnectionFactory.builder()
            .setVideoEncoderFactory(encoderFactory)
            .setVideoDecoderFactory(decoderFactory)
            .createPeerConnectionFactory()

        // Both renderers are initialized with the shared context before any track sink is added to
        // them, and the remote one is mirrored as well as the local preview.
        localRenderer.init(eglBase.eglBaseContext, null)
        localRenderer.setMirror(true)
        remoteRenderer.init(eglBase.eglBaseContext, null)
        remoteRenderer.setMirror(true)


        peerConnectionFactory?.let {
            // Throws if the device reports no cameras, since createCameraCapturer indexes the
            // first device name.
            videoCapturer = createCameraCapturer(Camera2Enumerator(context))
            val surfaceHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.eglBaseContext)
            surfaceTextureHelper = surfaceHelper
            videoSource = it.createVideoSource(false)
            // Frames captured on the CaptureThread are pushed into videoSource through its
            // capturerObserver.
            videoCapturer!!.initialize(surfaceHelper, context, videoSource!!.capturerObserver)

            localVideoTrack = it.createVideoTrack("LOCAL_VIDEO_TRACK", videoSource)
            localVideoTrack!!.addSink(localRenderer)

            audioSource = it.createAudioSource(MediaConstraints())
            localAudioTrack = it.createAudioTrack("LOCAL_AUDIO_TRACK", audioSource)

            // Requests 720 wide by 1280 high at 30 frames per second, and the camera may pick its
            // nearest supported format.
            videoCapturer!!.startCapture(720, 1280, 30)
        }
    }

    /**
     * Unified Plan lets each local track be added on its own with addTrack, so the created
     * connection sends both camera video and microphone audio.
     */
    fun createPeerConnection(iceServers: List<PeerConnection.IceServer>) {
        val config = PeerConnection.RTCConfiguration(iceServers).apply {
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        }
        peerConnection = peerConnectionFactory!!.createPeerConnection(
            config,
            PeerObserver(this)
        )

        peerConnection!!.addTrack(localVideoTrack)
        peerConnection!!.addTrack(localAudioTrack)
    }

    fun createOffer(callback: (SessionDescription) -> Unit) {
        // Asks to receive audio and video from the partner, and sdpType 1 marks the observer as
        // the offer case.
        val constraints = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
        }

        peerConnection!!.createOffer(LocalSdpObserver(this, callback, 1), constraints)
    }

    // Answers the remote offer already set; the answer is set locally and handed to callback.
    fun createAnswer(callback: (SessionDescription) -> Unit) {
        val constraints = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
        }

        peerConnection!!.createAnswer(LocalSdpObserver(this, callback, 0), constraints)
    }

    // A candidate the partner gathered, as received over the socket.
    fun addIceCandidate(candidate: IceCandidate) {
        // Because of the safe call, a candidate that arrives before createPeerConnection is
        // dropped.
        peerConnection?.addIceCandidate(candidate)
    }

    fun setRemoteDescription(desc: SessionDescription) {
        peerConnection!!.setRemoteDescription(SharedState(),desc)
    }

    /**
     * stopCapture may throw; catching it lets every later dispose still run. The factory goes after
     * everything it made, and eglBase last because the renderers draw with its context.
     */
    fun release() {
        try {
            videoCapturer?.stopCapture()
        } catch (e: Exception) {
        }
        videoCapturer?.dispose()
        surfaceTextureHelper?.dispose()
        videoSource?.dispose()
        audioSource?.dispose()
        peerConnection?.dispose()
        localVideoTrack?.dispose()
        localAudioTrack?.dispose()
        peerConnectionFactory?.dispose()
        localRenderer.release()
        remoteRenderer.release()
        eglBase.release()
    }

    // Prefers a front-facing camera, otherwise falls back to the first device
    private fun createCameraCapturer(enumerator: Camera2Enumerator): CameraVideoCapturer {
        // For example, with devices "0" (back) and "1" (front), a capturer for "1" is returned;
        // with no front camera, "0" is used.
        val deviceNames = enumerator.deviceNames!!

        for (deviceName in deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                return enumerator.createCapturer(deviceName, null)
            }
        }

        return enumerator.createCapturer(deviceNames[0], null)
    }

    fun switchCamera() {
        // switchCamera returns Unit, so the error log runs only when videoCapturer is null. The
        // null handler means no completion is reported.
        videoCapturer?.switchCamera(null)
            ?: Log.e("WebRtcClientLogsToCheck", "Error: This capturer does not support switching")
    }


}
