package com.dravivan.android.api;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * The v1 experiment service: enrols a device and user in the running experiments.
 */
public interface HSExperimenter {

    @FormUrlEncoded
    @POST("/experiments")
    ApiResponse setExperiment(@Field("deviceId") String deviceId, @Field("userId") String userId);
}
