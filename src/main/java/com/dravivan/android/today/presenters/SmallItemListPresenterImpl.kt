package com.dravivan.android.today.presenters

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.common.content.domain.NarratorEdhs
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.ScreenWidthHorizontalPadding
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.extensions.toStringFormat
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.core.common.models.map
import com.dravivan.android.core.common.models.mapLoadable
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.getContentClickthroughAdditionalInfo
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.core.common.tracking.events.contracts.TileContentContractObject
import com.dravivan.android.core.common.tracking.events.contracts.WakeupPlaylistContentContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ContentType as TrackingContentType
import com.dravivan.android.core.common.content.mapper.ContentType
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.edhs.EdhsContentHelperImpl
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.mode.modules.wakeup.data.VideoSegment
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.player.models.WakeUp
import com.dravivan.android.today.modules.drawer.DrawerContent
import com.dravivan.android.today.modules.smallitemlist.ui.SmallItemList
import com.dravivan.android.today.TodayEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.EdhsContentData
import unnamed.EdhsContentHelper
import unnamed.SmallItemListApi
import unnamed.SmallItemListArgs
import unnamed.SmallItemListContent
import unnamed.SmallItemListItem
import unnamed.SmallItemListPresenter
import unnamed.SmallItemListResponse
import unnamed.SmallItemListSection
import unnamed.SmallItemListState
import unnamed.PlayerEvent
import unnamed.PresenterEvent
import unnamed.PresenterScreenSource
import unnamed.ShowDrawerEvent
import unnamed.AnalyticsTracker

