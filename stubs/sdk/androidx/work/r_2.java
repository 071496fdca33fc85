// Stand-in for WorkManager's WorkRequest (a: its id) (work-runtime isn't on the class path; only library code
// names it), compile-only.
package androidx.work;

import java.util.UUID;

public class r_2 {
    public UUID a;
}
