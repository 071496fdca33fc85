/*
 * Holds back actions during the first-session delay. While c is 3, a stores its runnable in b, and
 * b appends its activity-handler action to the config's pre-launch list, each after a debug log
 * naming the action. In any other state, both methods run the action at once.
 */
package com.adjust.sdk;

import java.util.ArrayList;

public final class p0_2 {
    public final ActivityHandler a;
    public final ArrayList b;
    // state 3 means the first session is delayed, so actions are queued
    public int c;

    public p0_2(final ActivityHandler activityHandler) {
        super();
        this.a = activityHandler;
        this.b = new ArrayList();
        // Starts at 0, so actions run immediately until something sets c to 3.
        this.c = 0;
    }

    public final void a(final Runnable callback, final String name) {
        if (this.c == 3) {
            a.getAdjustConfig().getLogger().debug(com.mbridge.msdk.config.component.common.express.node.SharedHelpers.concat("Enqueuing \"", name, "\" action to be executed after first session delay ends"));
            // Only the enqueue happens here; no code shown runs or clears b.
            b.add(callback);
        } else {
            callback.run();
        }
    }

    public final void b(final String name, final IRunActivityHandler runActivityHandler) {
        if (this.c == 3) {
            a.getAdjustConfig().getLogger().debug(com.mbridge.msdk.config.component.common.express.node.SharedHelpers.concat("Enqueuing \"", name, "\" action to be executed after first session delay ends"));
            // Unlike a, this queues the action on the config's pre-launch list rather than on b.
            a.getAdjustConfig().preLaunchActions.preLaunchActionsArray.add(runActivityHandler);
        } else {
            runActivityHandler.run(this.a);
        }
    }
}
