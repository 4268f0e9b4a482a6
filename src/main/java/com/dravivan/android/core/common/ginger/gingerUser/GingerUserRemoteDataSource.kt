/*
 * Wraps the last-login API call so that any exception it throws is converted by ErrorManager
 * before being rethrown to the caller.
 */
package com.dravivan.android.core.common.ginger.gingerUser

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.ginger.gingerUser.models.LastLoginModel

class GingerUserRemoteDataSource constructor(
    private val gingerUserApi: GingerUserApi,
    private val errorManager: ErrorManager,
) {

    suspend fun saveLastLogin(requestBody: LastLoginModel) {
        try {
            gingerUserApi.saveLastLogin(requestBody)
        } catch (e: Exception) {
            // Rethrows whatever parseThrowable returns, so callers see the converted error.
            throw errorManager.parseThrowable(e)
        }
    }
}
