// Stand-in for an obfuscated Vungle load payload (compile-only).
package loadpayload;

public class AdLoadPayload {
}
