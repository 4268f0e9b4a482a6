/*
 * Maps each content interface type to the factory that builds its module, and keeps one factory
 * per module kind for a single content info screen. initializeFactories creates all the factories
 * together and binds them to the same ContentInfoState, activity group id, paywall flag, metadata
 * handler and dispatcher. It must therefore run before get or getFactoryForPaginatedModule hands
 * any of them out. Three interface types share one collection factory instance, and get records on
 * it which of two of those types asked for it. Pagination is routed separately and is offered only
 * for the collection list type.
 */
package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.experimenter.helpers.ContentSharing
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.collectioncontent.CollectionContentModuleHelper
import com.dravivan.android.contentinfo.interfacefetcher.ModulesMetadataHandler
import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.favorites.data.FavoritesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.NotImplementedError

/**
 * Repositories, mappers and helpers arrive through the constructor and outlive any one screen
 * setup; the screen-specific values reach the factories only through initializeFactories.
 */
@Suppress("LongParameterList")
class ContentModuleFactoryLocator(
    val favoritesRepository: FavoritesRepository,
    val experimenterManager: ExperimenterManager,
    val contentTileMapper: ContentTileMapper,
    val contentInteractor: ContentInteractor,
    val contentShareRepository: ContentShareRepository,
    val contentSharing: ContentSharing,
    private val collectionContentHelper: CollectionContentModuleHelper,
    private val logger: Logger
) {

    /**
     * Reading any of these fields before initializeFactories has assigned it throws
     * UninitializedPropertyAccessException, so both lookup methods depend on that call having run
     * first.
     */
    private lateinit var pageHeaderContentModuleFactory: PageHeaderContentModuleFactory
    private lateinit var minimalPageHeaderContentModuleFactory: MinimalPageHeaderContentModuleFactory
    private lateinit var authorContentModuleFactory: AuthorContentModuleFactory
    private lateinit var narratorContentModuleFactory: NarratorContentModuleFactory
    private lateinit var singleLevelSessionContentModuleFactory: SingleLevelSessionContentModuleFactory
    private lateinit var multiLevelSessionsContentModuleFactory: MultiLevelSessionsContentModuleFactory
    private lateinit var downloadContentModuleFactory: DownloadContentModuleFactory
    private lateinit var relatedTechniquesContentModuleFactory: RelatedTechniquesContentModuleFactory
    private lateinit var collectionContentModuleFactory: CollectionContentModuleFactory
    private lateinit var paginatedCollectionContentModuleFactory: PaginatedCollectionContentModuleFactory

    /**
     * Returns an existing factory instance rather than a new one, so repeated calls for the same
     * type get the same object until initializeFactories runs again; any type outside the eleven
     * listed ends in NotImplementedError.
     */
    fun get(interfaceType: ContentInterfaceType): ContentModuleFactory {
        return when (interfaceType) {
            is ContentInterfaceType.ContentInfoPageHeader -> pageHeaderContentModuleFactory
            is ContentInterfaceType.ContentInfoMinimalPageHeader -> minimalPageHeaderContentModuleFactory
            is ContentInterfaceType.ContentInfoAuthorSelectGender -> authorContentModuleFactory
            is ContentInterfaceType.ContentInfoSelectNarrator -> narratorContentModuleFactory
            is ContentInterfaceType.ContentInfoCourseSessionTimeline -> singleLevelSessionContentModuleFactory
            is ContentInterfaceType.ContentInfoLeveledSessionTimeline -> multiLevelSessionsContentModuleFactory
            is ContentInterfaceType.ContentInfoDownloadContent -> downloadContentModuleFactory
            is ContentInterfaceType.ContentInfoRelatedTechniques -> relatedTechniquesContentModuleFactory
            is ContentInterfaceType.ContentInfoCollectionContentList -> collectionContentModuleFactory.apply {
                // The collection factory is shared, so this assignment changes what every holder
                // of it sees; for example, after a related-content request, a later tiles request
                // gets the same instance with the related-content type still set, because the
                // tiles branch assigns nothing.
                originalInterfaceType = ContentInterfaceType.ContentInfoCollectionContentList
            }
            is ContentInterfaceType.ContentInfoCollectionContentTiles -> collectionContentModuleFactory
            is ContentInterfaceType.ContentInfoRelatedContent -> collectionContentModuleFactory.apply {
                originalInterfaceType = ContentInterfaceType.ContentInfoRelatedContent
            }
            else -> throw NotImplementedError("Unrecognized interface type $interfaceType")
        }
    }

    /**
     * Only the collection list type has a paginated factory; every other type, including
     * collection tiles and related content, throws NotImplementedError here even though get
     * accepts them.
     */
    fun getFactoryForPaginatedModule(interfaceType: ContentInterfaceType): PaginatedContentModuleFactory {
        return when (interfaceType) {
            is ContentInterfaceType.ContentInfoCollectionContentList -> paginatedCollectionContentModuleFactory
            else -> throw NotImplementedError("Pagination is not supported for $interfaceType")
        }
    }

    /**
     * Builds a fresh set of all ten factories on every call and replaces the previous ones, so a
     * second call rebinds every factory to the new state and drops any originalInterfaceType set
     * on the old collection factory.
     */
    fun initializeFactories(
        state: ContentInfoState,
        activityGroupId: String,
        payWalled: Boolean,
        metadataHandler: ModulesMetadataHandler,
        ioDispatcher: CoroutineDispatcher
    ) {
        // Only the page header factory receives the share repository and the share experiment
        // helper, and only the narrator factory receives the logger.
        pageHeaderContentModuleFactory = PageHeaderContentModuleFactory(
            favoritesRepository,
            state,
            contentTileMapper,
            contentShareRepository,
            experimenterManager,
            contentSharing
        )
        minimalPageHeaderContentModuleFactory = MinimalPageHeaderContentModuleFactory(
            favoritesRepository,
            state,
            contentTileMapper
        )
        authorContentModuleFactory = AuthorContentModuleFactory(
            state,
            experimenterManager,
            metadataHandler,
            contentInteractor
        )
        narratorContentModuleFactory = NarratorContentModuleFactory(
            state,
            payWalled,
            contentInteractor,
            metadataHandler,
            logger
        )
        singleLevelSessionContentModuleFactory = SingleLevelSessionContentModuleFactory(
            state,
            activityGroupId,
            contentInteractor,
            payWalled,
            experimenterManager,
            ioDispatcher
        )
        multiLevelSessionsContentModuleFactory = MultiLevelSessionsContentModuleFactory(
            contentInteractor,
            activityGroupId,
            payWalled,
            state,
            ioDispatcher
        )
        downloadContentModuleFactory = DownloadContentModuleFactory(
            contentInteractor,
            payWalled,
            state,
            metadataHandler
        )
        relatedTechniquesContentModuleFactory = RelatedTechniquesContentModuleFactory(
            contentInteractor,
            contentTileMapper,
            state
        )
        // The regular and paginated collection factories are separate instances built from the
        // same mapper, state and helper, so setting originalInterfaceType through get affects only
        // the regular one.
        collectionContentModuleFactory = CollectionContentModuleFactory(
            contentTileMapper,
            state,
            collectionContentHelper = collectionContentHelper
        )
        paginatedCollectionContentModuleFactory = PaginatedCollectionContentModuleFactory(
            contentTileMapper,
            state,
            collectionContentHelper = collectionContentHelper
        )
    }
}
