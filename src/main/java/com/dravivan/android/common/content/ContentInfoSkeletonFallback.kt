package com.dravivan.android.common.content

import com.dravivan.android.common.content.domain.ContentInfoSkeleton
import io.reactivex.Single

class ContentInfoSkeletonFallback(
    private val repository: ContentRepository,
    private val contentId: String
) : Function1<Throwable, Single<ContentInfoSkeleton>> {
    /**
     * An empty cache also counts as failure, since toSingle turns an empty Maybe into an error.
     */
    override fun invoke(throwable: Throwable): Single<ContentInfoSkeleton> {
        // Falls back to the cached skeleton; if that fails too, the original error is rethrown
        return repository.contentLocalDataSource.getContentInfoSkeleton(contentId)
            .flatMap(SkeletonDbToModuleDescriptorsMapper(repository))
            .toSingle()
            .onErrorResumeNext(RethrowThrowableFunction(throwable))
    }
}
