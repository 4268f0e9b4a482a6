/*
 * Fetches an upsell from a URL through the API and turns any failure into the error manager's
 * parsed error.
 */
package com.dravivan.android.mode.modules.upsell.data

import com.dravivan.android.core.common.error.ErrorManager

class UpsellRemoteDataSource(private val api: UpsellApi, private val errorManager: ErrorManager) {
    suspend fun getUpsell(url: String): UpsellNetwork {
        try {
            return api.getUpsellInline(url)
        } catch (error: Throwable) {
            // Catching Throwable also routes coroutine cancellation through parseThrowable.
            throw errorManager.parseThrowable(error)
        }
    }
}
