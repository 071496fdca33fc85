// Stand-in for WorkManager's Data (work-runtime isn't on the class path; only library code
// names it), compile-only.
package androidx.work;

public class h_2 {
}
