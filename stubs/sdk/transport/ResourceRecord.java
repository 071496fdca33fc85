// Stand-in for gRPC's SharedResourceHolder.Instance (its reference count) (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package transport;

public class ResourceRecord {
    public int refCount;
}
