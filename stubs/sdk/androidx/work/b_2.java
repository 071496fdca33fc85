// Stand-in for WorkManager's Configuration (h: the scheduler limit) (work-runtime isn't on the class path; only library code
// names it), compile-only.
package androidx.work;

public class b_2 {
    public int h;
}
