package com.appnext.base.services.b;

import android.content.Context;
import android.os.Build;

import app.listeners.JobOperationScheduler;
import app.listeners.OperationScheduler;
import com.appnext.core.g;

import java.util.List;

/**
 * A singleton that handles scheduling operations.
 */
public class a_2 {

    /**
     * volatile is needed for the double-checked locking below, so other threads never see a
     * half-built instance.
     */
    public static volatile a_2 iz;
    public OperationScheduler iA;

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public static a_2 g(Context context) {
        if (iz == null) {
            synchronized (a_2.class) {
                if (iz == null)
                    iz = new a_2(context);
            }
        }
        return iz;
    }

    public a_2(Context context) {
        try {
            // Below Lollipop (API 21) JobScheduler does not exist, so alarms are used. If this
            // throws, iA stays null and the methods below throw NullPointerException.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                iA = new app.listeners.AlarmOperationScheduler(context);
            else
                iA = new JobOperationScheduler(context);
        } catch (Throwable t) {
            g.c(t);
        }
    }

    /**
     * Schedules operation to run (or to run once).
     * @param o
     *      Requested operation to be scheduled
     * @param cancelPriorTask
     *      when set, the operation starts now instead of at its configured or next interval time.
     */
    public final void a(com.appnext.base.a.b.c_2 o, boolean cancelPriorTask) {
        this.iA.schedule(o, cancelPriorTask, null);
    }

    /**
     * Cancels an operation from being scheduled to run.
     * @param o
     *      Requested operation to be unscheduled
     */
    public final void c(com.appnext.base.a.b.c_2 o) {
        this.iA.cancel(o);
    }

    /**
     * Cancels all operations from being scheduled to run.
     * @param list
     *      List of requested operations to be unscheduled
     */
    public final void i(List<com.appnext.base.a.b.c_2> list) {
        this.iA.cancelAll(list);
    }
}
