// Stand-in for javax.inject.Provider under an obfuscated name (compile-only).
package provider;

public interface ValueProvider {
    Object get();
}
