// Stand-in for WorkManager's Scheduler (work-runtime isn't on the class path; only library code
// names it), compile-only.
package work.schedule;

import model.WorkSpec;

public interface Scheduler {
    void schedule(WorkSpec... workSpecs);

    boolean hasLimitedSlots();
}
