// Stand-in for WebRTC's CandidatePairChangeEvent (the native org.webrtc library is not usable on the JVM).
package org.webrtc;

public final class CandidatePairChangeEvent {
}
