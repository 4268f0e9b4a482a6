package com.dravivan.android.core.jobs;

import com.dravivan.android.core.api.ApiResponse;

import retrofit2.Response;

import java.util.ArrayList;

/**
 * Listener for a paginated network call. The responses of each page are collected in {@link #responses};
 * subclasses handle every page in {@link #onNetworkCallComplete(Response)}.
 */
public abstract class PaginatedNetworkJobListener implements BaseNetworkJobListener {
    protected Integer currentPage = 0;
    private ArrayList<Response<ApiResponse>> responses = new ArrayList<>();

    protected void addResponse(Response<ApiResponse> response) {
        this.responses.add(response);
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in later payloads.
     */
    protected ArrayList<Response<ApiResponse>> getResponses() {
        return this.responses;
    }

    /**
     * Merges the data of every collected response in the order added; with no responses it returns
     * an empty list.
     */
    protected ArrayList<Object> getDataPayload() {
        ArrayList<Object> dataPayload = new ArrayList<>();
        for (Response<ApiResponse> response : getResponses()) {
            // Each collected response must have a non-null apiResponse with a non-null data list,
            // or addAll throws.
            ApiResponse apiResponse = response.body();
            dataPayload.addAll(apiResponse.data);
        }
        return dataPayload;
    }

    @Override
    public abstract void onNetworkCallComplete(Response<ApiResponse> response);
}
