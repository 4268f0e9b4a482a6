/*
 * Wraps GuidedProgramModuleApi so that callers never pass a user id. Each of the three calls reads
 * userRepository.userId at call time and hands it to the matching endpoint.
 */
package com.dravivan.android.mode.modules.guidedprogram.data

import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.mode.modules.guidedprogram.data.models.GuidedProgramModuleNetwork

/**
 * Fetches the current user's guided program modules; failures reach the caller.
 */
class GuidedProgramModuleRemoteDataSource(
    private val guidedProgramModuleApi: GuidedProgramModuleApi,
    private val userRepository: UserRepository
) {
    /**
     * Retrofit uses the url as given, whether it is absolute or relative to the base url.
     */
    suspend fun getGuidedProgramModulesList(url: String): List<GuidedProgramModuleNetwork> =
        guidedProgramModuleApi.getGuidedProgramModules(url, userRepository.userId)

    /**
     * Returns the whole list from the fixed guided-programs/modules path, not one program.
     */
    suspend fun getGuidedProgramFromPath(): List<GuidedProgramModuleNetwork> =
        guidedProgramModuleApi.getGuidedProgramModules(userRepository.userId)

    /**
     * The slug fills the programSlug path segment, and a single module comes back.
     */
    suspend fun getGuidedProgramModule(slug: String): GuidedProgramModuleNetwork =
        guidedProgramModuleApi.getGuidedProgramModule(slug, userRepository.userId)
}
