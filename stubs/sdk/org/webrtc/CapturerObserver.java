// Stand-in for WebRTC's CapturerObserver (the native org.webrtc library is not usable on the JVM).
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
