/*
 * A Runnable that calls one of two static TestSuiteActivity methods on the stored activity, chosen
 * by kind.
 */
package app.testsuite;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteTask implements Runnable {
      // selects which TestSuiteActivity callback runs
      public final int kind;
      public final TestSuiteActivity activity;

   public TestSuiteTask(final TestSuiteActivity activity, final int kind) {
         this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void run() {
      // Kind 0 runs c, and every other kind, not only 1, runs d.
      switch(this.kind) {
      case 0:
         TestSuiteActivity.c(this.activity);
         break;
      default:
         TestSuiteActivity.d(this.activity);
      }

   }
}
