// Stand-in for WebRTC's AudioSource (the native org.webrtc library is not usable on the JVM).
package org.webrtc;

public class AudioSource extends MediaSource {
    public final MediaConstraints constraints;

    AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }
}
