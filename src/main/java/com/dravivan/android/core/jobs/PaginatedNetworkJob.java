/*
 * Fetches every page of a paged endpoint in one queued job and reports the merged result. onRun
 * requests page 0, reads meta.totalPages, then requests the remaining pages in order and appends
 * each page's data and included lists. The merged ApiResponse is saved through DatabaseManager
 * when asked and then broadcast as SUCCESS. A non-2xx page broadcasts FAIL from getPage and ends
 * the run without saving. A thrown error restarts the run from page 0.
 */
package com.dravivan.android.core.jobs;

import androidx.annotation.Keep;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.dravivan.android.core.api.ApiResponse;
import com.dravivan.android.core.api.HttpClient;
import com.dravivan.android.core.database.DatabaseManager;
import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Keep
public class PaginatedNetworkJob extends Job {
    private String jobId;

    private String jobName;

    private String url;

    private HttpClient httpClient;

    private Gson gson;

    private boolean saveToDatabase;

    private transient NetworkJobEventBus networkJobBus;
    private DatabaseManager databaseManager;

    public PaginatedNetworkJob(String jobName, int priority, String jobId, String url,
                               HttpClient httpClient, Gson gson, DatabaseManager databaseManager,
                               NetworkJobEventBus networkJobEventBus, boolean saveToDatabase) {
        // Network is always required, and the group "network" is shared with NetworkJob, so the
        // queue runs these jobs one at a time with those jobs.
        super(new Params(priority)
                      .requireNetwork()
                      .groupBy("network")
                      .singleInstanceBy(jobId)
                      .addTags(jobId));
        this.jobId = jobId;
        this.jobName = jobName;
        this.url = url;
        this.httpClient = httpClient;
        this.gson = gson;
        this.databaseManager = databaseManager;
        this.networkJobBus = networkJobEventBus;
        this.saveToDatabase = saveToDatabase;
    }

    @Override
    public void onAdded() {
        if (networkJobBus != null) {
            networkJobBus.broadcastJobEvent(new NetworkJobEvent(jobId, NetworkJobEvent.Type.ADD, null, null));
        }
    }

    @Override
    public void onRun() throws IOException {
        List<Object> data = new ArrayList<>();
        List<Object> included = new ArrayList<>();
        // url must be an absolute http or https URL for HttpUrl.parse to give a value.
        HttpUrl urlBuilder = HttpUrl.parse(url);
        // Pages are zero-based: the first request carries page=0.
        ApiResponse apiResponse = getPage(urlBuilder, 0);
        if (apiResponse == null) {
            // The failed page has already sent FAIL; returning normally ends the job with no retry
            // and no SUCCESS.
            return;
        }
        if (apiResponse.data != null) {
            data.addAll(apiResponse.data);
        }
        if (apiResponse.included != null) {
            included.addAll(apiResponse.included);
        }

        // Counts the pages after the first: totalPages 3 gives 2, so the loop fetches pages 1 and
        // 2; totalPages of 1 or 0 skips the loop.
        int totalPages = apiResponse.meta.totalPages - 1;

        for (int i = 1; i <= totalPages; i++) {
            apiResponse = getPage(urlBuilder, i);
            if (apiResponse == null) {
                return;
            }
            if (apiResponse.data != null) {
                data.addAll(apiResponse.data);
            }
            if (apiResponse.included != null) {
                included.addAll(apiResponse.included);
            }
        }

        // A fresh response holding only data and included; the pages' meta is not carried over.
        ApiResponse finalResponse = new ApiResponse();
        finalResponse.data = data;
        finalResponse.included = included;

        // Reached only after every page succeeded, so a partial result is never saved.
        if (saveToDatabase) {
            databaseManager.saveData(finalResponse);
        }

        if (networkJobBus != null) {
            networkJobBus.broadcastJobEvent(new NetworkJobEvent(jobId, NetworkJobEvent.Type.SUCCESS, finalResponse, null));
        }
    }

    /**
     * Sends nothing on cancel, so reaching the retry limit produces no FAIL event here.
     */
    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Any throwable, such as an IOException or a Gson parse error, reruns onRun from page 0;
        // pages fetched before are discarded because the lists are local.
        return RetryConstraint.RETRY;
    }

    private ApiResponse getPage(HttpUrl urlBuilder, int pageNumber) throws IOException {
        // newBuilder leaves the stored url unchanged, so each request adds exactly one page
        // parameter to the original; a page parameter already in url stays beside it.
        HttpUrl requestUrl = urlBuilder.newBuilder()
                .addQueryParameter("page", Integer.toString(pageNumber))
                .build();
        Request request = new Request.Builder()
                .url(requestUrl)
                .build();
        // Runs synchronously on the job's thread with the client's OkHttp instance.
        Response response = httpClient.getOkHttpClient().newCall(request).execute();

        // isSuccessful means a 2xx status; the error reports the original url, not the page URL.
        if (!response.isSuccessful()) {
            if (networkJobBus != null) {
                NetworkJobEventError jobError =
                        new NetworkJobEventError(jobName, url, response.body().string());

                networkJobBus
                        .broadcastJobEvent(new NetworkJobEvent(jobId, NetworkJobEvent.Type.FAIL, null, jobError));
            }
            // Releases the response; its body was read above only when a bus was present.
            response.close();
            return null;
        }

        // string() reads and closes the body; text that does not parse as ApiResponse makes Gson
        // throw, and the job is rerun.
        return gson.fromJson(response.body().string(), ApiResponse.class);
    }
}
