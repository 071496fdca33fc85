// Stand-in for Google datatransport's CctTransportBackend (not served on Maven Central; an obfuscated
// internal), compile-only.
package cct;

import runtime.TransportEvent;

public class CctBackend {
    public TransportEvent decorate(TransportEvent event) {
        return event;
    }
}
