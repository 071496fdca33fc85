// Stand-in for WebRTC's SurfaceTextureHelper (the native org.webrtc library is not usable on the JVM): no texture.
package org.webrtc;

public class SurfaceTextureHelper {
    private SurfaceTextureHelper() {
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }
}
