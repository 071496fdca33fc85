// Stand-in for WebRTC's EglBase (the native org.webrtc library is not usable on the JVM): holds a
// context token only, no EGL.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }
}
