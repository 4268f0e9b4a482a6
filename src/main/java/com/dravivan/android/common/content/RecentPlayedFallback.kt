package com.dravivan.android.common.content

import com.dravivan.android.common.content.database.entity.RecentPlayedDb
import com.dravivan.android.core.common.exceptions.BadRequestException

import io.reactivex.Single

// A BadRequestException still emits the original list; any other error is passed on.
class RecentPlayedFallback(private val recentPlayedDbList: List<RecentPlayedDb>) : (Throwable) -> Single<List<RecentPlayedDb>> {
    override fun invoke(error: Throwable): Single<List<RecentPlayedDb>> {
        // After recovery the caller cannot tell the upload was rejected, because the emitted list
        // matches the one a success returns.
        return when (error) {
            is BadRequestException -> Single.just(recentPlayedDbList)
            else -> Single.error(error)
        }
    }
}
