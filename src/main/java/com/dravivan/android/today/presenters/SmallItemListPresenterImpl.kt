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
import com.dravivan.android.today.TodayTabStateHolder.TodayViewCommand
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.EdhsContentData
import unnamed.EdhsContentHelper
import unnamed.SmallItemListApi
import unnamed.SmallItemListParams
import unnamed.SmallItemListContent
import unnamed.SmallItemListItem
import unnamed.SmallItemListPresenter
import unnamed.SmallItemListResponse
import unnamed.SmallItemListSection
import unnamed.SmallItemListState
import unnamed.TodayTabTracker

class SmallItemListPresenterImpl(
  private val contentTagsMapper: ContentTagsMapper,
  private val smallItemListApi: SmallItemListApi,
  private val timeUtils: TimeUtils,
  private val userRepository: UserRepository,
  private val userLanguageRepository: UserLanguageRepository,
  edhsContentHelperFactory: EdhsContentHelper.Factory,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  private val tracker: TodayTabTracker,
  private val args: SmallItemListParams,
) : SmallItemListPresenter, EdhsContentHelper.Router {
  private val edhsContentHelper = edhsContentHelperFactory.create(this)

  internal val mutableState = MutableStateFlow<LoadableData<SmallItemListState>>(LoadableData.Loading())
  val state: StateFlow<LoadableData<SmallItemListState>> = mutableState

  init {
    refresh()
  }

  override fun openPlayer(contentItems: Array<ContentItem>, playerMetadata: PlayerMetadata) {
    args.navigator.performViewCommand(TodayViewCommand.PlayContent(contentItems, playerMetadata))
  }

  override fun openContentInfo(edhs: EdhsContentData) {
    args.navigator.performViewCommand(
      TodayViewCommand.PageForward(
        edhs.contentId, ContentType.EDHS.contentType, args.layoutEntity._id, edhs.trackingName, null, Screen.Today.name,
      )
    )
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
    args.navigator.scope.launch {
      val date = timeUtils.getSystemTime().toStringFormat("yyyy-MM-dd") ?: ""
      val urlWithData = args.layoutEntity.url!!
        .replace("\${userId}", userRepository.userId)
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
        .catch { emit(LoadableData.Failure(it)) }
        .flowOn(ioDispatcher)
        .collect(RefreshCollector(this@SmallItemListPresenterImpl))
    }
  }

  private fun buildItem(
    section: SmallItemListSection,
    item: SmallItemListContent,
    index: Int
  ) = SmallItemListItem(
    title = item.title,
    imageUrl = item.thumbnailImageId,
    iconUrl = item.contentTypeMediaId,
    subtitle = item.contentTypeText,
    subtitleDetail = item.duration,
    contentType = item.content?.contentType,
    isLocked = item.isPremium && userRepository.isFreeUser(),
    isLoading = false,
    isMenuVisible = true,
    onShown = {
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
          userLanguageRepository.userLanguage.longCode,
          timeUtils.localDateFormatted(),
          modeInfo.modeId,
          modeInfo.modeSlug,
          contentSlug = slug,
        )
        val placementModule = PlacementModule.DynamicModule(modeInfo.modeId ?: "", args.index, items.size)
        tracker.trackContentViewed(placementModule, contentContractObject, args.index, item.analyticsId)
      }
    },
    onClick = {
      val itemCount = section.items.size
      BaseViewModel.lastPlacementModule =
        PlacementModule.DynamicModule(args.modeInfo.modeSlug, args.index, itemCount, index, args.index)
      val content = item.content
      val layout = args.layoutEntity
      val modeInfo = args.modeInfo
      if (content != null) {
        if (content.contentType == ContentType.EDHS.contentType) {
          // EDHS content is opened through the EDHS content helper
          val edhsContentData = EdhsContentData(
            content.contentId,
            index,
            args.index,
            userRepository.isFreeUser(),
            content.dynamicContentType,
            contentTagsMapper(content.tags),
            content.slug,
          )
          (edhsContentHelper as EdhsContentHelperImpl).openContent(edhsContentData)
        } else {
          val placementModule = PlacementModule.DynamicModule(modeInfo.modeId ?: "", args.index, itemCount)
          val contentContractObject = TileContentContractObject(
            content.contentId,
            content.title,
            TrackingContentType.DynamicContent(content.dynamicContentType),
            userLanguageRepository.userLanguage.longCode,
            timeUtils.localDateFormatted(),
            modeInfo.modeId,
            modeInfo.modeSlug,
            contentTagsMapper(content.tags),
            content.slug,
          )
          tracker.trackActivityCta(
            EventName.ContentClickthrough,
            CtaLabel.Watch,
            placementModule,
            additionalInfo = getContentClickthroughAdditionalInfo(index, args.index),
            activityStatus = ActivityStatus.Complete,
            contentContractObject = contentContractObject,
          )
          // The content's info screen opens it; the layout entity is its collection.
          args.navigator.performViewCommand(
            TodayViewCommand.PageForward(
              content.contentId, content.contentType, layout._id, content.title, item.duration, Screen.Today.name,
            )
          )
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
            userLanguageRepository.userLanguage.longCode,
            args.timeOfDay.key,
            timeUtils.localDateFormatted(),
          )
          tracker.trackActivityCta(
            EventName.ContentClickthrough,
            CtaLabel.Watch,
            placementModule,
            Screen.Today,
            getContentClickthroughAdditionalInfo(index, args.index),
            contentContractObject = contentContractObject,
          )
          val videoSegments: Array<ContentItem> = segments.mapIndexed { segmentIndex, segment ->
            WakeUp(
              VideoSegment(
                segment.id,
                segment.title,
                segment.mediaId,
                segment.duration ?: 0,
              ),
              wakeupPlaylistItem.id,
              wakeupPlaylistItem.name,
              segments.size,
              videoIndex = segmentIndex,
            )
          }.toTypedArray()
          val playlist = TodayViewCommand.PlayContent(
            videoSegments,
            PlayerMetadata(
              modeId = modeInfo.modeId,
              modeSlug = modeInfo.modeSlug,
              modeName = modeInfo.modeName,
              contentSlug = wakeupPlaylistItem.slug,
            )
          )
          args.navigator.performViewCommand(playlist)
        }
      }
    },
    onMenuClick = {
      val content = item.content
      val wakeupPlaylistItem = item.wakeupPlaylist
      if (content != null || wakeupPlaylistItem != null) {
        val takeWatchlistAction =
          wakeupPlaylistItem == null && content?.contentType != ContentType.EDHS.contentType
        args.contentSettingHelper.onContextMenuClicked(
          wakeupPlaylistItem?.contentId?.toString() ?: item.content!!.contentId,
          wakeupPlaylistItem?.slug ?: item.content!!.slug,
          item.contentTypeText,
          wakeupPlaylistItem?.name ?: item.content!!.name,
          takeWatchlistAction,
        )
      }
    }
  )

  override fun modeInfo(): ModeInfo {
    return args.modeInfo
  }

  /**
   * Show guides drawer with [EdhsContentData] for this presenter
   */
  override fun openNarratorSelection(narrators: List<NarratorEdhs>, edhs: EdhsContentData) {
    args.navigator.performViewCommand(
      TodayViewCommand.ShowDrawer(
        DrawerContent.GuidesContent(
          narrators = narrators.map { it.toNarrator() },
          actionOnClick = {
            val helper = edhsContentHelper as EdhsContentHelperImpl
            helper.selectNarrator(edhs, it.id.toString())
            // Remember the chosen narrator as the default and preferred author
            helper.userRepository.setDefaultNarrator(it.id)
            helper.contentInteractor.setPreferredAuthorId(it.id.toString(), edhs.contentId)
          }
        )
      ),
    )
  }

  override fun currentScreen(): Screen = Screen.Today

  @Generated(why = "UI component")
  @Composable
  override fun PresenterScreen(padding: ScreenWidthHorizontalPadding) {
    SmallItemList(
      loadableState = state.collectAsStateWithLifecycle().value,
      modifier =
        Modifier.fillMaxWidth().padding(
          start = padding.horizontalPadding,
          end = padding.horizontalPadding,
          bottom = HeadspaceTheme.spacing.large_xl,
        ),
      refresh = {
        refresh()
      },
    )
  }
}
