/*
 * Turns an operation's mode and timing settings into a start time and period, then passes them to
 * the subclass's scheduleDaily, scheduleInterval or scheduleOnce; AlarmOperationScheduler and
 * JobOperationScheduler decide how those are carried out. The time mode runs daily at a clock time
 * with random jitter, the interval mode repeats from the last stored run, and the once mode runs
 * now. cancel and cancelAll first pass each operation to c_2.bF().b, then cancel its schedule
 * through the subclass. Every public entry point catches Throwable and passes it to g.c.
 */
package app.listeners;

import android.os.Bundle;
import android.text.TextUtils;

import com.appnext.base.b.i;
import com.appnext.base.b.k;
import com.appnext.core.g;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Works out the start time and period from an operation's config, then hands off to the alarm or
 * job subclass.
 */
public abstract class OperationScheduler {

    /**
     * SECOND_MS is 1,000 ms, MINUTE_MS 60,000 ms, HOUR_MS 3,600,000 ms, DAY_MS 86,400,000 ms.
     */
    public static final long SECOND_MS = 1000;
    public static final long MINUTE_MS = SECOND_MS * 60;
    public static final long HOUR_MS = MINUTE_MS * 60;
    public static final long DAY_MS = HOUR_MS * 24;
    /**
     * The key under which extra scheduling data travels: an intent extra for alarms, and a nested
     * PersistableBundle for jobs.
     */
    public static final String MORE_DATA_KEY = "more_data";

    /**
     * Schedule an operation.
     * @param so
     *      Requested operation to be scheduled
     * @param cancelPriorTask
     *      when set, the operation starts now instead of at its configured or next interval time.
     */
    public final void schedule(com.appnext.base.a.b.c_2 so, boolean cancelPriorTask, Bundle moreData) {
        try {
            // An operation that is null, has an empty bb() or has "off" is not scheduled.
            if (so != null && !TextUtils.isEmpty(so.bb()) && !so.bb().equals("off")) {
                long startTimeMS, intervalMS;
                // "time" mode: run daily at the HHmm value in bc().
                if (so.bc() != null && "time".equals(so.bf())) {
                    if (!cancelPriorTask) {
                        startTimeMS = nextDailyTime(so.bc());
                    } else {
                        // Epoch 0 is always in the past, even after the jitter below, so the first
                        // run comes at once.
                        startTimeMS = 0;
                    }
                    // Only nextDailyTime returns -1, for a time string it cannot use; the forced
                    // path sets 0, so it never stops here.
                    if (startTimeMS == -1)
                        return;
                    // Adds an offset in (-30 min, +30 min]: a 09:00 setting lands after 08:30 and
                    // no later than 09:30.
                    scheduleDaily(so, startTimeMS + randomOffset(-HOUR_MS / 2, HOUR_MS / 2), DAY_MS);
                } else if (so.bf() != null && so.bf().equals("interval")) {
                    intervalMS = k.i(so.bc(), so.bd());
                    // -1 means no interval could be derived, so nothing is scheduled.
                    if (intervalMS == -1)
                        return;
                    // The stored key is getKey() plus "_lastupdate", so an operation with key "a"
                    // reads "a_lastupdate". A missing entry reads as 0.
                    long lastRun = i.jD.getLong(so.getKey() + "_lastupdate", 0);
                    // With no stored last run (0), or when forced, the operation starts now.
                    // Otherwise it starts one interval after the last run: last run 10:00 with an
                    // hourly interval gives 11:00. A start already in the past runs at once with
                    // the job scheduler.
                    if (lastRun == 0 || cancelPriorTask) {
                        startTimeMS = System.currentTimeMillis();
                    } else {
                        startTimeMS = lastRun + intervalMS; // extending the interval since last run.
                    }
                    scheduleInterval(so, startTimeMS, intervalMS);
                } else if (so.bf() != null && so.bf().equals("once")) {
                    // "once" mode: run now with no period.
                    startTimeMS = System.currentTimeMillis();
                    // cancelPriorTask makes no difference in this mode.
                    scheduleOnce(so, startTimeMS, null);
                }
            }
        } catch (Throwable t) {
            g.c(t);
        }
    }

