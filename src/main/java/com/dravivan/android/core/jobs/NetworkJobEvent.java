/*
 * Message carried on NetworkJobEventBus: a job id, the stage reached, and either the response for
 * SUCCESS or an error for FAIL; the jobs shown send ADD with neither.
 */
package com.dravivan.android.core.jobs;

import com.dravivan.android.core.api.ApiResponse;

import java.util.List;

public class NetworkJobEvent {
    private String jobId;

    private Type jobType;

    private ApiResponse apiResponse;

    private NetworkJobEventError error;

    public NetworkJobEvent(String jobId, Type jobType,
                           ApiResponse apiResponse, NetworkJobEventError error) {
        this.jobId = jobId;
        this.jobType = jobType;
        this.apiResponse = apiResponse;
        this.error = error;
    }

    public String getJobId() {
        return jobId;
    }

    public Type getJobType() {
        return jobType;
    }

    /**
     * Returns the response's data list, or null for an event without a response, such as ADD or
     * FAIL.
     */
    public List<Object> getDataPayload() {
        if (apiResponse != null) {
            return apiResponse.data;
        }
        return null;
    }

    public List<Object> getIncludedPayload() {
        if (apiResponse != null) {
            return apiResponse.included;
        }
        return null;
    }

    public ApiResponse getApiResponse() {
        return apiResponse;
    }

    public NetworkJobEventError getError() {
        return error;
    }

    @Override
    public String toString() {
        return "** job type**" + jobType + "** job id **" + jobId;
    }

    /**
     * ADD is sent from onAdded; SUCCESS and FAIL are sent from a run, and FAIL also from a
     * retry-limit cancel.
     */
    public enum Type {
        ADD, SUCCESS, FAIL;
    }
}
