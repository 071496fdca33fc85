// Stand-in for WorkManager's WorkSpec (work-runtime isn't on the class path; only library code
// names it), compile-only.
package model;

public class WorkSpec {
    public String id;
}