class SmallItemListPresenterImpl(
  private val contentTagsMapper: ContentTagsMapper,
  private val smallItemListApi: SmallItemListApi,
  private val timeUtils: TimeUtils,
  private val userRepository: UserRepository,
  private val userLanguageRepository: UserLanguageRepository,
  edhsContentHelperFactory: EdhsContentHelper.Factory,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  private val tracker: AnalyticsTracker,
  private val args: SmallItemListArgs,
) : SmallItemListPresenter {
  private val edhsContentHelper = edhsContentHelperFactory.create(this)

  internal val mutableState = MutableStateFlow<LoadableData<SmallItemListState>>(LoadableData.Loading())
  val state: StateFlow<LoadableData<SmallItemListState>> = mutableState

  init {
    refresh()
  }

  override fun navigateTo(event: PresenterEvent) {
    args.navigator.navigateTo(event, null)
  }

  override fun showLoading() {
    updateLoadingContentState(true)
  }

  override fun hideLoading() {
    updateLoadingContentState(false)
  }

  private fun updateLoadingContentState(isLoading: Boolean) {
    mutableState.value =
      mutableState.value.map { listState ->
        SmallItemListState(
          title = listState.title,
          items = listState.items.map { item ->
            if (item.contentType == ContentType.EDHS.contentType)
              item.copy(isLoading = isLoading)
            else
              item
          },
        )
      }
  }

  /**
   * Refresh the small item list content.
   */
  override fun refresh() {
    getScope().launch {
      val date = timeUtils.getSystemTime().toStringFormat("yyyy-MM-dd") ?: ""
      val urlWithData = args.layout.url!!
        .replace("\${userId}", userRepository.getUserId())
        .replace("\${date}", date)

      flow<LoadableData<SmallItemListResponse>> {
        emit(LoadableData.Loading())
        try {
          emit(LoadableData.Success(smallItemListApi.getSmallItemList(urlWithData)))
        } catch (exception: Throwable) {
          emit(LoadableData.Failure(exception))
        }
      }.mapLoadable {
        val smallItemListSection = it.sections.first()
        SmallItemListState(
          title = smallItemListSection.title,
          items = smallItemListSection.items.mapIndexed { index, item ->
            buildItem(smallItemListSection, item, index)
          },
        )
      }
        .flowOn(ioDispatcher)
        .collect(RefreshCollector(this@SmallItemListPresenterImpl))
    }
  }

  private fun buildItem(
    section: SmallItemListSection,
    item: SmallItemListContent,
    index: Int
  ) = SmallItemListItem(
    isFreeUser = userRepository.isFreeUser(),
    thumbnailImageId = item.thumbnailImageId,
    contentTypeMediaId = item.contentTypeMediaId,
    contentTypeText = item.contentTypeText,
    contentType = item.content?.contentType,
    title = item.title,
    duration = item.duration,
    isPremium = item.isPremium,
    isLoading = false,
    onContentViewed = {
      val items = section.items
      val wakeupPlaylistItem = item.wakeupPlaylist
      val content = item.content
      if (content != null || wakeupPlaylistItem != null) {
        val contentId = wakeupPlaylistItem?.contentId?.toString() ?: content!!.contentId
        val name = wakeupPlaylistItem?.name ?: content!!.name
        val dynamicContentType = wakeupPlaylistItem?.dynamicContentType ?: content!!.dynamicContentType
        val slug = wakeupPlaylistItem?.slug ?: content!!.slug
        val modeInfo = args.modeInfo
        val contentContractObject = TileContentContractObject(
          contentId,
          name,
          TrackingContentType.DynamicContent(dynamicContentType),
          userLanguageRepository.getUserLanguage().longCode,
          timeUtils.localDateFormatted(),
          modeInfo.modeId,
          modeInfo.modeSlug,
          contentSlug = slug,
          timeOfDay = args.timeOfDay.trackingName,
        )
        val placementModule = PlacementModule.DynamicModule(modeInfo.modeId ?: "", args.position, items.size)
        tracker.trackContentViewed(placementModule, contentContractObject, args.position, item.analyticsId)
      }
    },
    onItemClicked = {
      val itemCount = section.items.size
      BaseViewModel.lastPlacementModule =
        PlacementModule.DynamicModule(args.modeInfo.modeSlug, args.position, itemCount, index, args.position)
      val content = item.content
      val layout = args.layout
      val modeInfo = args.modeInfo
      if (content != null) {
        if (content.contentType == ContentType.EDHS.contentType) {
          // EDHS content is opened through the EDHS content helper
          val edhsContentData = EdhsContentData(
            content.contentId,
            index,
            args.position,
            userRepository.isFreeUser(),
            content.dynamicContentType,
            contentTagsMapper(content.tags),
            content.slug,
          )
          (edhsContentHelper as EdhsContentHelperImpl).openContent(edhsContentData)
        } else {
          val placementModule = PlacementModule.DynamicModule(modeInfo.modeId ?: "", args.position, itemCount)
          val contentContractObject = TileContentContractObject(
            content.contentId,
            content.title,
            TrackingContentType.DynamicContent(content.dynamicContentType),
            userLanguageRepository.getUserLanguage().longCode,
            timeUtils.localDateFormatted(),
            modeInfo.modeId,
            modeInfo.modeSlug,
            contentTagsMapper(content.tags),
            content.slug,
            args.timeOfDay.trackingName,
          )
          tracker.trackActivityCta(
            EventName.ContentClickthrough,
            CtaLabel.Watch,
            placementModule,
            additionalInfo = getContentClickthroughAdditionalInfo(index, args.position),
            activityStatus = ActivityStatus.Complete,
            contentContractObject = contentContractObject,
          )
          val isDarkTheme = layout.theme == "DARK"
          val event = TodayEvent.Navigation.ContentSelected(
            contentId = content.contentId,
            isDarkTheme = isDarkTheme,
            dynamicContentType = content.dynamicContentType,
            modeInfo = args.modeInfo,
          )
          // The parent screen handles the selected content
          (screenSource() as SmallItemListArgs).parent.handleEvent(event)
        }
      } else {
        val wakeupPlaylistItem = item.wakeupPlaylist
        if (wakeupPlaylistItem != null) {
          // Wakeup playlist: track the clickthrough and play its segments
          val placementModule = PlacementModule.DynamicModule(layout.analyticsId)
          val segments = wakeupPlaylistItem.segments
          val contentContractObject = WakeupPlaylistContentContractObject(
            wakeupPlaylistItem.id,
            wakeupPlaylistItem.name,
            segments.size,
            wakeupPlaylistItem.slug,
            modeInfo.modeSlug,
            modeInfo.modeId,
            userLanguageRepository.getUserLanguage().longCode,
            args.timeOfDay.trackingName,
            timeUtils.localDateFormatted(),
          )
          tracker.trackActivityCta(
            EventName.ContentClickthrough,
            CtaLabel.Watch,
            placementModule,
            Screen.Today,
            getContentClickthroughAdditionalInfo(index, args.position),
            contentContractObject = contentContractObject,
          )
          val videoSegments: Array<ContentItem> = segments.mapIndexed { segmentIndex, segment ->
            WakeUp(
              VideoSegment(
                segment.id,
                segment.mediaId,
                segment.position,
                segment.duration ?: 0,
                segment.title,
              ),
              wakeupPlaylistItem.id,
              wakeupPlaylistItem.imageUrl,
              segments.size,
              segmentNumber = segmentIndex,
            )
          }.toTypedArray()
          val playlist = PlayerEvent.Playlist(
            videoSegments,
            PlayerMetadata(
              modeId = modeInfo.modeId,
              modeSlug = modeInfo.modeSlug,
              modeName = modeInfo.modeName,
              contentSlug = wakeupPlaylistItem.slug,
            )
          )
          args.navigator.navigateTo(playlist, null)
        }
      }
    },
    onContextMenuClicked = {
      val content = item.content
      val wakeupPlaylistItem = item.wakeupPlaylist
      if (content != null || wakeupPlaylistItem != null) {
        val takeWatchlistAction =
          wakeupPlaylistItem == null && content?.contentType != ContentType.EDHS.contentType
        args.contextMenuHandler.showContextMenu(
          wakeupPlaylistItem?.contentId?.toString() ?: item.content!!.contentId,
          wakeupPlaylistItem?.slug ?: item.content!!.slug,
          item.contentTypeText,
          wakeupPlaylistItem?.name ?: item.content!!.name,
          takeWatchlistAction,
        )
      }
    }
  )

  override fun screenSource(): PresenterScreenSource {
    return args
  }

  override fun modeInfo(): ModeInfo {
    return args.modeInfo
  }

  /**
   * Show guides drawer with [EdhsContentData] for this presenter
   */
  override fun showGuidesDrawer(narrators: List<NarratorEdhs>, edhs: EdhsContentData) {
    args.navigator.navigateTo(
      ShowDrawerEvent(
        DrawerContent.GuidesContent(
          narrators = narrators.map { it.toNarrator() },
          onNarratorClicked = {
            val helper = edhsContentHelper as EdhsContentHelperImpl
            helper.selectNarrator(edhs, it.id.toString())
            // Remember the chosen narrator as the default and preferred author
            helper.initialIndex.setDefaultNarrator(it.id)
            helper.authorPreferenceRepository.setPreferredAuthorId(it.id.toString(), edhs.contentId)
          }
        )
      ),
      null,
    )
  }

  override fun screen(): Screen = Screen.Today

  @Generated(why = "UI component")
  @Composable
  override fun PresenterScreen(padding: ScreenWidthHorizontalPadding) {
    SmallItemList(
      state = state.collectAsStateWithLifecycle().value,
      modifier =
        Modifier.fillMaxWidth().padding(
          start = padding.horizontalPadding,
          end = padding.horizontalPadding,
          bottom = HeadspaceTheme.spacing.large_xl,
        ),
      retry = {
        refresh()
      },
    )
  }
}
