/*
 * Declares the one Retrofit endpoint that asks the experimenter service which variation a client
 * falls into for a batch of experiment names.
 */
package com.dravivan.android.configurator.experimenter.api;

import androidx.annotation.Keep;

import com.dravivan.android.configurator.experimenter.models.JsonBatchBucketResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@Keep
public interface ExperimenterApi {
    String TAG = ExperimenterApiAdapter.class.getName();

    /**
     * Form-encoded POST relative to the adapter's base URL; Retrofit sends each element of
     * experiments as its own experiments field and omits any field whose argument is null.
     */
    @FormUrlEncoded
    @POST("experimenter/batch/bucket")
    Call<JsonBatchBucketResponse> getExperimenterBucket(@Field("clientId") String clientId,
                                                     @Field("userId") String userId,
                                                     @Field("isNewUser") boolean isNewUser,
                                                     @Field("locale") String locale,
                                                     @Field("platform") String platform,
                                                     @Field("version") String appVersion,
                                                     @Field("osVersion") String osVersion,
                                                     @Field("experiments") String[] experiments);
}
