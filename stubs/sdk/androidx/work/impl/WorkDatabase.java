// Stand-in for WorkManager's WorkDatabase (n: work spec DAO, m: progress DAO; c, h, f: begin,
// mark successful and end a transaction) (work-runtime isn't on the class path; only library code
// names it), compile-only.
package androidx.work.impl;

import app.events.DatabaseBase;
import model.WorkSpecDao;
import support.ProgressStore;

public class WorkDatabase extends DatabaseBase {
    public WorkSpecDao n() {
        return null;
    }

    public ProgressStore m() {
        return null;
    }

    public void c() {
    }

    public void h() {
    }

    public void f() {
    }
}
