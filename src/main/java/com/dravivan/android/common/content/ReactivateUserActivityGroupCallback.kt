/*
 * Callback that saves a response's data and included entries together in one call to the
 * repository's local data source.
 */
package com.dravivan.android.common.content

import com.dravivan.android.core.common.networking.models.ApiResponse

class ReactivateUserActivityGroupCallback(private val repository: ContentRepository) : (ApiResponse) -> Unit {

    override fun invoke(response: ApiResponse) {
        // Null parts count as empty lists, and save errors only reach the logger.
        repository.contentLocalDataSource.saveApiResponse(response.data.orEmpty() + response.included.orEmpty()) { e -> repository.logger.error(e) }
    }
}
