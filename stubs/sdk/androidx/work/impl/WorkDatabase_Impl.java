// Stand-in for WorkManager's generated WorkDatabase_Impl (work-runtime isn't on the class path; only library code
// names it), compile-only.
package androidx.work.impl;

public class WorkDatabase_Impl extends WorkDatabase {
}
