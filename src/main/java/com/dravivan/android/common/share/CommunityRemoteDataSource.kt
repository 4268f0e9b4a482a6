package com.dravivan.android.common.share

import com.dravivan.android.core.common.error.ErrorManager

class CommunityRemoteDataSource(
    private val api: CommunityApi,
    private val errorManager: ErrorManager
) {
    suspend fun getDependantGroup(userId: String): DependantGroup =
        try {
            api.getDependantGroup(userId)
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }
}
