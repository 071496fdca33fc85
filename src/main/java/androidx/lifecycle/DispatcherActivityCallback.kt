/*
 * Activity lifecycle callback that passes every newly created activity to
 * ReportFragment.injectIfNeededIn; every other callback is left empty.
 */
package androidx.lifecycle

internal class DispatcherActivityCallback: android.app.Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(
        activity: android.app.Activity,
        savedInstanceState: android.os.Bundle?,
    ) {
        // Because this runs for each created activity, activities need no code of their own to get
        // the injection.
        ReportFragment.injectIfNeededIn(activity)
    }
    override fun onActivityStarted(activity: android.app.Activity) {}
    override fun onActivityResumed(activity: android.app.Activity) {}
    override fun onActivityPaused(activity: android.app.Activity) {}
    override fun onActivityStopped(activity: android.app.Activity) {}
    override fun onActivitySaveInstanceState(activity: android.app.Activity, outState: android.os.Bundle) {}
    override fun onActivityDestroyed(activity: android.app.Activity) {}
}
