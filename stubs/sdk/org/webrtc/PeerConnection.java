// Stand-in for WebRTC's PeerConnection (the native org.webrtc library is not usable on the JVM).
// Offers and answers are plain SDP texts listing the local tracks; create and set calls answer their
// SdpObserver at once. Events that the real stack raises later (a host ICE candidate per m-line
// after setLocalDescription, the remote tracks after setRemoteDescription, "connected" once both
// sides are set and a remote candidate came) are posted to the main looper.
package org.webrtc;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PeerConnection {
    public enum SdpSemantics {
        PLAN_B, UNIFIED_PLAN
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public enum PeerConnectionState {
        NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            List<String> urls = new ArrayList<>();
            urls.add(url);
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) {
                    throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                }
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "]";
        }
    }

    public static class RTCConfiguration {
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        /**
         * The ICE server list is ignored here, whereas the real RTCConfiguration keeps it in its
         * iceServers field for the stack to use.
         */
        public RTCConfiguration(List<IceServer> iceServers) {
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onStandardizedIceConnectionChange(IceConnectionState newState) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
        }

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    }

    private static final AtomicInteger SESSION_IDS = new AtomicInteger(1000);

    private final Observer observer;
    private final List<MediaStreamTrack> localTracks = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final long sessionId = SESSION_IDS.incrementAndGet();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;
    private boolean remoteTracksAnnounced;
    private boolean disposed;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.observer = observer;
    }

    public boolean addTrack(MediaStreamTrack track) {
        if (track == null || disposed) {
            return false;
        }
        localTracks.add(track);
        Task.MAIN.execute(observer::onRenegotiationNeeded);
        return true;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (disposed) {
            sdpObserver.onCreateFailure("PeerConnection is closed");
            return;
        }
        // The observer is answered at once on the caller's thread and the constraints are ignored;
        // the real PeerConnection reports SDP results asynchronously from its signaling thread.
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, buildSdp("actpass")));
    }

    // Like the real stack, an answer needs a remote offer first
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (disposed) {
            sdpObserver.onCreateFailure("PeerConnection is closed");
            return;
        }
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription.");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, buildSdp("active")));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (disposed) {
            sdpObserver.onSetFailure("PeerConnection is closed");
            return;
        }
        localDescription = sdp;
        // Any non-offer type, a provisional answer included, lands in STABLE here, and the current
        // signaling state is not checked, unlike the real stack, which moves to
        // HAVE_LOCAL_PRANSWER for a PRANSWER and rejects descriptions that do not fit the state.
        changeSignaling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        gatherCandidates(sdp);
        maybeConnected();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (disposed) {
            sdpObserver.onSetFailure("PeerConnection is closed");
            return;
        }
        // Only the leading v=0 is checked, while the real stack parses the whole SDP and can
        // reject texts that pass this test.
        if (sdp == null || sdp.description == null || !sdp.description.startsWith("v=0")) {
            sdpObserver.onSetFailure("Failed to parse SessionDescription.");
            return;
        }
        remoteDescription = sdp;
        changeSignaling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        announceRemoteTracks(sdp);
        maybeConnected();
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (disposed || candidate == null) {
            return false;
        }
        remoteCandidates.add(candidate);
        maybeConnected();
        return true;
    }

    public List<IceCandidate> getRemoteCandidates() {
        return new ArrayList<>(remoteCandidates);
    }

    public PeerConnectionState connectionState() {
        return connectionState;
    }

    public void close() {
        if (disposed) {
            return;
        }
        disposed = true;
        signalingState = SignalingState.CLOSED;
        connectionState = PeerConnectionState.CLOSED;
    }

    public void dispose() {
        close();
        localTracks.clear();
    }

    private String buildSdp(String setup) {
        StringBuilder sb = new StringBuilder();
        sb.append("v=0\r\n")
                .append("o=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        int index = 0;
        for (MediaStreamTrack track : localTracks) {
            boolean video = MediaStreamTrack.VIDEO_TRACK_KIND.equals(track.kind());
            sb.append("m=").append(track.kind()).append(" 9 UDP/TLS/RTP/SAVPF ").append(video ? "96" : "111").append("\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=mid:").append(index).append("\r\n")
                    .append("a=setup:").append(setup).append("\r\n")
                    .append("a=sendrecv\r\n")
                    .append("a=msid:stream ").append(track.id()).append("\r\n")
                    .append(video ? "a=rtpmap:96 VP8/90000\r\n" : "a=rtpmap:111 opus/48000/2\r\n");
            index++;
        }
        return sb.toString();
    }

    // One host candidate per m-line, then gathering is complete
    private void gatherCandidates(SessionDescription sdp) {
        // Candidates are loopback host entries made up from the m-line count, not gathered from
        // network interfaces or the configured ICE servers as in the real stack.
        final List<String> kinds = mediaKinds(sdp.description);
        Task.MAIN.execute(() -> {
            if (disposed) {
                return;
            }
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            for (int i = 0; i < kinds.size(); i++) {
                String candidate = "candidate:" + (i + 1) + " 1 udp 2122260223 127.0.0.1 " + (50000 + i)
                        + " typ host generation 0";
                observer.onIceCandidate(new IceCandidate(String.valueOf(i), i, candidate));
            }
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        });
    }

    // Each remote m-line becomes a remote track, reported once per connection
    private void announceRemoteTracks(SessionDescription sdp) {
        if (remoteTracksAnnounced) {
            return;
        }
        remoteTracksAnnounced = true;
        final List<String> kinds = mediaKinds(sdp.description);
        Task.MAIN.execute(() -> {
            if (disposed) {
                return;
            }
            MediaStream stream = new MediaStream("remote_stream_" + sessionId);
            for (int i = 0; i < kinds.size(); i++) {
                MediaStreamTrack track;
                if (MediaStreamTrack.VIDEO_TRACK_KIND.equals(kinds.get(i))) {
                    VideoTrack videoTrack = new VideoTrack("remote_video_" + i, new VideoFrame(640, 480, 0, System.nanoTime()));
                    stream.videoTracks.add(videoTrack);
                    track = videoTrack;
                } else {
                    AudioTrack audioTrack = new AudioTrack("remote_audio_" + i);
                    stream.audioTracks.add(audioTrack);
                    track = audioTrack;
                }
                observer.onAddTrack(new RtpReceiver("receiver_" + i, track), new MediaStream[] {stream});
            }
        });
    }

    private void maybeConnected() {
        // The connection counts as connected once both descriptions and any one remote candidate
        // exist, with no connectivity check, where the real stack tests candidate pairs first.
        if (connectionState != PeerConnectionState.NEW || localDescription == null || remoteDescription == null
                || remoteCandidates.isEmpty()) {
            return;
        }
        connectionState = PeerConnectionState.CONNECTED;
        Task.MAIN.execute(() -> {
            if (disposed) {
                return;
            }
            observer.onIceConnectionChange(IceConnectionState.CHECKING);
            observer.onConnectionChange(PeerConnectionState.CONNECTING);
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
            observer.onStandardizedIceConnectionChange(IceConnectionState.CONNECTED);
            observer.onConnectionChange(PeerConnectionState.CONNECTED);
            observer.onIceConnectionReceivingChange(true);
        });
    }

    private void changeSignaling(SignalingState state) {
        if (signalingState != state) {
            signalingState = state;
            Task.MAIN.execute(() -> observer.onSignalingChange(state));
        }
    }

    private static List<String> mediaKinds(String sdp) {
        List<String> kinds = new ArrayList<>();
        if (sdp == null) {
            return kinds;
        }
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                int space = line.indexOf(' ');
                kinds.add(line.substring(2, space > 0 ? space : line.length()));
            }
        }
        return kinds;
    }
}
