/*
 * Settings for one NetworkJob, built only through Builder. build() checks that name, priority and
 * call are set, derives a job id from the request when none is given, and then turns priority, id
 * and the network flag into the queue's Params. The job id serves as the single-instance key and
 * tag in those Params and as the id that NetworkJob puts on its events.
 */
package com.dravivan.android.core.jobs;

import com.birbit.android.jobqueue.Params;
import com.dravivan.android.core.api.ApiResponse;

import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Call;

import java.io.IOException;

public class NetworkJobParams {

    private final String name;

    private final int priority;

    private final String jobId;

    private final Params jobQueueParams;

    private final Call<ApiResponse> apiResponseCall;

    private final boolean saveResponseToDb;

    private NetworkJobParams(NetworkJobParams.Builder builder) {
        name = builder.name;
        priority = builder.priority;
        jobId = builder.jobId;
        apiResponseCall = builder.apiResponseCall;
        saveResponseToDb = builder.saveResponseToDb;
        jobQueueParams = builder.jobQueueParams;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public String getJobId() {
        return jobId;
    }

    public Call<ApiResponse> getApiResponseCall() {
        return  apiResponseCall;
    }

    public boolean saveResponseToDb() {
        return  saveResponseToDb;
    }

    public Params getJobQueueParams() {
        return jobQueueParams;
    }

    public static class Builder {
        /**
         * Defaults to true, so the response is saved unless a caller turns it off.
         */
        private boolean saveResponseToDb = true;

        /**
         * When false, requireNetwork() is not applied to the queue Params.
         */
        private boolean requiresNetwork = true;

        private String name;

        /**
         * Boxed so an unset priority stays null and validateParams can reject it; 0, Priority.LOW,
         * is a valid value.
         */
        private Integer priority;

        private String jobId;

        private Call<ApiResponse> apiResponseCall;

        private Params jobQueueParams;

        public Builder() {
        }

        public NetworkJobParams.Builder name(String name) {
            this.name = name;
            return this;
        }

        public NetworkJobParams.Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public NetworkJobParams.Builder jobId(String jobId) {
            this.jobId = jobId;
            return this;
        }

        public NetworkJobParams.Builder apiCall(Call<ApiResponse> apiCall) {
            this.apiResponseCall = apiCall;
            return this;
        }

        public NetworkJobParams.Builder saveResponseToDb(boolean saveResponseToDb) {
            this.saveResponseToDb = saveResponseToDb;
            return this;
        }

        public NetworkJobParams.Builder requiresNetwork(boolean requiresNetwork) {
            this.requiresNetwork = requiresNetwork;
            return this;
        }

        public NetworkJobParams build() {
            validateParams();
            // An explicit id wins; NetworkJobQueue's three-argument overload passes null, so that
            // id becomes the URL plus the body.
            if (jobId == null) {
                jobId = generateJobId(apiResponseCall);
            }
            // Built after the id is settled, because the Params use the final jobId.
            jobQueueParams = generateJobQueueParams();

            return new NetworkJobParams(this);
        }

        private Params generateJobQueueParams() {
            // All network jobs share the group "network", which the job queue runs one at a time;
            // singleInstanceBy and the tag both key on jobId, so requests with the same id count
            // as the same job.
            Params params = new Params(priority)
                    .groupBy("network")
                    .singleInstanceBy(jobId)
                    .addTags(jobId);
            if (requiresNetwork) {
                params.requireNetwork();
            }

            return params;
        }

        private void validateParams() {
            // Throws an unchecked exception, so a missing name, priority or call fails at build()
            // rather than when the job runs.
            if (name ==  null || priority == null || apiResponseCall == null) {
                throw new RuntimeException("A required parameter is missing");
            }
        }

        // The job id is the request url followed by the request body.
        private String generateJobId(Call<ApiResponse> apiResponseCall) {
            Request request = apiResponseCall.request();
            String bodyToString = bodyToString(request.body());

            // For example, a POST to URL u with body {"a":1} gives u followed by {"a":1}; a
            // request without a body gives just its URL.
            return request.url().toString() + bodyToString;
        }

        private String bodyToString(final RequestBody request) {
            try {
                // Refers to the same body object; writeTo serializes it into the buffer.
                final RequestBody copy = request;
                final Buffer buffer = new Buffer();
                if (copy != null) {
                    copy.writeTo(buffer);
                } else {
                    return "";
                }
                // readUtf8 drains the whole buffer and decodes it as UTF-8 text.
                return buffer.readUtf8();
            } catch (final IOException e) {
                // When writing fails, this fixed text takes the body's place, so every such
                // request to one URL gets the same id.
                return "did not work";
            }
        }
    }
}
