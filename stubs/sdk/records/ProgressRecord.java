// Stand-in for WorkManager's WorkProgress (work-runtime isn't on the class path; only library code
// names it), compile-only.
package records;

import androidx.work.h_2;

public class ProgressRecord {
    public ProgressRecord(String workSpecId, h_2 progress) {
    }
}
