// Stand-in for kotlinx-coroutines-android's delayed-resume Runnable (invented name); compile-only.
package support;

public final class ResumeRunnable implements Runnable {
    @Override public void run() { }
}
