/*
 * Holds what a FAIL event reports: the job's name, the request path or URL, and the raw error body
 * text, which NetworkJobEventBus parses into an APIError.
 */
package com.dravivan.android.core.jobs;

public class NetworkJobEventError {
    private String path;
    private String jobName;
    private String errorBody;

    public NetworkJobEventError(String jobName, String path, String errorBody) {
        this.path = path;
        this.jobName = jobName;
        this.errorBody = errorBody;
    }

    public String getErrorBody () {
        return errorBody;
    }

    public String getJobName() {
        return jobName;
    }

    public String getPath () {
        return path;
    }
}
