// Stand-in for WebRTC's SessionDescription (the native org.webrtc library is not usable on the JVM): type plus SDP text.
package org.webrtc;

import java.util.Locale;

public class SessionDescription {
    public enum Type {
        OFFER, PRANSWER, ANSWER, ROLLBACK;

        // "offer", "answer"... as carried in signalling messages
        public String canonicalForm() {
            return name().toLowerCase(Locale.US);
        }

        // Throws IllegalArgumentException on an unknown type, as the real enum does
        public static Type fromCanonicalForm(String canonical) {
            return Type.valueOf(Type.class, canonical.toUpperCase(Locale.US));
        }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
