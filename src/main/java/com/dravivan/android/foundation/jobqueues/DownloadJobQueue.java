/*
 * Wraps a JobManager to queue download jobs and to cancel jobs, either those tagged with one id or
 * all of them, in the background or synchronously.
 */
package com.dravivan.android.foundation.jobqueues;

import androidx.annotation.Keep;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.TagConstraint;

@Keep
public class DownloadJobQueue {

    public JobManager jobManager;

    public DownloadJobQueue(JobManager jobManager) {
        this.jobManager = jobManager;
    }

    public void addJob(Job download) {
        jobManager.addJobInBackground(download);
    }

    public void cancelJobs(final String id) {
        // The empty callback discards the cancel result; with TagConstraint.ALL, a job must carry
        // the given id as a tag to be cancelled.
        getJobManager().cancelJobsInBackground(cancelResult -> {
        }, TagConstraint.ALL, id);
    }

    public void clear() {
        getJobManager().cancelJobsInBackground(cancelResult -> {
        }, TagConstraint.ALL);
    }

    public void clearSync() {
        getJobManager().cancelJobs(TagConstraint.ALL);
    }

    public JobManager getJobManager() {
        return jobManager;
    }
}
