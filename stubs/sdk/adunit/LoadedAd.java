// Stand-in for a Unity Ads SCAR loaded ad (compile-only).
package adunit;

public class LoadedAd {
}
