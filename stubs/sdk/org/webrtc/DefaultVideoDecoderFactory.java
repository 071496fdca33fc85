// Stand-in for WebRTC's DefaultVideoDecoderFactory (the native org.webrtc library is not usable on the JVM): keeps its context only.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public final EglBase.Context eglContext;

    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
        this.eglContext = eglContext;
    }
}
