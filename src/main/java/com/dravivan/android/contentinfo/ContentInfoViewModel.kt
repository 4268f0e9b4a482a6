/*
 * Drives the content info screen through a shared ContentInfoState. init reads the intent extras
 * into the state, starts following the content's download work and calls load. load fetches the
 * content's skeleton off the main thread and turns its interface descriptors into placeholder
 * modules separated by dividers. It then creates the media fetcher and the interface fetcher,
 * which fills the modules in and reports back through the listener and metadata callbacks. Every
 * user action ends by setting state.viewCommands, which the activity turns into UI; play requests
 * pass a paywall check and then a sensitive-content consent check before the player opens.
 */
package com.dravivan.android.contentinfo

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.dravivan.android.R
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.common.content.domain.ContentInfoSkeletonLean
import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.common.content.primavista.model.ParentContainer
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetsList
import com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper
import com.dravivan.android.common.utils.EdhsUtils
import com.dravivan.android.common.workers.DownloadMediaWorker
import com.dravivan.android.contentinfo.author.Author
import com.dravivan.android.contentinfo.collectioncontent.CollectionContentModuleHelper
import com.dravivan.android.contentinfo.interfacefetcher.InterfaceFetcher
import com.dravivan.android.contentinfo.interfacefetcher.InterfaceFetcherFactory
import com.dravivan.android.contentinfo.interfacefetcher.ModulesMetadataHandler
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcher
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherListener
import com.dravivan.android.contentinfo.models.Session
import com.dravivan.android.contentinfo.narrator.NarratorViewItem
import com.dravivan.android.contentinfo.room.entity.MediaItem
import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.content.domain.Sleepcast
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.playlist.Playlist
import com.dravivan.android.core.common.restrictions.network.PlatformNetworkRestrictions
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.tracing.ScreenTracer
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.NetworkUtils
import com.dravivan.android.core.common.utils.RequiredNetwork
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.favorites.data.FavoritesRepository
import com.dravivan.android.gdpr.sensitivecontent.SensitiveContentRepository
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.player.models.ActivityVariation
import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.player.models.Video
import com.dravivan.android.player.models.Sleepcast as SleepcastItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * The content info screen: loads the content's skeleton, shows one module a interface while each
 * interface is fetched, and answers the modules' clicks (favourite, share, author and narrator,
 * sessions, download) and the play button with the commands of [ContentInfoState.viewCommands].
 */
