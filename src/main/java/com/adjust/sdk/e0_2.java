/*
 * A Runnable that applies a stored boolean to one of four targets chosen by kind: an
 * ActivityHandler's attribution-asking flag, message compression on a stream, a delegate's enabled
 * state, or a timer state reached through a wrapper.
 */
package com.adjust.sdk;

import timing.DelayTimer;
import transport.ChannelHolder;
import transport.CompressionHolder;
import transport.TimerState;
import transport.WrapperHolder;

public final class e0_2 implements Runnable {
    // selects which action runs
    public final int kind;
    public final Object c;
    public final boolean b;

    public e0_2(final Object target, final boolean enabled, final int kind) {
        super();
        this.kind = kind;
        this.c = target;
        this.b = enabled;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                ((ActivityHandler) this.c).setAskingAttributionI(this.b);
                break;
            case 1:
                ((CompressionHolder) this.c).stream.setMessageCompression(this.b);
                break;
            case 2:
                ((ChannelHolder) this.c).delegate.setEnabled(this.b);
                break;
            default:
                TimerState timerState = (TimerState)
                        ((WrapperHolder) this.c).inner;
                // Only a true flag starts the timer state. The timer restarts only when the delay
                // is positive; for example, a delay of 0 marks the state started without
                // restarting the timer.
                if (this.b) {
                    timerState.started = true;
                    if (timerState.delay > 0L) {
                        DelayTimer timer = timerState.timer;
                        timer.cancelled = false;
                        timer.restart();
                    }
                }

                // The scheduled flag is cleared whether the boolean is true or false.
                timerState.scheduled = false;
        }

    }
}
