package com.dravivan.android.core.jobqueues;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;

/**
 * Builds the job managers of the network and download queues, each with its own id, so their
 * persisted jobs are kept apart.
 */
public class JobManagerFactory {
    public static JobManager createNetworkJobManager(Context context) {
        return new JobManager(new Configuration.Builder(context).id("network").build());
    }

    public static JobManager createDownloadJobManager(Context context) {
        return new JobManager(new Configuration.Builder(context).id("download").build());
    }
}
