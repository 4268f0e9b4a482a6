/*
 * Thin wrapper over RecentApi that passes the url and the user id through unchanged.
 */
package com.dravivan.android.mode.modules.recent.data

import com.dravivan.android.core.common.error.ErrorManager

class RecentRemoteDataSource(
    private val recentApi: RecentApi,
    private val errorManager: ErrorManager
) {
    /**
     * Any API failure is rethrown as what errorManager.parseThrowable returns.
     */
    suspend fun getRecent(url: String, userId: String): RecentNetwork =
        try {
            recentApi.getRecent(url, userId)
        } catch (throwable: Throwable) {
            // Throwable is caught here, not only Exception.
            throw errorManager.parseThrowable(throwable)
        }
}
