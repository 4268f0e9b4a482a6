package com.dravivan.android.common.privilege.network

import com.dravivan.android.common.utils.ErrorUtils
import unnamed.py
import unnamed.r44

/**
 * Callers receive the API result after ErrorUtils handling, never the raw call.
 */
class PrivilegeRemoteDataSource(
    private val privilegeApi: PrivilegeApi,
    val errorUtils: ErrorUtils
) {
    // Applies the shared single-error handling to the API call
    fun getUnlockedActivityGroupIds(): r44<List<String>> =
        py.e(errorUtils, privilegeApi.getUnlockedActivityGroupIds(), "privilegeApi.getUnlocked\u2026tils.handleSingleError())")
}
