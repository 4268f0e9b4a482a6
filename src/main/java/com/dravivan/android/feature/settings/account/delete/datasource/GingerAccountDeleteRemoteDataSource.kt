package com.dravivan.android.feature.settings.account.delete.datasource

class GingerAccountDeleteRemoteDataSource(
    private val gingerAccountDeleteApi: GingerAccountDeleteApi
) {

    /**
     * Returns only the deletion-requested flag. The hotline and emergency-number fields in the
     * same response are not passed on.
     */
    suspend fun getIsGingerAccountDeleteRequested(): Boolean =
        gingerAccountDeleteApi.getGingerAccountDeleteRequestState().requestedAccountDeletion
}
