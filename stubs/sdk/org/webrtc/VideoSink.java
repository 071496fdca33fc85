// Stand-in for WebRTC's VideoSink (the native org.webrtc library is not usable on the JVM).
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
