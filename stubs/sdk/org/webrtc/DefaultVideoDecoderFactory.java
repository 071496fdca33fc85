// Stand-in for WebRTC's DefaultVideoDecoderFactory (the native org.webrtc library is not usable on the JVM): decodes nothing.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
