/*
 * Schedules and cancels background operations through JobScheduler; each job runs
 * OperationJobService with extras built from the operation. The base class's schedule picks the
 * mode and calls scheduleInterval, scheduleDaily or scheduleOnce, and all three go through
 * scheduleJob. A job is built either as periodic or as a delayed one-off, never both. Every call
 * relies on the constructor having filled mContext and jobScheduler; any failure is caught and
 * passed to g.c.
 */
package app.listeners;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.appnext.base.services.OperationJobService;
import com.appnext.core.g;

import java.util.List;

/**
 * JobScheduler-based scheduler. The job id is the hash of bg(), so scheduling again replaces the
 * pending job with the same id.
 */
public final class JobOperationScheduler extends OperationScheduler {
    /**
     * Minimum recurrence of an operation.
     */
    public static final int MIN_PERIOD_MS = 15 * 60 * 1000;

    /**
     * Set once in the constructor and used by every call. Both stay null if the constructor
     * failed.
     */
    public Context mContext;
    public JobScheduler jobScheduler;

    public JobOperationScheduler(Context context) {
        try {
            this.mContext = context.getApplicationContext();
            this.jobScheduler = (JobScheduler) this.mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        } catch (Throwable t) {
            g.c(t);
        }
    }

    /**
     * Schedules a job.
     * @param operation
     *          Requested operation to be scheduled
     * @param startTimeMS
     *          The startTime of the requested scheduling
     * @param periodMS
     *          The time interval between operation runs
     * @param moreData
     *          Extra data that was passed on the Bundle with the scheduling request.
     */
    private void scheduleJob(com.appnext.base.a.b.c_2 operation, long startTimeMS, long periodMS, Bundle moreData) {
        try {
            // cancelSchedule works out the same hash of bg() to find this job again.
            int jobId = operation.bg().hashCode();

            // A persisted job survives reboots. The platform requires the RECEIVE_BOOT_COMPLETED
            // permission for this, otherwise scheduling throws.
            JobInfo.Builder builder = new JobInfo.Builder(jobId,
                    new ComponentName(mContext, OperationJobService.class))
                    .setPersisted(true)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

            // The extras start from the bundle that c_2.f(operation) returns. MORE_DATA_KEY is
            // added to it only when moreData is non-null and converts.
            PersistableBundle extras = com.appnext.base.b.c_2.f(operation);
            if (moreData != null) {
                PersistableBundle moreDataPersistableBundle = com.appnext.base.b.a_2.a(moreData);
                // If the Bundle cannot be converted, the extra data is dropped and the job is
                // still scheduled.
                if (moreDataPersistableBundle != null) {
                    extras.putPersistableBundle(MORE_DATA_KEY, moreDataPersistableBundle);
                }
            }

            // Positive periods below 15 minutes are raised to it, so 5 minutes becomes 900,000 ms.
            // Zero or negative stays as is and means a one-off job.
            if (periodMS > 0 && periodMS < MIN_PERIOD_MS) {
                periodMS = MIN_PERIOD_MS;
            }

            // A start time at or before now takes this branch. With the clamp, a 20-minute period
            // gives a periodic 1,200,000 ms job, while a period of 0 sets nothing and leaves a
            // one-off job.
            if (startTimeMS <= System.currentTimeMillis()) {
                // After the clamp above, any positive period passes this test. A job with no
                // period and no latency runs once, as soon as the network constraint allows.
                if (periodMS > 0 && (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || periodMS >= MIN_PERIOD_MS)) {
                    builder.setPeriodic(periodMS);
                }
            } else {
                // A future start gives a one-off job delayed by the remaining time, and by at
                // least SECOND_MS * 60 = 60,000 ms. No period is set on this path, even when
                // periodMS is positive.
                builder.setMinimumLatency(Math.max(startTimeMS - System.currentTimeMillis(), SECOND_MS * 60));
                // The schedule flag is set only on delayed one-off jobs. For the delay, a start 10
                // s ahead gives max(10,000, 60,000) = 60,000 ms, and a start 2 hours ahead gives
                // 7,200,000 ms.
                extras.putString("schedule", "true");
            }
            builder.setExtras(extras);
            // Scheduling replaces any pending job with the same id. Every job built here is
            // persisted and needs some network.
            jobScheduler.schedule(builder.build());

        } catch (Throwable t) {
            g.c(t);
        }
    }

    @Override
    public final void scheduleInterval(com.appnext.base.a.b.c_2 so, long startTimeMS, long periodMS) {
        // The period is passed on unchanged; scheduleJob raises positive values under 15 minutes
        // to 900,000 ms.
        scheduleJob(so, startTimeMS, periodMS, null);
    }

    @Override
    public final void scheduleDaily(com.appnext.base.a.b.c_2 so, long startTimeMS, long periodMS) {
        // periodMS is ignored. This always repeats daily (DAY_MS).
        scheduleJob(so, startTimeMS, DAY_MS, null);
    }

    @Override
    public final void scheduleOnce(com.appnext.base.a.b.c_2 so, long startTimeMS, Bundle moreData) {
        // A period of 0 makes scheduleJob build a one-off job. This is the only path that passes
        // moreData on.
        scheduleJob(so, startTimeMS, 0, moreData);
    }

    @Override
    public final void cancelSchedule(com.appnext.base.a.b.c_2 so) {
        try {
            // Only the job with this id is cancelled. Unlike AlarmOperationScheduler, no service
            // is stopped here.
            jobScheduler.cancel(so.bg().hashCode());
        } catch (Throwable t) {
            g.c(t);
        }
    }

    @Override
    public final void cancelSchedules(List<com.appnext.base.a.b.c_2> list) {
        try {
            // Cancels every job of this app's JobScheduler, whatever the list holds, including
            // when it is null.
            jobScheduler.cancelAll();
        } catch (Throwable t) {
            g.c(t);
        }
    }
}
