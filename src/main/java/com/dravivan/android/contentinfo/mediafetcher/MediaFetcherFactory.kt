/*
 * Builds MediaFetcher instances. The interactor, experimenter manager and logger are fixed when
 * the factory is built, and each create call joins them with that call's skeleton data, nullable
 * author id and listener.
 */
package com.dravivan.android.contentinfo.mediafetcher

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.domain.ContentInfoSkeletonLean
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.interfaces.Logger

class MediaFetcherFactory(
    private val contentInteractor: ContentInteractor,
    private val experimenterManager: ExperimenterManager,
    private val logger: Logger
) {
    /**
     * Returns a new fetcher on every call, and nothing is cached between calls.
     */
    fun create(
        skeletonData: ContentInfoSkeletonLean,
        authorId: String?,
        mediaFetcherListener: MediaFetcherListener
    ) =
        MediaFetcher(
            contentInteractor,
            skeletonData,
            authorId,
            mediaFetcherListener,
            experimenterManager,
            logger
        )
}
