/*
 * Schedules and cancels background operations with AlarmManager; each alarm starts
 * OperationService with the operation's getKey() value as the config_data_obj extra. The base
 * class's schedule works out the start time and period, then calls scheduleInterval, scheduleDaily
 * or scheduleOnce, and all three go through the private setAlarm. cancelSchedule and
 * cancelSchedules undo that work. Every method relies on the constructor having filled mContext
 * and alarmManager; any failure is caught and passed to g.c.
 */
package app.listeners;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.appnext.base.services.OperationService;
import com.appnext.core.g;

import java.util.List;

/**
 * Alarm-based scheduler. Each operation's alarm is keyed by the hash of its bg() value, so
 * scheduling the same operation again replaces its earlier alarm instead of adding a second one.
 */
public final class AlarmOperationScheduler extends OperationScheduler {

    /**
     * Both fields are set once in the constructor and used by every schedule and cancel call. They
     * stay null if the constructor failed.
     */
    public Context mContext;
    public AlarmManager alarmManager;

    public AlarmOperationScheduler(Context context) {
        try {
            // Holds the application context so no activity is kept alive. If this block throws,
            // the fields stay null and later calls fail inside their own try blocks, which log
            // through g.c.
            this.mContext = context.getApplicationContext();
            this.alarmManager = (AlarmManager) context
                    .getSystemService(Context.ALARM_SERVICE);
        } catch (Throwable t) {
            g.c(t);
        }
    }

    /**
     * Schedules an alarm.
     */
    private void setAlarm(String action, String key, long timeMS,
                   long interval, Bundle moreData) {
        try {
            // The explicit OperationService component is what cancelSchedule's own intent must
            // match for the alarm to be found again.
            Intent intent = new Intent(mContext, OperationService.class);
            intent.putExtra("config_data_obj", key);
            if (moreData != null) {
                intent.putExtra(MORE_DATA_KEY, moreData);
            }
            // The request code is the only key used to tell operations apart. FLAG_UPDATE_CURRENT
            // swaps in the new extras on an existing matching PendingIntent.
            int reqCode = action.hashCode();
            PendingIntent alarmPendingIntent = PendingIntent.getService(
                    mContext, reqCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // An interval of zero or less gives a one-shot alarm. A positive interval repeats
            // inexactly, so the system may shift runs to batch them.
            if (interval <= 0) {
                // RTC alarms run on wall-clock time and do not wake the device. A start time
                // already in the past fires right away.
                alarmManager.set(AlarmManager.RTC, timeMS, alarmPendingIntent);
            } else {
                alarmManager.setInexactRepeating(AlarmManager.RTC, timeMS,
                        interval, alarmPendingIntent);
            }
        } catch (Throwable t) {
            g.c(t);
        }
    }

    /**
     * The period is passed on unchanged, so a period of zero or less also gives a one-shot alarm
     * here. This path has no minimum, unlike the 15-minute floor in JobOperationScheduler.
     */
    @Override
    public final void scheduleInterval(com.appnext.base.a.b.c_2 so, long startTimeMS,
                        long periodMS) {
        setAlarm(so.bg(), so.getKey(), startTimeMS, periodMS, null);
    }

    @Override
    public final void scheduleDaily(com.appnext.base.a.b.c_2 so, long startTimeMS,
                        long periodMS) {
        // periodMS is ignored. This always repeats daily (DAY_MS, 86,400,000 ms).
        setAlarm(so.bg(), so.getKey(), startTimeMS, DAY_MS, null);
    }

    /**
     * The interval of 0 selects setAlarm's one-shot branch. This is the only path that passes
     * moreData on, where it becomes the MORE_DATA_KEY extra.
     */
    @Override
    public final void scheduleOnce(com.appnext.base.a.b.c_2 so, long startTimeMS,
                        Bundle moreData) {
        setAlarm(so.bg(), so.getKey(), startTimeMS, 0, moreData);
    }

    @Override
    public final void cancelSchedule(com.appnext.base.a.b.c_2 so) {
        try {
            Intent myIntent = new Intent(mContext, OperationService.class);
            // Matches the scheduled PendingIntent by request code and intent filter. Extras are
            // not part of that match, so this extras-free intent still finds the alarm set above.
            PendingIntent pendingIntent = PendingIntent.getService(mContext,
                    so.bg()
                            .hashCode(), myIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            alarmManager.cancel(pendingIntent);
            Intent toCancel = new Intent(mContext, OperationService.class);
            // Stops OperationService as a whole, not only the work of this operation.
            mContext.stopService(toCancel);
        } catch (Throwable t) {
            g.c(t);
        }
    }

    @Override
    public final void cancelSchedules(List<com.appnext.base.a.b.c_2> list) {
        // A null list does nothing.
        if (list == null)
            return;
        try {
            // A failure on one operation, a null entry included, is caught inside cancelSchedule,
            // so the loop goes on to the rest. This outer catch covers only the iteration itself.
            for (com.appnext.base.a.b.c_2 operation : list)
                cancelSchedule(operation);

        } catch (Throwable t) {
            g.c(t);
        }
    }

}
