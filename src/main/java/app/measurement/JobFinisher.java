package app.measurement;

import android.app.job.JobParameters;

/** The measurement job service: finishes a job once its upload is done. */
public interface JobFinisher {
    void finishJob(JobParameters params);
}
