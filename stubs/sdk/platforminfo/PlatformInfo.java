// Stand-in for an obfuscated Vungle platform-info value (compile-only).
package platforminfo;

public class PlatformInfo {
}
