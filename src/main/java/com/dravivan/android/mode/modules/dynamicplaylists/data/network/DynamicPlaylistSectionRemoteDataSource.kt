/*
 * Fetches playlist sections from the API at a given URL; on any failure, callers get whatever the
 * error manager builds from the caught throwable.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data.network

import com.dravivan.android.core.common.error.ErrorManager

class DynamicPlaylistSectionRemoteDataSource(
    private val api: DynamicPlaylistSectionApi,
    private val errorManager: ErrorManager
) {
    suspend fun getDynamicPlaylistSections(url: String): DynamicPlaylistSectionsNetwork {
        try {
            return api.getDynamicPlaylistSections(url)
        } catch (throwable: Throwable) {
            // The mapped result is thrown in place of the original throwable.
            throw errorManager.parseThrowable(throwable)
        }
    }
}
