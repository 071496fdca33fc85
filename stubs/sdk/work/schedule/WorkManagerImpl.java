// Stand-in for WorkManager's WorkManagerImpl (work-runtime isn't on the class path; only library code
// names it), compile-only.
package work.schedule;

public class WorkManagerImpl {
}
