/*
 * Fetches the consent flow status for a country code from UserConsentApi and passes any failure
 * through ErrorManager.parseThrowable, rethrowing whatever it returns.
 */
package com.dravivan.android.gdpr.data.network

import com.dravivan.android.core.common.error.ErrorManager
import unnamed.ConsentFlowStatus
import unnamed.UserConsentApi

class UserConsentRemoteDataSource(
    private val userConsentApi: UserConsentApi,
    private val errorManager: ErrorManager
) {
    suspend fun getConsentFlowStatus(countryISOCode: String): ConsentFlowStatus {
        return try {
            userConsentApi.getConsentFlowStatus(countryISOCode)
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }
    }
}
