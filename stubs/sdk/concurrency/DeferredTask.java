// Stand-in for kotlinx-coroutines' obfuscated Deferred (compile-only).
package concurrency;

public interface DeferredTask extends TaskJob {
}
