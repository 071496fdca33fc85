/*
 * A Runnable that carries one of eight actions selected by kind, casting its four untyped fields
 * per case. Kinds 0 to 5 come through the five-argument constructor, which stores the target in e
 * and the other three values in b, c and d. The two typed constructors fix kind 6, which releases
 * a pooled resource, and kind 7, which starts an animation. The other actions are a reflective
 * install-referrer call, a WorkManager progress write, closing a menu before acting on a submenu
 * item, and three ways of delivering a request, options and response triple.
 */
package com.adjust.sdk;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import anim.AnimationHelper;
import anim.AnimationParams;

import app.delegate.TaggedDelegate;
import app.events.DatabaseBase;

import futures.SettableResult;

import java.lang.reflect.Method;
import java.util.UUID;

import menu.MenuEntry;
import menu.MenuItemEntry;
import menu.MenuModel;
import menu.MenuPopup;

import progress.ProgressUpdater;

import records.ProgressRecord;
import records.RecordInserter;
import records.WorkRecord;

import report.BlockReportDialogHelper;

import rpc.RequestData;
import rpc.ResponseInfo;

import support.ProgressStore;

import transport.ChannelRecord;
import transport.ExecutorHolder;
import transport.Options;
import transport.ReceiverHolder;
import transport.ResourceHandle;
import transport.ResourcePool;
import transport.ResourceRecord;

