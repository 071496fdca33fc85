// Stand-in for WebRTC's DataChannel (the native org.webrtc library is not usable on the JVM): the app only receives it in a no-op callback.
package org.webrtc;

public class DataChannel {
}
