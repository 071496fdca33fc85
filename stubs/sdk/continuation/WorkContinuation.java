// Stand-in for WorkManager's WorkContinuation (work-runtime isn't on the class path; only library code
// names it), compile-only.
package continuation;

public abstract class WorkContinuation {
}
