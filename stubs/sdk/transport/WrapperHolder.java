// Stand-in for gRPC's wrapper of an inner state object (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package transport;

public class WrapperHolder {
    public Object inner;
}
