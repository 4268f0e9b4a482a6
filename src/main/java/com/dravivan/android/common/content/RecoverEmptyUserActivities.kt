/*
 * Error handler for a Single of UserActivityTracking lists: a NoSuchElementException becomes an
 * empty list, and every other error is re-emitted unchanged.
 */
package com.dravivan.android.common.content

import com.dravivan.android.common.content.database.entity.UserActivityTracking

import java.util.NoSuchElementException

import io.reactivex.Single

object RecoverEmptyUserActivities : (Throwable) -> Single<List<UserActivityTracking>> {
    override fun invoke(error: Throwable): Single<List<UserActivityTracking>> = when (error) {
        is NoSuchElementException -> Single.just(emptyList())
        else -> Single.error(error)
    }
}
