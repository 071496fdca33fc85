// Stand-in for Google datatransport's BatchedLogRequest (not served on Maven Central; an obfuscated
// internal), compile-only.
package g6;

public class n_2 {
}
