// Stand-in for WorkManager's WorkSpecDao (work-runtime isn't on the class path; only library code
// names it), compile-only.
package model;

import java.util.List;

import records.WorkRecord;

public interface WorkSpecDao {
    List<WorkSpec> getEligibleWorkSpecs(int schedulerLimit);

    List<WorkSpec> getAllEligibleWorkSpecs();

    void markWorkSpecScheduled(String id, long startTime);

    WorkRecord getRecord(String id);
}
