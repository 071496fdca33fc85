// Stand-in for WorkManager's Room's EntityInsertionAdapter (work-runtime isn't on the class path; only library code
// names it), compile-only.
package records;

public class RecordInserter {
    public void insert(Object entity) {
    }
}
