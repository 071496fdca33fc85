// Stand-in for an obfuscated Vungle ad-callback payload (compile-only).
package payload;

public class AdCallbackPayload {
}
