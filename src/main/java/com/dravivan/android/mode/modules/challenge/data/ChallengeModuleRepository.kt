package com.dravivan.android.mode.modules.challenge.data

import com.dravivan.android.challenge.data.ChallengeRemoteDataSource
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.ModeModuleRepository

/**
 * The challenges module: the active challenge of the layout entry's id, stored on each fetch. A
 * response without a challenge removes the stored one; a failed fetch gives the stored one.
 */
class ChallengeModuleRepository(
    private val localDataSource: ChallengeLocalDataSource,
    private val remoteDataSource: ChallengeRemoteDataSource,
    private val logger: Logger
) : ModeModuleRepository {
    override suspend fun getEmptyModule(): ModeModule = ModeModule.ChallengeModule(null)

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule {
        val challenge = try {
            val network = remoteDataSource.getActiveChallenge(layoutEntity._id).data
            if (network == null) {
                removeActiveChallenge()
                null
            } else {
                localDataSource.saveActiveChallenge(network)
            }
        } catch (exception: Exception) {
            logger.error(exception)
            localDataSource.getActiveChallenge()
        }
        return ModeModule.ChallengeModule(challenge)
    }

    suspend fun removeActiveChallenge() {
        localDataSource.removeActiveChallenge()
    }
}
