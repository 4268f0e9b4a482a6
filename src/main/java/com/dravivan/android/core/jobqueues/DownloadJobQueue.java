/*
 * Builds a download job manager through JobManagerFactory and enqueues jobs on it; getJobManager
 * exposes the manager itself for anything addJob does not cover.
 */
package com.dravivan.android.core.jobqueues;

import android.content.Context;
import androidx.annotation.Keep;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;

@Keep
public class DownloadJobQueue {
    private JobManager jobManager;

    public DownloadJobQueue(Context context) {
        jobManager = JobManagerFactory.createDownloadJobManager(context);
    }

    public void addJob(Job job) {
        // Returns at once; the manager adds the job on its own thread.
        jobManager.addJobInBackground(job);
    }

    public JobManager getJobManager() {
        return jobManager;
    }
}
