// Stand-in for gRPC's holder of a delegate that can be switched on and off (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package transport;

public class ChannelHolder {
    public Delegate delegate;

    public interface Delegate {
        void setEnabled(boolean enabled);
    }
}
