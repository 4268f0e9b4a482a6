/*
 * Declares the callbacks a network job reports to: job added, call completed with its response,
 * and error details.
 */
package com.dravivan.android.core.jobs;

import com.dravivan.android.core.api.ApiResponse;

import okhttp3.ResponseBody;
import retrofit2.Response;

public interface BaseNetworkJobListener {
    void onJobAdded();

    void onNetworkCallComplete(Response<ApiResponse> response);

    void onError(String tag, String errorString, ResponseBody error);
}
