package com.dravivan.android.foundation.data.user

import com.dravivan.android.core.api.ApiResponse
import com.dravivan.android.foundation.models.requestpayload.UserSettingPayload
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The v2 user endpoints that UserRepository calls, on the paths the later user, onboarding and
 * mindful-moment services of the tree call; answers are the v2 ApiResponse, whose data holds the
 * deserialized models.
 */
interface UserApi {

    @GET("user/user-mindful-moments-settings")
    fun getUserMindfulMomentsSettings(@Query("userId") userId: String): Observable<ApiResponse>

    /** The setting's fields (UserMindfulMomentSetting): its callers send migratedToServer as true and their switch as isEnabled. */
    @FormUrlEncoded
    @POST("user/user-mindful-moments-settings/save")
    fun saveUserMindfulMomentsSettings(
            @Field("userId") userId: String,
            @Field("migratedToServer") migratedToServer: Boolean,
            @Field("isEnabled") isEnabled: Boolean): Observable<ApiResponse>

    @FormUrlEncoded
    @PUT("user-guides/complete")
    fun completeOnboarding(
            @Field("userId") userId: String?,
            @Field("completedAt") completedAt: String,
            @Field("questionKey") questionKey: String?,
            @Field("questionValueKey") questionValueKey: String?,
            @Field("onboardingType") onboardingType: String?): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("user-guides/next")
    fun postNextOnboarding(
            @Field("userId") userId: String,
            @Field("triggeredAt") triggeredAt: String,
            @Field("version") version: Int): Observable<ApiResponse>

    @GET("user/user-settings")
    fun getUserSettings(@Query("userId") userId: String): Observable<ApiResponse>

    @POST("user/user-settings/save")
    fun saveUserSettings(@Body payload: UserSettingPayload): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("users/unlink-facebook")
    fun unlinkFacebook(@Field("userId") userId: String, @Field("password") password: String): Observable<ResponseBody>
}
