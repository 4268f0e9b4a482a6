/*
 * Error fallback for fetching an activity group: it logs the failure, then serves the group cached
 * under the same string id, converted to domain form.
 */
package com.dravivan.android.common.content

import com.dravivan.android.common.content.domain.ContentActivityGroup
import io.reactivex.Single

class GetActivityGroupFallback(
    private val repository: ContentRepository,
    private val activityGroupId: String
) : Function1<Throwable, Single<ContentActivityGroup>> {
    override fun invoke(throwable: Throwable): Single<ContentActivityGroup> {
        repository.logger.error(throwable)
        // If no cached group exists, toSingle fails with NoSuchElementException, which replaces
        // the original error downstream.
        return repository.contentLocalDataSource
            .getContentActivityGroup(activityGroupId)
            .toSingle().map(
            ContentActivityGroupDbMapper(
                repository
            )
        )
    }
}
