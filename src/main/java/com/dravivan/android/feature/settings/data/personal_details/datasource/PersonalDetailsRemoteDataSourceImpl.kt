/*
 * Fetches and updates personal details through the API, converting between network and domain
 * objects. Both calls run inside unsafeCall, which lets the error manager replace any
 * RuntimeException.
 */
package com.dravivan.android.feature.settings.data.personal_details.datasource

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.feature.settings.data.personal_details.network.PersonalDetailsApi

class PersonalDetailsRemoteDataSourceImpl(
    private val api: PersonalDetailsApi,
    private val errorManager: ErrorManager,
) : PersonalDetailsRemoteDataSource {

    override suspend fun fetchPersonalDetails() = unsafeCall {
      // The safe call yields null when the response has no personal details, rather than failing.
      api.getPersonalDetails().personalDetails?.toDomainObject()
    }

    override suspend fun updatePersonalDetails(body: PersonalDetails): Unit = unsafeCall {
      api.updatePersonalDetails(body.toNetworkObject())
    }

    // Runtime failures from the API are translated by the error manager before being rethrown.
    private suspend fun <T> unsafeCall(block: suspend () -> T) = try {
      // Only RuntimeException subclasses are translated; any other Throwable passes through
      // unchanged.
      block()
    } catch (e: RuntimeException) {
      throw errorManager.parseThrowable(e)
    }

}
