// Stand-in for Google datatransport's ClientMetrics (not served on Maven Central; an obfuscated internal),
// compile-only.
package metrics;

public final class ClientMetrics {
}
