package com.dravivan.android.core.jobs;

import c.ad;

import com.dravivan.android.core.api.ApiResponse;

import e.m;

/**
 * Callbacks for a network job: when it is added, when its call completes with a response, and when
 * it fails with a tag and message.
 */
public interface BaseNetworkJobListener {
    void onJobAdded();

    void onNetworkCallComplete(m<ApiResponse> response);

    void onError(String tag, String errorString, ad error);
}
