// Stand-in for WebRTC's RendererCommon (the native org.webrtc library is not usable on the JVM): the events interface only.
package org.webrtc;

public class RendererCommon {
    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
