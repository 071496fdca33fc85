// Stand-in for an obfuscated Facebook app-events logging class (compile-only; used as a crash-shield key).
package indexing;

public class FacebookEventLogger {
}
