package com.dravivan.android.foundation.api;

import com.dravivan.android.core.api.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The old network API of the v2 data layer, written from its callers: only the feedback post that
 * ConnectionInterface.sendFeedback sends (as NetworkJobHelper's SEND_FEEDBACK job names its
 * fields). The tree names no path for it; it posts the form to user-feedback on the API host.
 * Retrofit leaves out a null field.
 */
public interface HSApi {

    @FormUrlEncoded
    @POST("user-feedback")
    Call<ApiResponse> postUserFeedback(@Field("userId") String userId, @Field("rating") String rating,
            @Field("feedback") String feedback, @Field("platform") String platform, @Field("version") String version);
}
