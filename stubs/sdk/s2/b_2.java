// Stand-in for libphonenumber's obfuscated MatcherApi (compile-only; the implementing class
// exposes its own match method).
package s2;

public interface b_2 {
}
