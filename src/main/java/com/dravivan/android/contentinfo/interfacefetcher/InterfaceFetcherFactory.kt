/*
 * Builds an InterfaceFetcher for one content info screen. It combines the dependencies held for
 * every screen (the module factory locator, the content interactor and the paging helper) with
 * that screen's own state, skeleton, media fetcher, metadata handler, callbacks and dispatcher.
 * Each call makes a new fetcher, and nothing is kept between calls.
 */
package com.dravivan.android.contentinfo.interfacefetcher

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.domain.ContentInfoSkeletonLean
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePagingHelper
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory.ContentModuleFactoryLocator
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcher
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.favorites.data.FavoritesRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Makes the interface fetcher of one content info screen from the skeleton it loaded.
 */
class InterfaceFetcherFactory(
    private val contentInteractor: ContentInteractor,
    val contentTileMapper: ContentTileMapper,
    val experimenterManager: ExperimenterManager,
    val favoritesRepository: FavoritesRepository,
    private val moduleFactoryLocator: ContentModuleFactoryLocator,
    private val pagingHelper: ContentInterfacePagingHelper
) {

    /**
     * Each argument goes to the fetcher unchanged, but the order differs from this signature: the
     * locator and interactor come first, and the paging helper sits between the media fetcher and
     * the metadata handler. A new parameter has to be placed correctly in both lists.
     */
    @Suppress("LongParameterList")
    fun create(
        state: ContentInfoState,
        payWalled: Boolean,
        skeletonData: ContentInfoSkeletonLean,
        mediaFetcher: MediaFetcher,
        metadataHandler: ModulesMetadataHandler,
        onRefresh: (ContentInfoSkeletonLean) -> Unit,
        handleError: (Throwable) -> Unit,
        ioDispatcher: CoroutineDispatcher
    ): InterfaceFetcher = InterfaceFetcher(
        moduleFactoryLocator,
        contentInteractor,
        state,
        payWalled,
        skeletonData,
        mediaFetcher,
        pagingHelper,
        metadataHandler,
        onRefresh,
        handleError,
        ioDispatcher
    )
}
