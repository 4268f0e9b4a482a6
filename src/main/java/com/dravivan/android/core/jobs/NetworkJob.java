/*
 * Runs one Retrofit call as a queued job and reports its outcome on the NetworkJobEventBus.
 * onAdded broadcasts ADD. onRun executes a fresh copy of the call, saves the whole response
 * through DatabaseManager when asked, then broadcasts SUCCESS with the body or FAIL with the error
 * body. Every throwable is retried, and FAIL is also sent when the queue cancels the job at its
 * retry limit.
 */
package com.dravivan.android.core.jobs;

import androidx.annotation.Keep;

import com.birbit.android.jobqueue.CancelReason;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.RetryConstraint;
import com.dravivan.android.core.api.ApiResponse;
import com.dravivan.android.core.database.DatabaseManager;

import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;

@Keep
public class NetworkJob extends Job {
    private String jobId;

    private String jobName;

    private Call<ApiResponse> call;

    private boolean saveResponseToDb;

    /**
     * Transient, so Java serialization does not keep it; every use checks it for null, and events
     * are then skipped.
     */
    private transient NetworkJobEventBus networkJobBus;

    private DatabaseManager databaseManager;

    public NetworkJob(NetworkJobParams networkJobParams, DatabaseManager databaseManager,
                      NetworkJobEventBus networkJobEventBus) {
        super(networkJobParams.getJobQueueParams());

        jobId = networkJobParams.getJobId();
        jobName = networkJobParams.getName();
        saveResponseToDb = networkJobParams.saveResponseToDb();
        call = networkJobParams.getApiResponseCall();

        this.databaseManager = databaseManager;
        this.networkJobBus = networkJobEventBus;
    }

    @Override
    public void onAdded() {
        if (networkJobBus != null) {
            networkJobBus.broadcastJobEvent(new NetworkJobEvent(jobId, NetworkJobEvent.Type.ADD, null, null));
        }
    }


    @Override
    public void onRun() throws IOException {
        // clone() is needed because a Retrofit Call can be executed only once, and each retry runs
        // onRun again on the same job.
        Response<ApiResponse> response = call.clone().execute();
        if (saveResponseToDb) {
            // Saving comes before the error check, so error responses are passed to saveData too.
            databaseManager.saveData(response);
        }

        // Retrofit gives a null error body for a successful (2xx) response.
        if (response.errorBody() == null) {
            if (networkJobBus != null) {
                networkJobBus
                        .broadcastJobEvent(
                                new NetworkJobEvent(jobId, NetworkJobEvent.Type.SUCCESS, response.body(), null));
            }
        } else {
            if (networkJobBus != null) {
                NetworkJobEventError jobError =
                        new NetworkJobEventError(jobName, response.raw().request().url().encodedPath(),
                                response.errorBody().string());

                networkJobBus
                        .broadcastJobEvent(new NetworkJobEvent(jobId, NetworkJobEvent.Type.FAIL, null, jobError));
            }
            // Closed whether or not the body was read for the event above.
            response.errorBody().close();
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Only the retry-limit cancel reports FAIL; it carries an empty error body and the full
        // request URL, where onRun sends the encoded path.
        if (cancelReason == CancelReason.REACHED_RETRY_LIMIT && networkJobBus != null) {
            NetworkJobEventError jobError =
                    new NetworkJobEventError(jobName, call.request().url().toString(), "");
            networkJobBus
                    .broadcastJobEvent(new NetworkJobEvent(jobId, NetworkJobEvent.Type.FAIL, null, jobError));
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Every throwable reruns the job, so only the queue's retry limit stops repeated failures,
        // which then leads to onCancel above.
        return RetryConstraint.RETRY;
    }
}
