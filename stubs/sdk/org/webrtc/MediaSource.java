// Stand-in for WebRTC's MediaSource (the native org.webrtc library is not usable on the JVM).
package org.webrtc;

public class MediaSource {
    public void dispose() {
    }
}
