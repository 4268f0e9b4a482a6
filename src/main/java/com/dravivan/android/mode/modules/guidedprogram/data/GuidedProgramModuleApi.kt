package com.dravivan.android.mode.modules.guidedprogram.data

import com.dravivan.android.mode.modules.guidedprogram.data.models.GuidedProgramModuleNetwork
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The guided program modules of a user: those of a layout entry's url, all of them, or one program's.
 */
interface GuidedProgramModuleApi {
    @GET
    suspend fun getGuidedProgramModules(@Url url: String, @Query("userId") userId: String): List<GuidedProgramModuleNetwork>

    @GET("guided-programs/modules")
    suspend fun getGuidedProgramModules(@Query("userId") userId: String): List<GuidedProgramModuleNetwork>

    @GET("guided-programs/{programSlug}/module")
    suspend fun getGuidedProgramModule(
        @Path("programSlug") programSlug: String,
        @Query("userId") userId: String
    ): GuidedProgramModuleNetwork
}
