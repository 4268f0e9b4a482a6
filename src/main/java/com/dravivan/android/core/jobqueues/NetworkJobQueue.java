/*
 * Builds network jobs and puts them on a job manager made by JobManagerFactory. Each create method
 * either wraps ready NetworkJobParams or assembles them through NetworkJobParams.Builder. It hands
 * the job the shared DatabaseManager and NetworkJobEventBus, enqueues it in the background, and
 * returns the job id at once. Callers pass that id to NetworkJobEventBus.getNetworkJobObservable
 * to wait for the job's ADD, SUCCESS or FAIL event. The HttpClient and Gson are passed on only to
 * paginated jobs.
 */
package com.dravivan.android.core.jobqueues;

import android.content.Context;
import androidx.annotation.Keep;

import com.birbit.android.jobqueue.JobManager;
import com.dravivan.android.core.api.ApiResponse;
import com.dravivan.android.core.api.HttpClient;
import com.dravivan.android.core.database.DatabaseManager;
import com.dravivan.android.core.jobs.NetworkJob;
import com.dravivan.android.core.jobs.NetworkJobEventBus;
import com.dravivan.android.core.jobs.NetworkJobParams;
import com.dravivan.android.core.jobs.PaginatedNetworkJob;
import com.google.gson.Gson;

import retrofit2.Call;

@Keep
public class NetworkJobQueue {
    private HttpClient httpClient;

    private JobManager jobManager;

    private DatabaseManager databaseManager;

    private Gson gson;

    private NetworkJobEventBus networkJobEventBus;

    public NetworkJobQueue(Context context, NetworkJobEventBus networkJobEventBus, HttpClient httpClient,
                           Gson gson, DatabaseManager databaseManager) {
        jobManager = JobManagerFactory.createNetworkJobManager(context);
        this.databaseManager = databaseManager;
        this.networkJobEventBus = networkJobEventBus;
        this.httpClient = httpClient;
        this.gson = gson;
    }

    public JobManager getJobManager() {
        return jobManager;
    }

    public String createNetworkJobAndAdd(NetworkJobParams networkJobParams) {
        jobManager
                .addJobInBackground(new NetworkJob(networkJobParams, databaseManager, networkJobEventBus));

        // The id is returned before the job is added or run, and the bus is a PublishSubject, so
        // an event broadcast before the caller subscribes is not replayed.
        return networkJobParams.getJobId();
    }

    public String createNetworkJobAndAdd(String name, int priority, Call<ApiResponse> apiResponseCall) {
        // Passes a null jobId, so build() derives the id from the request URL and body.
        return createNetworkJobAndAdd(name, null, priority, apiResponseCall);
    }

    public String createNetworkJobAndAdd(String name, String jobId, int priority, Call<ApiResponse> apiResponseCall) {

        // Saving is on here; build() throws if name or the call is missing, and fills in the id
        // when jobId is null.
        NetworkJobParams networkJobParams = new NetworkJobParams.Builder()
                .name(name)
                .jobId(jobId)
                .priority(priority)
                .apiCall(apiResponseCall)
                .saveResponseToDb(true)
                .build();

        jobManager
                .addJobInBackground(new NetworkJob(networkJobParams, databaseManager, networkJobEventBus));

        return networkJobParams.getJobId();
    }

    public String createPaginatedNetworkJobAndAdd(String name, int priority, String url) {
        return createPaginatedNetworkJobAndAdd(name, priority, url, true);
    }

    public String createPaginatedNetworkJobAndAdd(String name, int priority, String url, boolean saveToDatabase) {

        // The suffix keeps paginated ids apart from a plain job for the same URL; for example
        // "/items" becomes "/items::paginated".
        String jobId = url + "::paginated";
        jobManager
                .addJobInBackground(new PaginatedNetworkJob(name, priority, jobId, url, httpClient, gson, databaseManager,
                                                            networkJobEventBus, saveToDatabase));
        return jobId;
    }

    /**
     * Adds a network job whose response is not saved to the database.
     */
    public String createUnsavedNetworkJobAndAdd(String name, int priority, Call<ApiResponse> apiResponseCall) {
        // With no jobId set, build() derives the id from the request, as the saved variant does;
        // only saveResponseToDb differs.
        NetworkJobParams networkJobParams = new NetworkJobParams.Builder()
                .name(name)
                .priority(priority)
                .apiCall(apiResponseCall)
                .saveResponseToDb(false)
                .build();

        jobManager
                .addJobInBackground(new NetworkJob(networkJobParams, databaseManager, networkJobEventBus));

        return networkJobParams.getJobId();
    }
}
