/*
 * Checks, on the IO dispatcher, whether the current user owns a dependant group whose type is
 * FUSION. It fetches the group for the user's id from the community data source and compares the
 * group's owner id with that same user id. Any exception is logged and turned into false.
 */
package com.dravivan.android.profilehost.profilemodular.data.repository

import com.dravivan.android.common.share.CommunityRemoteDataSource
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FamilyPlanRepository(
    private val communityRemoteDataSource: CommunityRemoteDataSource,
    private val userRepository: UserRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger
) {

    suspend fun hasFamilyPlanAccess() = withContext(ioDispatcher) {
        try {
            val dependantGroup = communityRemoteDataSource.getDependantGroup(userRepository.userId)

            // Both conditions must hold, so owning a group of another type, or belonging to
            // someone else's FUSION group, gives false.
            return@withContext dependantGroup.ownerHsUserId == userRepository.userId && dependantGroup.groupType == FUSION
        } catch (e: Exception) {
            logger.error(e)
        }

        return@withContext false
    }

    private companion object {
        const val FUSION = "FUSION"
    }
}
