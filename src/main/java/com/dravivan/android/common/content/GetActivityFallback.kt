/*
 * Error fallback for fetching a single activity: whatever the error, it reads the activity from
 * the local data source and maps the row to domain form.
 */
package com.dravivan.android.common.content

import com.dravivan.android.common.content.domain.ContentActivity
import io.reactivex.Single

class GetActivityFallback(
    private val repository: ContentRepository,
    private val activityId: Int
) : Function1<Throwable, Single<ContentActivity>> {
    /**
     * The incoming error is not used; an empty local result fails through toSingle.
     */
    override fun invoke(it: Throwable): Single<ContentActivity> {
        return repository.contentLocalDataSource
            .getContentActivity(activityId)
            .toSingle().map(ContentActivityDbMapper(repository))
    }
}
