// Stand-in for an obfuscated Vungle network call type (compile-only; only cast to).
package network;

public interface NetworkCall {
}
