/*
 * Loads every interface listed in a content skeleton and turns each one into module info, using a
 * factory chosen by interface type. It then sets a RefreshModule view command so that the matching
 * module already held in state is replaced by the factory's refresh lambda.
 * fetchInterfacesAndRefreshContentModules runs the full pass: it clears module metadata, fetches
 * each descriptor in order, may start media playback and then reports through onRefresh.
 * reFetchInterface repeats the fetch for one type only. Paginated types go through a pager and a
 * separate factory; plain types go through a single fetch that can return null. Exceptions raised
 * while applying a refresh go to handleError, while exceptions from fetching propagate to the
 * caller.
 */
package com.dravivan.android.contentinfo.interfacefetcher

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.domain.ContentInfoSkeletonLean
import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePagingHelper
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory.ContentModuleFactoryLocator
import com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory.ContentModuleInfo
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcher
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import kotlinx.coroutines.CoroutineDispatcher

/**
 * payWalled and ioDispatcher are used only to set up the factories in init, so they are not kept
 * as fields.
 */
class InterfaceFetcher(
    private val moduleFactoryLocator: ContentModuleFactoryLocator,
    private val contentInteractor: ContentInteractor,
    private val state: ContentInfoState,
    payWalled: Boolean,
    private val skeletonData: ContentInfoSkeletonLean,
    private val mediaFetcher: MediaFetcher,
    private val pagingHelper: ContentInterfacePagingHelper,
    private val metadataHandler: ModulesMetadataHandler,
    private val onRefresh: (ContentInfoSkeletonLean) -> Unit,
    private val handleError: (Throwable) -> Unit,
    ioDispatcher: CoroutineDispatcher
) {

    init {
        // Runs at construction, so the factories are set up with this entity id, pay-wall flag,
        // metadata handler and dispatcher before any fetch method can ask the locator for them.
        moduleFactoryLocator.initializeFactories(state, skeletonData.entityId, payWalled, metadataHandler, ioDispatcher)
    }

    /**
     * Fetches one interface and, if module info comes back, rewrites the matching module in state;
     * media is fetched only when that module's config asks for it.
     */
    private suspend fun fetchInterfaceAndRefreshModule(interfaceDescriptor: InterfaceDescriptor) {
        // pagingHelper decides per interface type whether the pager path or the single-fetch path
        // is used.
        val moduleInfo = if (!pagingHelper.isPaginationEnabled(interfaceDescriptor.interfaceType)) {
            getModuleInfo(interfaceDescriptor)
        } else {
            getPaginatedModuleInfo(interfaceDescriptor)
        }

        // Only the non-paginated path can yield null, when the interactor returns no domain. The
        // paginated path always returns info, so it always reaches refreshModule.
        moduleInfo?.let { info ->
            refreshModule(
                interfaceType = interfaceDescriptor.interfaceType,
                refreshModuleLambda = info.refreshLambda
            )

            // This runs after refreshModule, so the media command is written to viewCommands after
            // the refresh command.
            if (info.config.shouldFetchMedia) {
                // Passes the author-or-narrator id, unlike the fallback in
                // fetchMediaIfContentHasNoAuthorOrNarrator, which passes the content id alone.
                state.viewCommands.value = mediaFetcher.fetchMediaToPlay(
                    state.contentId,
                    state.authorOrNarratorId()
                )
            }
        }
    }

    /**
     * Fallback playback runs only when no descriptor is a narrator-select or author-select-gender
     * interface. For example, [PageHeader, RelatedContent] triggers a fetch, while [PageHeader,
     * AuthorSelectGender] or any list containing SelectNarrator does not.
     */
    private suspend fun fetchMediaIfContentHasNoAuthorOrNarrator(interfaceDescriptors: List<InterfaceDescriptor>) {
        if (interfaceDescriptors.any { it.interfaceType is ContentInterfaceType.ContentInfoSelectNarrator }) return

        // An index of -1 means no author-select-gender descriptor exists; this is the same test as
        // a "none" check.
        if (interfaceDescriptors.indexOfFirst {
                it.interfaceType is ContentInterfaceType.ContentInfoAuthorSelectGender
            } == -1
        ) {
            state.viewCommands.value = mediaFetcher.fetchMediaToPlay(
                state.contentId
            )
        }
    }

    private suspend fun getModuleInfo(interfaceDescriptor: InterfaceDescriptor): ContentModuleInfo? {
        // A null domain returns before any factory lookup, so no module is refreshed for this
        // interface.
        val domain = contentInteractor.getContentInfoInterface(state.contentId, interfaceDescriptor) ?: return null
        val factory = moduleFactoryLocator.get(interfaceDescriptor.interfaceType)
        return factory.create(domain)
    }

    private suspend fun getPaginatedModuleInfo(interfaceDescriptor: InterfaceDescriptor): ContentModuleInfo {
        val interfaceType = interfaceDescriptor.interfaceType
        // Content type and page size come from pagingHelper for this interface type. The pager
        // result is handed unchanged to the paginated factory.
        val pagingData = contentInteractor.getContentInterfacePager(
            contentId = state.contentId,
            contentType = pagingHelper.getContentType(interfaceType),
            interfaceDescriptor = interfaceDescriptor,
            pageSize = pagingHelper.getPageSize(interfaceType)
        )

        return moduleFactoryLocator
            .getFactoryForPaginatedModule(interfaceType)
            .create(pagingData)
    }

    /**
     * Every branch follows the same steps: find the first module of this type in state, cast it to
     * the subtype expected for that type, and emit RefreshModule at its index with the lambda's
     * result. If the module at that index has a different subtype, the cast throws and the
     * exception goes to handleError.
     */
    @Suppress("LongMethod")
    private fun refreshModule(
        interfaceType: ContentInterfaceType,
        refreshModuleLambda: (ContentModule) -> ContentModule
    ) {
        try {
            // Interface types with no branch are ignored, so their modules are never refreshed.
            when (interfaceType) {
                is ContentInterfaceType.ContentInfoDownloadContent -> {
                    // A null module list is treated as empty, so the index is -1 and nothing is
                    // refreshed.
                    val currentModules = state.contentModules.value.orEmpty()
                    // Matches the first module whose type equals interfaceType; any later module
                    // of the same type is left untouched.
                    val moduleIndex = currentModules.indexOfFirst { it.type == interfaceType }
                    if (moduleIndex != NOT_FOUND_INDEX) {
                        val currentModule = currentModules[moduleIndex] as ContentModule.DownloadModule
                        // The index is the module's position in the current list. For example,
                        // with [Header, Download, Related], Download sits at 1, which gives
                        // RefreshModule(1, lambda(DownloadModule)).
                        state.viewCommands.value = ContentInfoState.ViewCommand.RefreshModule(
                            moduleIndex,
                            refreshModuleLambda(currentModule)
                        )
                    }
                }
                is ContentInterfaceType.ContentInfoPageHeader -> {
                    val currentModules = state.contentModules.value.orEmpty()
                    val moduleIndex = currentModules.indexOfFirst { it.type == interfaceType }
                    if (moduleIndex != NOT_FOUND_INDEX) {
                        val currentModule = currentModules[moduleIndex] as ContentModule.HeaderModule
                        state.viewCommands.value = ContentInfoState.ViewCommand.RefreshModule(
                            moduleIndex,
                            refreshModuleLambda(currentModule)
                        )
                    }
                }
                is ContentInterfaceType.ContentInfoMinimalPageHeader -> {
                    val currentModules = state.contentModules.value.orEmpty()
                    val moduleIndex = currentModules.indexOfFirst { it.type == interfaceType }
                    if (moduleIndex != NOT_FOUND_INDEX) {
                        val currentModule = currentModules[moduleIndex] as ContentModule.MinimalHeaderModule
                        state.viewCommands.value = ContentInfoState.ViewCommand.RefreshModule(
                            moduleIndex,
                            refreshModuleLambda(currentModule)
                        )
                    }
                }
                is ContentInterfaceType.ContentInfoAuthorSelectGender -> {
                    val currentModules = state.contentModules.value.orEmpty()
                    val moduleIndex = currentModules.indexOfFirst { it.type == interfaceType }
                    if (moduleIndex != NOT_FOUND_INDEX) {
                        val currentModule = currentModules[moduleIndex] as ContentModule.AuthorModule
                        state.viewCommands.value = ContentInfoState.ViewCommand.RefreshModule(
                            moduleIndex,
                            refreshModuleLambda(currentModule)
                        )
                    }
                }
                is ContentInterfaceType.ContentInfoRelatedTechniques -> {
                    val currentModules = state.contentModules.value.orEmpty()
                    val moduleIndex = currentModules.indexOfFirst { it.type == interfaceType }
                    if (moduleIndex != NOT_FOUND_INDEX) {
                        val currentModule = currentModules[moduleIndex] as ContentModule.TechniquesModule
                        state.viewCommands.value = ContentInfoState.ViewCommand.RefreshModule(
                            moduleIndex,
                            refreshModuleLambda(currentModule)
                        )
                    }
                }
                is ContentInterfaceType.ContentInfoSelectNarrator -> {
                    val currentModules = state.contentModules.value.orEmpty()
                    val moduleIndex = currentModules.indexOfFirst { it.type == interfaceType }
                    if (moduleIndex != NOT_FOUND_INDEX) {
                        val currentModule = currentModules[moduleIndex] as ContentModule.NarratorModule
                        state.viewCommands.value = ContentInfoState.ViewCommand.RefreshModule(
                            moduleIndex,
                            refreshModuleLambda(currentModule)
                        )
                    }
                }
                is ContentInterfaceType.ContentInfoCollectionContentList -> {
                    val currentModules = state.contentModules.value.orEmpty()
                    val moduleIndex = currentModules.indexOfFirst { it.type == interfaceType }
                    if (moduleIndex != NOT_FOUND_INDEX) {
                        // This branch has no cast, so a module of any subtype is passed to the
                        // lambda.
                        val currentModule = currentModules[moduleIndex]
                        state.viewCommands.value = ContentInfoState.ViewCommand.RefreshModule(
                            moduleIndex,
                            refreshModuleLambda(currentModule)
                        )
                    }
                }
                is ContentInterfaceType.ContentInfoCollectionContentTiles,
                is ContentInterfaceType.ContentInfoRelatedContent -> {
                    // This branch serves both CollectionContentTiles and RelatedContent, and both
                    // expect a CollectionContentModule.
                    val currentModules = state.contentModules.value.orEmpty()
                    val moduleIndex = currentModules.indexOfFirst { it.type == interfaceType }
                    if (moduleIndex != NOT_FOUND_INDEX) {
                        val currentModule = currentModules[moduleIndex] as ContentModule.CollectionContentModule
                        state.viewCommands.value = ContentInfoState.ViewCommand.RefreshModule(
                            moduleIndex,
                            refreshModuleLambda(currentModule)
                        )
                    }
                }
                is ContentInterfaceType.ContentInfoLeveledSessionTimeline -> {
                    val currentModules = state.contentModules.value.orEmpty()
                    val moduleIndex = currentModules.indexOfFirst { it.type == interfaceType }
                    if (moduleIndex != NOT_FOUND_INDEX) {
                        val currentModule = currentModules[moduleIndex] as ContentModule.MultiLevelSessionsModule
                        state.viewCommands.value = ContentInfoState.ViewCommand.RefreshModule(
                            moduleIndex,
                            refreshModuleLambda(currentModule)
                        )
                    }
                }
                is ContentInterfaceType.ContentInfoCourseSessionTimeline -> {
                    val currentModules = state.contentModules.value.orEmpty()
                    val moduleIndex = currentModules.indexOfFirst { it.type == interfaceType }
                    if (moduleIndex != NOT_FOUND_INDEX) {
                        val currentModule = currentModules[moduleIndex] as ContentModule.SingleLevelSessionsModule
                        state.viewCommands.value = ContentInfoState.ViewCommand.RefreshModule(
                            moduleIndex,
                            refreshModuleLambda(currentModule)
                        )
                    }
                }
                else -> Unit
            }
        } catch (throwable: Throwable) {
            // Exceptions from the cast, the lambda or the state write stop here. The caller then
            // goes on to the media check and to later descriptors.
            handleError(throwable)
        }
    }

    /**
     * Metadata is cleared before any fetch, and descriptors are fetched one after another in
     * skeleton order, each awaited before the next. If a fetch throws, the remaining descriptors,
     * the fallback media fetch and onRefresh are all skipped.
     */
    suspend fun fetchInterfacesAndRefreshContentModules() {
        val interfaceDescriptors = skeletonData.interfaceDescriptors
        metadataHandler.clearModulesMetadata()

        interfaceDescriptors.forEach {
            fetchInterfaceAndRefreshModule(it)
        }

        fetchMediaIfContentHasNoAuthorOrNarrator(interfaceDescriptors)

        // Receives the same skeleton that drove the fetches, and only after every descriptor and
        // the media fallback have run.
        onRefresh.invoke(skeletonData)
    }

    /**
     * Refreshes only the first descriptor whose type equals the given type. Metadata is not
     * cleared, and neither fallback media nor onRefresh runs; a type missing from the skeleton
     * does nothing.
     */
    suspend fun reFetchInterface(type: ContentInterfaceType) {
        skeletonData
            .interfaceDescriptors
            .firstOrNull { it.interfaceType == type }
            ?.also { fetchInterfaceAndRefreshModule(it) }
    }

    companion object {
        /**
         * The value indexOfFirst returns when no module matches.
         */
        private const val NOT_FOUND_INDEX = -1
    }
}
