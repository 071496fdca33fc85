// Stand-in for a kotlinx-coroutines Job held by a collectLatest state machine (invented name); compile-only.
package app.dispatch;

public final class StateCollector {
}
