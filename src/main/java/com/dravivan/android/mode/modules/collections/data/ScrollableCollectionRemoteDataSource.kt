/*
 * Calls the collections endpoint and rethrows any failure as the error that the error manager
 * parses from it, so callers only ever see that parsed error.
 */
package com.dravivan.android.mode.modules.collections.data

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.mode.modules.collections.data.remote.models.CollectionNetwork

class ScrollableCollectionRemoteDataSource(
    private val api: ScrollableCollectionApi,
    private val errorManager: ErrorManager
) {
    suspend fun getCollections(url: String, userId: String): List<CollectionNetwork> =
        try {
            api.getCollections(url, userId)
        } catch (throwable: Throwable) {
            // Catches every Throwable, not only exceptions, before parsing.
            throw errorManager.parseThrowable(throwable)
        }
}
