// Stand-in for Vungle's InitCallback (Vungle is not served on Maven Central): only library code refers to it; compile-only, called members only.
package sdkcallbacks;

public interface InitCallback {
}
