package com.dravivan.android.feature.settings.details.data.datasource

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsApi

class PersonalDetailsRemoteDataSourceImpl(
    val api: PersonalDetailsApi,
    private val errorManager: ErrorManager
) : PersonalDetailsRemoteDataSource {

    /**
     * Runs the call and converts any RuntimeException it throws through the error manager.
     */
    private suspend fun <T> unsafeCall(call: suspend () -> T): T {
        // Only RuntimeException is converted. CancellationException is a RuntimeException, so
        // coroutine cancellation also passes through parseThrowable.
        try {
            return call()
        } catch (e: RuntimeException) {
            // The parsed result is thrown in place of the original exception.
            throw errorManager.parseThrowable(e)
        }
    }

    /**
     * Fetches personal details from the api, after wrapping any errors. Relevant returned data
     * is then extracted and returned.
     */
    override suspend fun fetchPersonalDetails() = unsafeCall {
        // When getInfo() returns null, the call yields null instead of an error.
        api.getPersonalDetails().info?.toDomainObject()
    }
}
