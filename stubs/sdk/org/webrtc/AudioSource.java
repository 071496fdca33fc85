// Stand-in for WebRTC's AudioSource (the native org.webrtc library is not usable on the JVM).
package org.webrtc;

public class AudioSource extends MediaSource {
    AudioSource(MediaConstraints constraints) {
    }
}
