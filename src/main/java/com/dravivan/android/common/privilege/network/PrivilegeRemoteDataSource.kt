package com.dravivan.android.common.privilege.network

import com.dravivan.android.core.common.error.ErrorManager
import io.reactivex.Single

/**
 * Callers receive the API result after ErrorManager handling, never the raw call.
 */
class PrivilegeRemoteDataSource(
    private val privilegeApi: PrivilegeApi,
    val errorUtils: ErrorManager
) {
    // Applies the shared single-error handling to the API call
    fun getUnlockedActivityGroupIds(): Single<List<String>> =
        privilegeApi.getUnlockedActivityGroupIds().compose(errorUtils.handleSingleError())
}
