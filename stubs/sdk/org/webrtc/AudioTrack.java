// Stand-in for WebRTC's AudioTrack (the native org.webrtc library is not usable on the JVM): no audio flows.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }
}
