// Stand-in for WorkManager's WorkProgressDao_Impl (its database and insertion adapter) (work-runtime isn't on the class path; only library code
// names it), compile-only.
package support;

import app.events.DatabaseBase;

public class ProgressStore {
    public DatabaseBase database;
    public Object inserter;
}
