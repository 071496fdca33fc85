// Stand-in for an SDK's pin-availability listener interface (unidentified; compile-only, no members called).
package pin;

public interface PinListener {
}
