package androidx.lifecycle

internal class DispatcherActivityCallback: EmptyActivityLifecycleCallbacks() {
    override fun onActivityCreated(
        activity: android.app.Activity,
        savedInstanceState: android.os.Bundle?,
    ) {
        // Every activity created while this callback is registered is passed to
        // ReportFragment.injectIfNeededIn.
        ReportFragment.injectIfNeededIn(activity)
    }
}
