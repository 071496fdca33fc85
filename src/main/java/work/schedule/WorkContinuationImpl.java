/*
 * Records a work manager and a list of tasks, and builds two id lists from the tasks in their
 * order. enqueued starts false, and no code here sets it.
 */
package work.schedule;

import androidx.annotation.NonNull;
import androidx.work.q_2;
import androidx.work.r_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import continuation.WorkContinuation;

/**
 * Internal implementation of {@link WorkContinuation}.
 */
public final class WorkContinuationImpl extends WorkContinuation {

  public static final String TAG = q_2.e("WorkContinuationImpl");

  public final WorkManagerImpl manager;
  public final List<? extends r_2> continuations;
  public final ArrayList<String> ids;
  public final ArrayList<String> allIds;
  public boolean enqueued;

  public WorkContinuationImpl(@NonNull WorkManagerImpl workManagerImpl,
                              @NonNull List<? extends r_2> tasks) {
    manager = workManagerImpl;
    continuations = tasks;
    ids = new ArrayList<>(continuations.size());
    allIds = new ArrayList<>();
    for (int i = 0; i < continuations.size(); ++i) {
      // Each id is the toString of the task's a field, and the same id goes into both ids and
      // allIds.
      String id = continuations.get(i).a.toString();
      ids.add(id);
      allIds.add(id);
    }
  }

  /**
   * Returns a new empty HashSet; the argument is not read.
   */
  public static HashSet<String> newIdSet(WorkContinuationImpl continuation) {
    HashSet<String> set = new HashSet<>();
    return set;
  }
}
