// Stand-in for WorkManager's WorkSpec as the progress updater reads it (state 2 = running) (work-runtime isn't on the class path; only library code
// names it), compile-only.
package records;

public class WorkRecord {
    public int state;
}
