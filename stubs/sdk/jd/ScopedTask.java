// Stand-in for kotlinx-coroutines' obfuscated Mutex (compile-only): lock with the caller's continuation
// (may return COROUTINE_SUSPENDED), unlock(owner).
package jd;

public interface ScopedTask {
    Object lock(Object continuation);

    void unlock(Object owner);
}