public final class s0_2 implements Runnable {
    // selects which action runs
    public final int kind;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public s0_2(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.e = target;
        this.b = first;
        this.c = second;
        this.d = third;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                InstallReferrer installReferrer = (InstallReferrer) this.e;
                try {
                    installReferrer.invokeI(this.b, (Method) this.c, (Object[]) this.d);
                    return;
                } catch (Throwable error) {
                    Object[] objArr = new Object[2];
                    InstallReferrerReadListener installReferrerReadListener = installReferrer.referrerCallback;
                    objArr[0] = error.getMessage();
                    objArr[1] = error.getClass().getCanonicalName();
                    installReferrerReadListener.onFail(Util.formatString("invoke error (%s) thrown by (%s)", objArr));
                    return;
                }
            }
            case 1: {
                // Here d is the future the caller waits on, b the work id, c the progress data,
                // and e the updater whose database is used.
                SettableResult future = (SettableResult) this.d;
                UUID id = (UUID) this.b;
                String workSpecId = id.toString();
                androidx.work.q_2 logger = androidx.work.q_2.c();
                String tag = ProgressUpdater.TAG;
                androidx.work.h_2 data = (androidx.work.h_2) this.c;
                logger.a(tag, "Updating progress for " + id + " (" + data + ")");
                ProgressUpdater updater = (ProgressUpdater) this.e;
                DatabaseBase database = updater.database;
                // This is the same database field as the line above, read as a WorkDatabase so its
                // DAOs can be reached.
                WorkDatabase workDatabase = updater.database;
                database.beginTransaction();
                try {
                    WorkRecord workSpec = workDatabase.n().getRecord(workSpecId);
                    // A missing record means the work has already finished, so this throw reaches
                    // the catch below and fails the future.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // state 2 is the running state
                    if (workSpec.state == 2) {
                        ProgressRecord progress = new ProgressRecord(workSpecId, data);
                        ProgressStore store = workDatabase.m();
                        DatabaseBase storeDatabase = (WorkDatabase_Impl) store.database;
                        // The insert runs in its own nested begin and end pair on the store's
                        // database, inside the outer transaction.
                        storeDatabase.assertNotSuspendingTransaction();
                        storeDatabase.beginTransaction();
                        try {
                            ((RecordInserter) store.inserter).insert(progress);
                            storeDatabase.setTransactionSuccessful();
                        } finally {
                            storeDatabase.endTransaction();
                        }
                    } else {
                        // Progress for work that is not running is logged and dropped, but the
                        // future still completes with null below.
                        androidx.work.q_2.c()
                                .f(tag,
                                "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    // The future is set before the outer transaction is marked successful, so a
                    // waiter can resume before endTransaction commits.
                    future.set(null);
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable error) {
                    try {
                        Throwable[] errors = {error};
                        androidx.work.q_2.c().b(ProgressUpdater.TAG, "Error updating Worker progress", errors);
                        future.setException(error);
                    } catch (Throwable secondError) {
                        workDatabase.endTransaction();
                        throw secondError;
                    }
                }
                // Reached after success and after a handled failure; together with the nested
                // catch, this ends the transaction exactly once on every path.
                workDatabase.endTransaction();
                return;
            }
            case 2: {
                // The popup is the delegate's target. suppressClose is set only for the duration
                // of closing the parent entry's menu.
                MenuPopup popup = (MenuPopup) ((TaggedDelegate) this.e).getTarget();
                MenuItemEntry item = (MenuItemEntry) this.c;
                MenuEntry entry = (MenuEntry) this.b;
                if (entry != null) {
                    popup.suppressClose = true;
                    entry.menu.close(false);
                    popup.suppressClose = false;
                }
                // The item action with flag 4 runs only for an enabled item that has a submenu. A
                // null entry skips the close above but not this check.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuModel) this.d).performItemAction(item, null, 4);
                }
                return;
            }
            // Kinds 3 to 5 pass the same request, options and response triple to different
            // receivers; only kind 5 also marks its channel record closed, before calling the
            // listener.
            case 3:
                ReceiverHolder receiverHolder = (ReceiverHolder) this.e;
                receiverHolder.deliver((RequestData) this.b, (Options) this.c, (ResponseInfo) this.d);
                return;
            case 4:
                ExecutorHolder executorHolder = (ExecutorHolder) this.e;
                executorHolder.listener.onClosed((RequestData) this.b, (Options) this.c, (ResponseInfo) this.d);
                return;
            case 5:
                ChannelRecord channelRecord = (ChannelRecord) this.e;
                channelRecord.closed = true;
                channelRecord.listener.onClosed((RequestData) this.b, (Options) this.c, (ResponseInfo) this.d);
                return;
            case 6:
                // Holding the pool's monitor makes the reference-count check, the close and the
                // removal one step with respect to other code that locks the pool.
                synchronized (((ResourcePool) this.e)) {
                    // The handle is closed only when no references remain; a nonzero refCount
                    // leaves both the handle and the pool untouched.
                    if (((ResourceRecord) this.c).refCount == 0) {
                        try {
                            ((ResourceHandle) this.d).close(this.b);
                        } finally {
                            ((ResourcePool) this.e).handles.remove((ResourceHandle) this.d);
                            // The handle is removed even if close throws. When it was the last
                            // handle, the executor is shut down and cleared; for example, a pool
                            // with one handle ends with an empty set and a null executor.
                            if (((ResourcePool) this.e).handles.isEmpty()) {
                                ((ResourcePool) this.e).executor.shutdown();
                                ((ResourcePool) this.e).executor = null;
                            }
                        }
                    }
                }
                return;
            default:
                // Kind 7 prepares the view with the params and the helper before the animator in e
                // starts.
                AnimationHelper.prepare((View) this.b, (AnimationParams) this.c, (BlockReportDialogHelper) this.d);
                ((ValueAnimator) this.e).start();
                return;
        }
    }

    public s0_2(ResourcePool resourcePool, ResourceRecord resourceRecord, ResourceHandle resourceHandle, Object value) {
        // Sets kind 6: e holds the pool, c the record that counts references, d the handle, and b
        // the value passed to close.
        this.kind = 6;
        this.e = resourcePool;
        this.c = resourceRecord;
        this.d = resourceHandle;
        this.b = value;
    }

    public s0_2(View view, AnimationParams params, BlockReportDialogHelper helper, ValueAnimator valueAnimator) {
        // Sets kind 7 and stores the animator in e, so the default case starts it after preparing
        // the view.
        this.kind = 7;
        this.b = view;
        this.c = params;
        this.d = helper;
        this.e = valueAnimator;
    }
}
