// Stand-in for a library session monitor that ResourceObserver's kind 0 refreshes; no code constructs
// that kind, so this only compiles.
package app.session

open class SessionMonitor {
    val state = Holder()

    open fun refresh(force: Boolean) {}

    class Holder {
        fun current(): Any = IdleState
    }
}

object IdleState
