/*
 * A Runnable with three actions chosen by kind. Kinds 0 and 1 read the adid or the attribution
 * from its state file. A found value is posted to the main looper as an s_2 of kind 7 or 8, which
 * calls this object's listener. A missing value instead queues the listener and the timeout on the
 * AdjustInstance's cached callback list. Any other kind has a TaskRunner execute a Task, and for
 * kind 2 toString describes a delayed, scheduled runnable.
 */
package com.adjust.sdk;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

import rpc.Task;
import rpc.TaskRunner;

import sync.DelayedRunnable;

import text.AdLog;

public final class l0_2 implements Runnable {
    // selects which action runs
    public final int kind;
    public final Object d;
    public final Object b;
    public final Object e;
    public final long c;

    public l0_2(Object owner, Object context, Object listener, long timeout, int kind) {
        this.kind = kind;
        this.d = owner;
        this.b = context;
        this.e = listener;
        this.c = timeout;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.b;
                String adidFromActivityStateFile = Util.getAdidFromActivityStateFile(context);
                if (adidFromActivityStateFile != null) {
                    // Passing this rather than the listener lets the s_2 reach the listener
                    // through field e when it runs on the main thread.
                    new Handler(context.getMainLooper()).post(new s_2(7, this, adidFromActivityStateFile));
                } else {
                    OnAdidReadListener listener = (OnAdidReadListener) this.e;
                    ArrayList list = ((AdjustInstance) this.d).cachedAdidReadTimeoutCallbacks;
                    // The timeout c is handed on unchanged, along with the AdjustInstance's own
                    // list of cached adid callbacks.
                    ActivityHandler.queueGetAdidWithTimeout(this.c, listener, list, context);
                }
                return;
            }
            case 1: {
                Context context2 = (Context) this.b;
                AdjustAttribution attributionFromAttributionFile = Util.getAttributionFromAttributionFile(context2);
                if (attributionFromAttributionFile != null) {
                    new Handler(context2.getMainLooper()).post(new s_2(8, this, attributionFromAttributionFile));
                } else {
                    OnAttributionReadListener listener = (OnAttributionReadListener) this.e;
                    ArrayList list = ((AdjustInstance) this.d).cachedAttributionReadTimeoutCallbacks;
                    // This branch mirrors the adid branch, but uses the attribution callback list
                    // and queue.
                    ActivityHandler.queueGetAttributionWithTimeout(this.c, listener, list, context2);
                }
                return;
            }
            default:
                ((TaskRunner) this.d).execute((Task) this.b);
                return;
        }
    }


    @Override
    public String toString() {
        // Only kind 2 gets a custom description: the text of the DelayedRunnable in e, a
        // scheduling note, and the delay c with a closing parenthesis, joined by
        // AdLog.appendAndBuild. Every other kind falls back to Object.toString.
        switch (this.kind) {
            case 2:
                StringBuilder builder = new StringBuilder().append(((DelayedRunnable) this.e).toString()).append("(scheduled in SynchronizationContext with delay of ");
                String str = AdLog.appendAndBuild(this.c,")" ,builder);
                return str;

        }
        return super.toString();
    }
}
