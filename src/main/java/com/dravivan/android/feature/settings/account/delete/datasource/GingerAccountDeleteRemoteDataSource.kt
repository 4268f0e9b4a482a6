/*
 * Wraps the account-deletion API. One call reads only the requested flag, another returns the
 * whole state object, and a third posts a deletion request built entirely from default values.
 */
package com.dravivan.android.feature.settings.account.delete.datasource

import com.dravivan.android.feature.settings.account.delete.models.GingerAccountDeleteRequestNetwork

class GingerAccountDeleteRemoteDataSource(
    private val gingerAccountDeleteApi: GingerAccountDeleteApi
) {

    /**
     * Makes a new API call each time, because this class caches nothing between calls.
     */
    suspend fun getIsGingerAccountDeleteRequested(): Boolean =
        gingerAccountDeleteApi.getGingerAccountDeleteRequestState().requestedAccountDeletion

    suspend fun getRequestState() = gingerAccountDeleteApi.getGingerAccountDeleteRequestState()

    suspend fun triggerAccountDeletion() =
        gingerAccountDeleteApi.requestAccountDeletion(GingerAccountDeleteRequestNetwork())
}
