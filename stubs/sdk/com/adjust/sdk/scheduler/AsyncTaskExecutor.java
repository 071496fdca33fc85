// Stand-in for the Adjust SDK's AsyncTaskExecutor (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk.scheduler;

public abstract class AsyncTaskExecutor {
    public abstract Object doInBackground(Object[] params);

    public void onPostExecute(Object result) {
    }
}
