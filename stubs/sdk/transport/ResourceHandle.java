// Stand-in for gRPC's SharedResourceHolder.Resource (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package transport;

public interface ResourceHandle {
    void close(Object instance);
}
