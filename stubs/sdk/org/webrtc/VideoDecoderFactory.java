// Stand-in for WebRTC's VideoDecoderFactory (the native org.webrtc library is not usable on the JVM): a marker, no codecs.
package org.webrtc;

public interface VideoDecoderFactory {
}
