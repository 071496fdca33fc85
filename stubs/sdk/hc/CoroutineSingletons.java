// Stand-in name for kotlin-stdlib's CoroutineSingletons (the suspended marker); compile-only.
package hc;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
