/*
 * Process-wide holder of one OperationScheduler, chosen by API level when the instance is built;
 * schedule, cancel and cancelAll pass their arguments to it unchanged. The constructor is public,
 * so calling new directly gives a second manager, with its own scheduler, outside getInstance.
 */
package com.appnext.base.services.b;

import android.content.Context;
import android.os.Build;

import app.listeners.AlarmOperationScheduler;
import app.listeners.JobOperationScheduler;
import app.listeners.OperationScheduler;
import com.appnext.core.g;

import java.util.List;

/**
 * A singleton that handles scheduling operations.
 */
public class ScheduleManager {

    /**
     * volatile is needed for the double-checked locking below, so other threads never see a
     * half-built instance.
     */
    public static volatile ScheduleManager instance;
    /**
     * Assigned only in the constructor; callers reach it through the OperationScheduler type
     * whichever backend was picked.
     */
    public OperationScheduler scheduler;

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public static ScheduleManager getInstance(Context context) {
        // The first, unlocked check lets calls after creation skip the lock; the second check
        // under the lock keeps two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (ScheduleManager.class) {
                if (instance == null)
                    instance = new ScheduleManager(context);
            }
        }
        return instance;
    }

    public ScheduleManager(Context context) {
        try {
            // Below Lollipop (API 21) JobScheduler does not exist, so alarms are used. If this
            // throws, scheduler stays null and the methods below throw NullPointerException.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                scheduler = new AlarmOperationScheduler(context);
            else
                scheduler = new JobOperationScheduler(context);
        } catch (Throwable t) {
            // Any Throwable from a backend constructor stops here, so creating the manager itself
            // does not throw.
            g.c(t);
        }
    }

    /**
     * Schedules operation to run (or to run once).
     * @param operation
     *      Requested operation to be scheduled
     * @param cancelPriorTask
     *      when set, the operation starts now instead of at its configured or next interval time.
     */
    public final void schedule(com.appnext.base.a.b.c_2 operation, boolean cancelPriorTask) {
        // The third scheduler argument is always null from this class.
        this.scheduler.schedule(operation, cancelPriorTask, null);
    }

    /**
     * Cancels an operation from being scheduled to run.
     * @param operation
     *      Requested operation to be unscheduled
     */
    public final void cancel(com.appnext.base.a.b.c_2 operation) {
        this.scheduler.cancel(operation);
    }

    /**
     * Cancels all operations from being scheduled to run.
     * @param list
     *      List of requested operations to be unscheduled
     */
    public final void cancelAll(List<com.appnext.base.a.b.c_2> list) {
        this.scheduler.cancelAll(list);
    }
}
