/*
 * Returns the static DateUtils.jobManager field to the job queue's framework scheduler service, so
 * scheduled jobs use that shared manager.
 */
package com.dravivan.android.foundation.jobservices;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;

import app.util.DateUtils;

public class DownloadJobService extends FrameworkJobSchedulerService {
    @Override
    public JobManager getJobManager() {
        return DateUtils.jobManager;
    }
}
