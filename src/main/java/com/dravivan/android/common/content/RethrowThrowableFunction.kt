/*
 * Error handler that ignores the error it receives and throws the one captured at construction
 * instead of returning a Single; ContentInfoSkeletonFallback passes it to onErrorResumeNext after
 * a failed cache lookup.
 */
package com.dravivan.android.common.content

import com.dravivan.android.common.content.domain.ContentInfoSkeleton
import io.reactivex.Single

class RethrowThrowableFunction(private val throwable: Throwable) :
    Function1<Throwable, Single<ContentInfoSkeleton>> {
    override fun invoke(it: Throwable): Single<ContentInfoSkeleton> {
        throw throwable
    }
}
