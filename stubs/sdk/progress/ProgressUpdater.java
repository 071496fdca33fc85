// Stand-in for WorkManager's WorkProgressUpdater (work-runtime isn't on the class path; only library code
// names it), compile-only.
package progress;

import androidx.work.impl.WorkDatabase;

public class ProgressUpdater {
    public static final String TAG = "WorkProgressUpdater";

    public WorkDatabase database;
}