    /**
     * Callers pass min = -max. In general the result lies in (-|min|, max], so a positive min does
     * not act as a lower bound.
     */
    public static long randomOffset(long min, long max) {
        try {
            Random random = new Random();
            // Result is max minus a value in [0, |min| + max). For (-1,800,000, 1,800,000) that is
            // (-1,800,000, 1,800,000]. If |min| + max is zero or negative after the int cast,
            // nextInt throws and min is returned.
            long jitter = random.nextInt((int) (Math.abs(min) + max));
            return max - jitter;
        } catch (Throwable t) {
            return min;
        }
    }

    /**
     * Calculates the next daily occurrence time of the operation, based on configured time.
     * @param time
     *          the raw time for the operation, as HHmm.
     */
    public static long nextDailyTime(String time) {
        try {
            // Needs exactly four characters, e.g. "0930". Any other length or a non-numeric part
            // returns -1.
            if (time.length() != 4)
                return -1;
            // The first two characters give the hour and the last two the minute. Calendar is
            // lenient by default, so "2575" rolls over to 02:15 the next day instead of failing.
            int hour = Integer.parseInt(time.substring(0, 2));
            int minute = Integer.parseInt(time.substring(2, 4));
            // The calendar starts at the current moment in the default time zone, so only the
            // hour, minute and second change, and the date stays today until the check below.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            // Milliseconds keep the current time's value.
            calendar.set(Calendar.SECOND, 0);
            Date currentTime = new Date();
            // A time already passed today moves to tomorrow: at 10:00, "0930" gives 09:30 the next
            // day.
            if (currentTime.after(calendar.getTime()))
                calendar.add(Calendar.DATE, 1);
            return calendar.getTimeInMillis();
        } catch (Throwable t) {
            return -1;
        }
    }

    /**
     * Subclasses get the values worked out in schedule unchanged. AlarmOperationScheduler repeats
     * with no minimum period, while JobOperationScheduler raises periods under 15 minutes.
     */
    public abstract void scheduleInterval(com.appnext.base.a.b.c_2 so, long startTimeMS, long periodMS);

    public abstract void scheduleOnce(com.appnext.base.a.b.c_2 so, long startTimeMS, Bundle moreData);

    public abstract void cancelSchedule(com.appnext.base.a.b.c_2 so);

    public abstract void scheduleDaily(com.appnext.base.a.b.c_2 so, long startTimeMS, long periodMS);

    public final void cancel(com.appnext.base.a.b.c_2 so) {
        // A null operation does nothing.
        if (so == null) {
            return;
        }

        try {
            // b runs before cancelSchedule. If b throws, cancelSchedule is skipped and the error
            // goes to g.c.
            com.appnext.base.operations.c_2.bF().b(so.getKey(), so, null, null);
            cancelSchedule(so);
        } catch (Throwable t) {
            g.c(t);
        }
    }

    public abstract void cancelSchedules(List<com.appnext.base.a.b.c_2> list);

    public final void cancelAll(List<com.appnext.base.a.b.c_2> list) {
        // A null list does nothing. Every operation is passed to the operations singleton before
        // cancelSchedules cancels. The alarm version cancels only the listed operations; the job version cancels
        // all jobs.
        if (list == null)
            return;

        try {
            // If c_2.bF().b throws for one operation, the loop stops and cancelSchedules is never
            // reached for any of the operations.
            for (com.appnext.base.a.b.c_2 operation : list) {
                com.appnext.base.operations.c_2.bF().b(operation.getKey(), operation, null, null);
            }
            // cancel all operations
            cancelSchedules(list);

        } catch (Throwable t) {
            g.c(t);
        }
    }
}
