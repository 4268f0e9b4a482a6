/*
 * Fetches the EDHS module from a full url and turns any failure into the error that ErrorManager
 * builds from it.
 */
package com.dravivan.android.mode.modules.edhs.data

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.mode.modules.edhs.data.network.EdhsApi
import com.dravivan.android.mode.modules.edhs.data.network.EdhsNetwork

class EdhsRemoteDataSource(
    private val api: EdhsApi,
    private val errorManager: ErrorManager
) {
    suspend fun getEdhs(url: String): EdhsNetwork {
        try {
            return api.getEdhs(url)
        } catch (throwable: Throwable) {
            // Throwable is caught, so CancellationException and Errors are converted as well.
            throw errorManager.parseThrowable(throwable)
        }
    }
}
