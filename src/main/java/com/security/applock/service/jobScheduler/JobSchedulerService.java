/*
 * A JobService that does its work synchronously in onStartJob, refreshing KeepAliveManager when
 * shouldKeepAlive holds.
 */
package com.security.applock.service.jobScheduler;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.KeepAliveManager;

public class JobSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        if (KeepAliveManager.getInstance(this).shouldKeepAlive()) {
            KeepAliveManager.getInstance(this).refresh();
        }

        // false tells the system the job finished already, so no jobFinished call is needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {

        // false means the job is not rescheduled when stopped early.
        return false;
    }
}