@Suppress("LongParameterList", "TooManyFunctions")
class ContentInfoViewModel(
    mindfulTracker: MindfulTracker,
    val state: ContentInfoState,
    private val contentInteractor: ContentInteractor,
    private val userRepository: UserRepository,
    private val userLanguageRepository: UserLanguageRepository,
    private val favoritesRepository: FavoritesRepository,
    private val edhsUtils: EdhsUtils,
    private val downloadModuleManager: DownloadModuleManager,
    private val mediaFetcherFactory: MediaFetcherFactory,
    private val interfaceFetcherFactory: InterfaceFetcherFactory,
    private val dynamicFontManager: DynamicFontManager,
    private val contentTagsMapper: ContentTagsMapper,
    directToPlayHelperFactory: DirectToPlayHelper.Factory,
    private val experimenterManager: ExperimenterManager,
    private val podcastExperimentHelper: PodcastExperimentHelper,
    private val screenTracer: ScreenTracer,
    private val collectionContentHelper: CollectionContentModuleHelper,
    private val sensitiveContentRepository: SensitiveContentRepository,
    private val contentShareRepository: ContentShareRepository,
    private val logger: Logger,
    private val platformNetworkRestrictions: PlatformNetworkRestrictions,
    private val networkUtils: NetworkUtils,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(mindfulTracker), ContentInfoAdapter.ContentInfoHandler, MediaFetcherListener, ModulesMetadataHandler {

    override val screen: Screen = Screen.ContentInfo()

    /** Plays a related tile straight away, or opens its own content info screen. */
    val directToPlayHelper: DirectToPlayHelper = directToPlayHelperFactory.create(
        viewModelScope,
        { directions -> state.viewCommands.value = ContentInfoState.ViewCommand.LaunchPlayerWithBundle(directions.arguments) },
        { bundle -> state.viewCommands.value = ContentInfoState.ViewCommand.LaunchContentInfoWithBundle(bundle) }
    )

    private var skeleton: ContentInfoSkeletonLean? = null
    /**
     * Decides whether play sends the upsell instead of playing; it stays false until load computes
     * it from the skeleton.
     */
    private var payWalled = false
    /**
     * Created in load; while it is null, fetchMedia returns without doing anything.
     */
    private var mediaFetcher: MediaFetcher? = null
    /**
     * Created in load; while it is null, a course restart refetches nothing.
     */
    private var interfaceFetcher: InterfaceFetcher? = null
    /**
     * Collects the metadata the interface fetcher hands over, until it asks for a clear.
     */
    private val modulesMetadata = mutableListOf<Any>()
    /**
     * The activity the media fetcher last reported; the play button falls back to it for bundles
     * that have no branch of their own.
     */
    private var fetchedActivity: ContentActivity? = null
    /**
     * Held so onCleared can remove the observer that was added to it.
     */
    private var downloadWorkInfos: LiveData<List<WorkInfo>>? = null
    /**
     * Receives every work info under this content's tag, as registered in followDownloadWork.
     */
    private val downloadWorkObserver = Observer<List<WorkInfo>> { workInfos ->
        val (downloads, deletions) = workInfos.partition { DownloadMediaWorker::class.java.name in it.tags }
        downloadModuleManager.processDownloadMediaItemsWorkInfos(downloads)
        downloadModuleManager.processDeleteMediaItemsWorkInfos(deletions)
    }
    /**
     * Applies the download module manager's own events to the download module.
     */
    private val downloadEventObserver = Observer<DownloadEvent> { updateDownloadModule(it) }

    /** Reads the screen's intent extras into the state and loads the content. */
    fun init(extras: Bundle) {
        // Missing extras give defaults: an empty content id, dark mode off, and a mode info with
        // no id and an empty name and slug. The other strings stay null.
        state.withArgs(
            contentId = extras.getString(CONTENT_ID).orEmpty(),
            darkModeEnabled = extras.getBoolean(DARK_MODE_ENABLED),
            modeInfo = extras.getParcelable(MODE_INFO) ?: ModeInfo(null, "", ""),
            topicId = extras.getString(TOPIC_ID),
            topicName = extras.getString(TOPIC_NAME),
            trackingName = extras.getString(TRACKING_NAME),
            collectionId = extras.getString(COLLECTION_ID),
            contentGroupId = extras.getString(CONTENT_GROUP_ID),
            contentGroupName = extras.getString(CONTENT_GROUP_NAME),
            guidedProgramSlug = extras.getString(GUIDED_PROGRAM_SLUG)
        )
        // Both calls below read state.contentId, so they must run after withArgs.
        followDownloadWork()
        load()
    }

    /** The download row follows the content's download and delete work through the download module manager. */
    private fun followDownloadWork() {
        // The tag is DOWNLOAD_WORK_TAG plus the content id, the same tag onDownloadToggleClicked
        // gives the work it queues.
        downloadWorkInfos = contentInteractor.getWorkInfosByTagLiveData(DOWNLOAD_WORK_TAG + state.contentId)
            .also { it.observeForever(downloadWorkObserver) }
        // observeForever has no lifecycle owner, so both observers stay registered until onCleared
        // removes them.
        downloadModuleManager.getModuleProcessEventLiveData().observeForever(downloadEventObserver)
    }

    /**
     * Removes the two observers followDownloadWork added. The work list is null if init never ran,
     * and the safe call then skips it.
     */
    override fun onCleared() {
        downloadWorkInfos?.removeObserver(downloadWorkObserver)
        downloadModuleManager.getModuleProcessEventLiveData().removeObserver(downloadEventObserver)
    }

    fun load() {
        viewModelScope.launch {
            try {
                // The skeleton is read on the IO dispatcher; the rest of the block resumes on the
                // view model scope's main dispatcher.
                val skeletonData = withContext(ioDispatcher) { contentInteractor.getSkeletonData(this, state.contentId) }
                skeleton = skeletonData
                // The content's type, slug, entity id and tags go into the state, where playing,
                // sharing, downloading and course reset read them.
                state.contentType = skeletonData.contentType
                state.contentSlug = skeletonData.slug
                state.entityId = skeletonData.entityId
                state.contentTags = contentTagsMapper(skeletonData.tags)
                // Paywall status depends on whether the content is for subscribers and on the
                // content id.
                payWalled = contentInteractor.isContentPaywalled(skeletonData.isSubscriberContent, state.contentId)
                // The placeholder modules are shown at once, before any interface has been
                // fetched.
                state.contentModules.value = skeletonModules(skeletonData.interfaceDescriptors)
                // The media fetcher is made with the chosen author or narrator id and this view
                // model as its listener. It is stored before the interface fetcher is created,
                // since that fetcher also receives it.
                val fetcher = mediaFetcherFactory.create(skeletonData, state.authorOrNarratorId(), this@ContentInfoViewModel)
                mediaFetcher = fetcher
                // The interface fetcher gets the state, the paywall flag, the skeleton and the
                // media fetcher, plus this view model for module metadata, a callback that closes
                // the screen's tracing transaction, and handleError. Creating it starts the fetch
                // of every interface.
                interfaceFetcher = interfaceFetcherFactory.create(
                    state, payWalled, skeletonData, fetcher, this@ContentInfoViewModel,
                    { screenTracer.closeScreenTransaction() }, ::handleError, ioDispatcher
                ).also { it.fetchInterfacesAndRefreshContentModules() }
            } catch (throwable: Exception) {
                // Any exception from the skeleton read or the fetcher setup is logged and shown as
                // the error toast.
                handleError(throwable)
            }
        }
    }

    /** Puts a module the fetcher refreshed in its place; the screen lists the visible ones. */
    fun refreshModule(command: ContentInfoState.ViewCommand.RefreshModule) {
        // A copy is edited and set back, so each refresh stores a new list.
        val modules = state.contentModules.value.orEmpty().toMutableList()
        // An index outside the list is ignored: with 5 modules, index 5 changes nothing.
        if (command.index in modules.indices) {
            modules[command.index] = command.contentModule
            state.contentModules.value = modules
        }
    }

    /**
     * Maps each descriptor to a placeholder module by its interface type and drops unknown types;
     * a download module starts as NOT_STARTED. Three descriptors of the header, narrator and
     * download types give header, divider, narrator, divider, download: a divider follows each
     * module and the last divider is dropped. No known descriptors give an empty list.
     */
    private fun skeletonModules(descriptors: List<InterfaceDescriptor>): List<ContentModule> =
        descriptors.mapNotNull { descriptor ->
            when (descriptor.interfaceType) {
                is ContentInterfaceType.ContentInfoPageHeader -> ContentModule.HeaderModule(interfaceDescriptor = descriptor)
                is ContentInterfaceType.ContentInfoMinimalPageHeader -> {
                    // As a side effect, marks the state as using the minimal header.
                    state.isUsingMinimalHeader.value = true
                    ContentModule.MinimalHeaderModule(interfaceDescriptor = descriptor)
                }
                is ContentInterfaceType.ContentInfoAuthorSelectGender -> ContentModule.AuthorModule(descriptor)
                is ContentInterfaceType.ContentInfoSelectNarrator -> ContentModule.NarratorModule(interfaceDescriptor = descriptor)
                is ContentInterfaceType.ContentInfoCourseSessionTimeline -> ContentModule.SingleLevelSessionsModule(interfaceDescriptor = descriptor)
                is ContentInterfaceType.ContentInfoLeveledSessionTimeline -> ContentModule.MultiLevelSessionsModule(interfaceDescriptor = descriptor)
                is ContentInterfaceType.ContentInfoDownloadContent -> ContentModule.DownloadModule(
                    DownloadModel("", state.contentId, "", "", 0, DownloadState.NOT_STARTED), descriptor
                )
                is ContentInterfaceType.ContentInfoRelatedTechniques -> ContentModule.TechniquesModule(interfaceDescriptor = descriptor)
                is ContentInterfaceType.ContentInfoCollectionContentList,
                is ContentInterfaceType.ContentInfoCollectionContentTiles,
                is ContentInterfaceType.ContentInfoRelatedContent -> ContentModule.CollectionContentModule(descriptor)
                else -> null
            }
        }.flatMap { listOf(it, ContentModule.DividerModule) }.dropLast(1)

    private fun handleError(throwable: Throwable) {
        // Logs with the content id, then sends the generic error command that the activity shows
        // as a toast.
        logger.error(throwable, "content info ${state.contentId}")
        state.viewCommands.value = ContentInfoState.ViewCommand.ShowError(R.string.error)
    }

    /**
     * Index of the first full header module in the full list, dividers included; -1 when there is
     * none, as with only a minimal header.
     */
    private fun headerIndex() = state.contentModules.value.orEmpty().indexOfFirst { it is ContentModule.HeaderModule }

    override fun onFavoriteClicked() {
        // The index is taken once, so every command from this click points at the same row.
        val index = headerIndex()
        // The target is the opposite of the current state; state.isFavorite changes only after the
        // repository call succeeds.
        val favorite = !state.isFavorite
        // The button stays disabled while the request runs, so a second tap cannot start another
        // one.
        state.viewCommands.value = ContentInfoState.ViewCommand.EnableFavoriteButton(index, false)
        viewModelScope.launch {
            try {
                if (favorite) favoritesRepository.addFavorite(state.contentId) else favoritesRepository.removeFavorite(state.contentId)
                state.isFavorite = favorite
                state.viewCommands.value = if (favorite) {
                    ContentInfoState.ViewCommand.TriggerFavoriteAnimation(index)
                } else {
                    ContentInfoState.ViewCommand.ResetFavoriteAnimation(index)
                }
            } catch (throwable: Exception) {
                logger.error(throwable)
                // On failure the row is set back to the unchanged state.isFavorite.
                state.viewCommands.value = ContentInfoState.ViewCommand.SetFavoriteState(index, state.isFavorite)
            }
            // Runs after both success and failure.
            state.viewCommands.value = ContentInfoState.ViewCommand.EnableFavoriteButton(index, true)
        }
    }

    override fun onAuthorSelected(author: Author) {
        // The author is stored before the save, so the state holds it even if saving fails.
        state.currentAuthor = author
        viewModelScope.launch {
            try {
                // The author choice is saved for this content, and media for that author is
                // fetched only once the save completes.
                contentInteractor.saveAuthorId(state.contentId, author.authorId).await()
                fetchMedia(author.authorId)
            } catch (throwable: Exception) {
                handleError(throwable)
            }
        }
    }

    override fun onNarratorClicked(narratorViewItem: NarratorViewItem) {
        val narrator = narratorViewItem.narrator
        state.currentNarrator = narrator
        // The narrator's id is stored as the preferred author for this content.
        contentInteractor.setPreferredAuthorId(narrator.id.toString(), state.contentId)
        // Only the narrator whose id matches is marked selected; every other narrator is
        // unselected.
        state.updateModule<ContentModule.NarratorModule> { module ->
            module.copy(
                contentModel = module.contentModel.copy(
                    narrators = module.contentModel.narrators.map { it.copy(isSelected = it.narrator.id == narrator.id) }
                )
            )
        }
        // Closes the guides drawer before the media fetch starts.
        state.viewCommands.value = ContentInfoState.ViewCommand.CloseDrawer
        viewModelScope.launch {
            try {
                fetchMedia(narrator.id.toString())
            } catch (throwable: Exception) {
                handleError(throwable)
            }
        }
    }

    private suspend fun fetchMedia(authorId: String?) {
        // Returns without fetching until load has created the media fetcher.
        val fetcher = mediaFetcher ?: return
        // The fetch runs on the IO dispatcher, and the command it returns becomes the next view
        // command.
        state.viewCommands.value = withContext(ioDispatcher) { fetcher.fetchMediaToPlay(state.contentId, authorId) }
    }

    override fun onAboutOurGuidesClicked() {
        // The narrators come from the first narrator module; with none, the drawer gets an empty
        // list.
        val narrators = state.contentModules.value.orEmpty()
            .filterIsInstance<ContentModule.NarratorModule>()
            .firstOrNull()?.contentModel?.narrators.orEmpty()
        // Whether the drawer shows subtitles depends on the content type and the mode info.
        state.viewCommands.value = ContentInfoState.ViewCommand.ShowGuidesDrawer(
            narrators,
            state.darkModeEnabled,
            edhsUtils.isSubtitleVisible(state.contentType, state.modeInfo)
        )
    }

    override fun onSessionClicked(session: Session) {
        when (session.state) {
            // Unsubscribed or locked sessions open the upsell and a loading session ignores the
            // tap. Any other session plays with its own free flag.
            Session.State.Unsubscribed, Session.State.Locked -> state.viewCommands.value = ContentInfoState.ViewCommand.LaunchUpsell
            Session.State.Loading -> Unit
            else -> playActivity(session.activityId, session.freeSession)
        }
    }

    private fun playActivity(activityId: String, freeSession: Boolean = false) {
        viewModelScope.launch {
            try {
                val activity = withContext(ioDispatcher) {
                    // The activity is read with the chosen author or narrator id.
                    contentInteractor.getActivity(activityId, state.authorOrNarratorId()).await()
                }
                // Played as a course; in play, that flag reaches only the consent dialog command.
                play(activity, isCourse = true, freeSession = freeSession)
            } catch (throwable: Exception) {
                handleError(throwable)
            }
        }
    }

    /** The play button: plays what its bundle holds, after the consent sensitive content needs. */
    fun onCtaClicked(buttonBundle: ContentInfoState.ButtonBundle) {
        // Bundles holding an activity or a sleepcast play it, and course bundles play the activity
        // their metadata names. A free trial opens the upsell and a restart asks first. Any other
        // bundle plays the activity the media fetcher last reported, and nothing happens if there
        // is none.
        when (buttonBundle) {
            is ContentInfoState.ButtonBundle.BeginActivity -> play(buttonBundle.activity)
            is ContentInfoState.ButtonBundle.PlayAnimation -> play(buttonBundle.activity)
            is ContentInfoState.ButtonBundle.PlayEdhs -> play(buttonBundle.activity)
            is ContentInfoState.ButtonBundle.BeginSleepcast -> play(buttonBundle.sleepcast)
            is ContentInfoState.ButtonBundle.BeginCourse -> playActivity(buttonBundle.courseMetaData.activityId)
            is ContentInfoState.ButtonBundle.TryFirstSession -> playActivity(buttonBundle.courseMetaData.activityId)
            is ContentInfoState.ButtonBundle.NextSession -> playActivity(buttonBundle.courseMetaData.activityId)
            ContentInfoState.ButtonBundle.StartFreeTrial -> state.viewCommands.value = ContentInfoState.ViewCommand.LaunchUpsell
            is ContentInfoState.ButtonBundle.RestartCourse -> state.viewCommands.value = ContentInfoState.ViewCommand.ShowRestartCourseDialog
            else -> fetchedActivity?.let { play(it) }
        }
    }

    /** Paywalled content opens the upsell, except a session free without a subscription. */
    private fun play(content: Any, isCourse: Boolean = false, freeSession: Boolean = false) {
        // For example, on paywalled content a tap on a free session plays, while the play button
        // goes to the upsell because freeSession defaults to false.
        if (payWalled && !freeSession) {
            state.viewCommands.value = ContentInfoState.ViewCommand.LaunchUpsell
            return
        }
        viewModelScope.launch {
            // When consent is needed, the content waits in the dialog command and comes back
            // through onPlayConsentGiven.
            if (sensitiveContentRepository.shouldShowConsent(state.contentId)) {
                state.viewCommands.value = ContentInfoState.ViewCommand.ShowPlayConsentDialog(content, isCourse)
            } else {
                launchPlayer(content)
            }
        }
    }

    /** The user agreed to play sensitive content: the consent is kept and the content plays. */
    fun onPlayConsentGiven(returnedData: Any) {
        viewModelScope.launch {
            // The consent is saved before the player opens; the paywall was already checked in
            // play.
            sensitiveContentRepository.saveContentConsent(state.contentId)
            launchPlayer(returnedData)
        }
    }

    /** A sleepcast plays on the sleepcast page, a video activity's variations on the video page, others as audio. */
    private fun launchPlayer(content: Any) {
        // Anything other than a sleepcast or an activity gives no items.
        val items = when (content) {
            is Sleepcast -> listOf(SleepcastItem(content))
            is ContentActivity -> content.variations.map { variation ->
                if (content.format == ContentActivity.ContentFormat.VIDEO) {
                    // A video activity gives one video item per variation, carrying the content's
                    // slug.
                    Video(state.contentId, variation.mediaItemId.toString(), content.name, state.contentType,
                        activityVariation = variation, videoSlug = state.contentSlug)
                } else {
                    // Other formats give one audio item per variation, so an activity with three
                    // variations gives three items.
                    ActivityVariation(variation, content.name, content.primaryActivityGroupId, state.contentId, state.contentType)
                }
            }
            else -> emptyList()
        }
        // An empty result, such as an activity without variations, becomes an error instead of an
        // empty player.
        if (items.isEmpty()) {
            handleError(IllegalStateException("Content ${state.contentId} has nothing to play"))
        } else {
            // The items travel with metadata built from the state.
            state.viewCommands.value = ContentInfoState.ViewCommand.LaunchPlayerWithItems(items.toTypedArray(), playerMetadata())
        }
    }

    fun onRestartCourseConfirmed() {
        viewModelScope.launch {
            try {
                // The course is reset on the IO dispatcher before the timelines are refetched.
                withContext(ioDispatcher) { contentInteractor.resetCourse(state.entityId).await() }
                // Both timeline kinds are asked for, and only after the reset succeeded.
                interfaceFetcher?.reFetchInterface(ContentInterfaceType.ContentInfoCourseSessionTimeline)
                interfaceFetcher?.reFetchInterface(ContentInterfaceType.ContentInfoLeveledSessionTimeline)
            } catch (throwable: Exception) {
                handleError(throwable)
            }
        }
    }

    /**
     * Collects the mode, tracking and slug values of the state for the player.
     */
    private fun playerMetadata() = PlayerMetadata(
        modeId = state.modeInfo.modeId,
        modeName = state.modeInfo.modeName,
        modeSlug = state.modeInfo.modeSlug,
        contentTileTrackingName = state.trackingName,
        contentTileContentId = state.contentId,
        contentSlug = state.contentSlug,
        guidedProgramSlug = state.guidedProgramSlug,
        showsPlayedStatus = state.showPlayedStatusAnalytics,
        extraPlayerTrackingAttributes = state.extraPlayerTrackingAttributes
    )

    override fun episodeLinkClicked(parentContainer: ParentContainer) {
        // Opens the episode's parent container in a new content info screen with this screen's
        // dark mode and mode info.
        state.viewCommands.value = ContentInfoState.ViewCommand.LaunchContentInfoWithBundle(
            bundleOf(CONTENT_ID to parentContainer.contentId.toString(), DARK_MODE_ENABLED to state.darkModeEnabled, MODE_INFO to state.modeInfo)
        )
    }

    override fun episodeLinkViewed(parentContainer: ParentContainer) = Unit

    override fun onContentClicked(contentTile: ContentTileViewItem) {
        // The content group id and name travel with the tile in the command.
        state.viewCommands.value = ContentInfoState.ViewCommand.LaunchContentInfo(contentTile, state.contentGroupId, state.contentGroupName)
    }

    override fun onPlayClicked(tile: ContentTileViewItem) {
        // The helper plays the tile at once or opens its content info, through the two callbacks
        // given when it was created.
        directToPlayHelper.fetchMediaAndNavigateToPlayer(
            contentId = tile.contentId,
            trackingName = tile.trackingName,
            modeInfo = state.modeInfo,
            isDarkContentInfoTheme = tile.isDarkContentInfoTheme
        )
    }

    override fun onShareClicked(slug: String) {
        viewModelScope.launch {
            try {
                // The link is asked for with the content id, the content type's name (empty
                // without a type), the tracking name and the content details screen.
                val link = contentShareRepository.getContentShareLink(
                    state.contentId,
                    state.contentType?.name.orEmpty(),
                    state.trackingName.orEmpty(),
                    ContentShareRepository.ContentShareScreen.CONTENT_DETAILS.name,
                    state.contentType?.name.orEmpty()
                )
                state.viewCommands.value = ContentInfoState.ViewCommand.ShowShareSheet(link)
            } catch (throwable: Exception) {
                logger.error(throwable)
                // A failed link is logged and shown as the share error toast.
                state.viewCommands.value = ContentInfoState.ViewCommand.ShowShareErrorToast
            }
        }
    }

    override fun onShareTooltipClicked() {
        // The tooltip is dismissed for the content details screen before the header row hides it.
        contentShareRepository.dismissScreen(ContentShareRepository.ContentShareScreen.CONTENT_DETAILS)
        state.viewCommands.value = ContentInfoState.ViewCommand.DismissShareTooltip(headerIndex())
    }

    override fun onDownloadToggleClicked(isChecked: Boolean) {
        // Same tag as in followDownloadWork; for content id 123 it is UPDATE_MEDIA_ITEM_123, so
        // work queued here reaches the observers registered there.
        val tags = listOf(DOWNLOAD_WORK_TAG + state.contentId)
        if (isChecked) {
            // Without a connection nothing is queued, and the network settings open instead.
            if (!networkUtils.hasConnection()) {
                state.viewCommands.value = ContentInfoState.ViewCommand.LaunchNetworkConfiguration
                return
            }
            // The size comes from the first download module, or 0 without one, and decides the
            // network the download requires.
            val size = state.contentModules.value.orEmpty()
                .filterIsInstance<ContentModule.DownloadModule>().firstOrNull()?.contentModel?.totalSizeInBytes ?: 0
            contentInteractor.downloadContent(
                state.entityId, state.contentId, state.trackingName, state.authorOrNarratorId(), tags,
                platformNetworkRestrictions.requiredNetwork(size)
            )
            // The module shows the start at once, before any work info arrives.
            updateDownloadModule(DownloadEvent.Starting)
        } else {
            contentInteractor.deleteContent(state.entityId, state.contentId, state.authorOrNarratorId(), tags)
            // The stored download state is reset to NOT_STARTED; an error here is only logged.
            contentInteractor.saveDownloadState(state.contentId, DownloadState.NOT_STARTED).subscribe({}, logger::error)
            updateDownloadModule(DownloadEvent.Deleting)
        }
    }

    /** Applies a download or delete event to the download module. */
    fun updateDownloadModule(event: DownloadEvent) {
        // The download module manager computes the new download model from the event and the
        // current model.
        state.updateModule<ContentModule.DownloadModule> { module ->
            module.copy(contentModel = downloadModuleManager.getUpdatedModuleState(event, module.contentModel))
        }
    }

    override fun handleModulesMetadata(metadata: Any) {
        // Metadata accumulates across calls until clearModulesMetadata empties it.
        modulesMetadata += metadata
    }

    override fun clearModulesMetadata() {
        modulesMetadata.clear()
    }

    /** The media fetcher's own command sets the play button up with the sleepcast. */
    override fun onSleepcastFetched(sleepcast: Sleepcast) = Unit

    override fun onActivityFetched(activity: ContentActivity) {
        // Kept for the play button's fallback branch in onCtaClicked.
        fetchedActivity = activity
    }

    override fun onPlayableAssetsListFetched(pal: PlayableAssetsList) = Unit

    override fun onPlaylistFetched(playlist: Playlist) {
        // A fetched playlist sets the play button up with a playlist bundle.
        state.viewCommands.value = ContentInfoState.ViewCommand.SetUpCTAButton(ContentInfoState.ButtonBundle.BeginPlaylist(playlist))
    }

    override fun onDurationAndNameFetched(mediaItem: MediaItem) {
        // The media item's file name is kept in the state.
        state.fileName = mediaItem.filename
    }

    companion object {
        /**
         * Keys of the screen's intent extras: the activity's createIntent writes them and init
         * reads them.
         */
        const val CONTENT_ID = "contentId"
        const val DARK_MODE_ENABLED = "darkModeEnabled"
        const val MODE_INFO = "modeInfo"
        const val TOPIC_ID = "topicId"
        const val TOPIC_NAME = "topicName"
        const val TRACKING_NAME = "trackingName"
        const val COLLECTION_ID = "collectionId"
        const val CONTENT_GROUP_ID = "contentGroupId"
        const val CONTENT_GROUP_NAME = "contentGroupName"
        const val GUIDED_PROGRAM_SLUG = "guidedProgramSlug"

        /** Tags a content's download and delete work; the downloads settings screen follows it by the same tag. */
        const val DOWNLOAD_WORK_TAG = "UPDATE_MEDIA_ITEM_"
    }
}
