/*
 * Picks schedulable work from the database and hands it to the given schedulers. Both lists are
 * read, and the eligible specs are stamped as scheduled, between workDatabase.c() and h(), with
 * f() always run afterward in finally. Dispatch to the schedulers happens only after that.
 * Schedulers with limited slots receive the eligible list, and all others receive the full list
 * from getAllEligibleWorkSpecs.
 */
package work.schedule;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;
import androidx.work.q_2;

import java.util.List;

import model.WorkSpec;
import model.WorkSpecDao;

/**
 * A class designed to help in scheduling {@link WorkSpec}s into a {@link Scheduler}
 */
public abstract class Schedulers {

  public static final String TAG = q_2.e("Schedulers");

  public static void schedule(@NonNull androidx.work.b_2 configuration, @NonNull WorkDatabase workDatabase, List<Scheduler> schedulers) {
    // With no schedulers, nothing is read or marked.
    if (schedulers == null || schedulers.size() == 0) {
      return;
    }

    WorkSpecDao workSpecDao = workDatabase.n();
    List<WorkSpec> eligibleWorkSpecs;
    List<WorkSpec> allEligibleWorkSpecs;
    workDatabase.c();
    try {
      eligibleWorkSpecs = workSpecDao.getEligibleWorkSpecs(configuration.h);
      allEligibleWorkSpecs = workSpecDao.getAllEligibleWorkSpecs();
      if (eligibleWorkSpecs.size() > 0) {
        // All specs marked in one call share one timestamp.
        long now = System.currentTimeMillis();

        // Mark all the WorkSpecs as scheduled.
        for (WorkSpec workSpec: eligibleWorkSpecs) {
          workSpecDao.markWorkSpecScheduled(workSpec.id, now);
        }
      }
      workDatabase.h();
    } finally {
      workDatabase.f();
    }
    if (eligibleWorkSpecs.size() > 0) {
      WorkSpec[] eligibleArray = eligibleWorkSpecs.toArray(
              new WorkSpec[eligibleWorkSpecs.size()]);
      // Delegate to the underlying schedulers.
      for (Scheduler scheduler : schedulers) {
        // Each scheduler gets at most one of the two arrays, chosen by hasLimitedSlots.
        if (scheduler.hasLimitedSlots()) {
          scheduler.schedule(eligibleArray);
        }
      }
    }
    if (allEligibleWorkSpecs.size() > 0) {
      WorkSpec[] enqueuedArray = allEligibleWorkSpecs.toArray(
              new WorkSpec[allEligibleWorkSpecs.size()]);
      // Delegate to the underlying schedulers.
      for (Scheduler scheduler : schedulers) {
        if (!scheduler.hasLimitedSlots()) {
          scheduler.schedule(enqueuedArray);
        }
      }
    }
  }
}
