package app.measurement;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.os.PersistableBundle;

import com.google.android.gms.internal.measurement.m3;

/** The client's upload job: its job scheduler (set at start) and the scheduling of the upload job. */
public final class m2_2 extends MeasurementComponent {
    public JobScheduler c;

    public m2_2(MeasurementContext context) {
        super(context);
    }

    @Override
    protected boolean hasOwnStart() {
        return true;
    }

    /** May the client schedule batch uploads itself? */
    public m3 W() {
        return c == null ? m3.MISSING_JOB_SCHEDULER : m3.CLIENT_UPLOAD_ELIGIBLE;
    }

    /** Schedules the upload job to run after the delay. */
    public void X(Long delayMillis) {
        MeasurementContext owner = (MeasurementContext) context;
        String packageName = owner.appContext.getPackageName();
        PersistableBundle extras = new PersistableBundle();
        extras.putString("action", "com.google.android.gms.measurement.SCION_UPLOAD");
        JobInfo job = new JobInfo.Builder(("measurement-client" + packageName).hashCode(),
                new ComponentName(owner.appContext, "com.google.android.gms.measurement.AppMeasurementJobService"))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(delayMillis)
                .setOverrideDeadline(delayMillis * 2)
                .setExtras(extras)
                .build();
        MeasurementContext.requireStarted(owner.logger);
        owner.logger.verbose.logValue(c.schedule(job) == JobScheduler.RESULT_SUCCESS ? "SUCCESS" : "FAILURE", "[sgtm] Scheduling Scion upload, result");
    }
}
