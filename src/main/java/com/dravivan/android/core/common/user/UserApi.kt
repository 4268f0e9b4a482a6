/*
 * Declares the user endpoints as a Retrofit interface, with every call marked for Gson
 * serialization. Only the Facebook unlink call returns an RxJava Single; the settings and avatar
 * calls are suspend functions that return parsed payloads directly. UserRemoteDataSource is the
 * consumer that wraps these calls.
 */
package com.dravivan.android.core.common.user

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import com.dravivan.android.core.common.user.model.UserAvatars
import com.dravivan.android.core.common.user.response.DataWrapper
import com.dravivan.android.core.common.user.response.UserAvatarsNetwork
import com.dravivan.android.core.common.user.response.UserSettingsResponsePayload
import com.dravivan.android.core.common.user.response.UserSettingsUpdatePayload
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    /**
     * The userId and password are sent as form fields, not JSON. The raw ResponseBody is returned,
     * so callers parse or ignore the body themselves.
     */
    @POST("users/unlink-facebook")
    @GsonSerialization
    @FormUrlEncoded
    fun doUnlinkFacebook(@Field("userId") userId: String, @Field("password") password: String): Single<ResponseBody>

    @GET("user/user-settings")
    @GsonSerialization
    suspend fun getUserSettings(@Query("userId") userId: String): UserSettingsResponsePayload

    /**
     * The update payload is serialized as the request body. The response comes back as the same
     * payload type that getUserSettings returns.
     */
    @POST("user/user-settings/save")
    @GsonSerialization
    suspend fun coSaveUserSettings(
        @Body body: UserSettingsUpdatePayload
    ): UserSettingsResponsePayload

    @GET("user/user-settings/avatar")
    @GsonSerialization
    suspend fun getUserAvatars(
        @Query("userId") userId: String
    ): DataWrapper<UserAvatarsNetwork, UserAvatars>
}
