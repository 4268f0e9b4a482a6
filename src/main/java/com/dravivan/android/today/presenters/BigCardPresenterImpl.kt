package com.dravivan.android.today.presenters

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.ScreenWidthHorizontalPadding
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.core.common.models.mapLoadable
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ContentType
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.core.common.tracking.events.contracts.TileContentContractObject
import com.dravivan.android.core.common.tracking.events.getContentClickthroughAdditionalInfo
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.today.TodayAction
import com.dravivan.android.today.modules.bigcard.NarratorState
import com.dravivan.android.today.modules.bigcard.ui.BigCard
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.BigCardApi
import unnamed.BigCardPresenter
import unnamed.BigCardUiState
import com.dravivan.android.player.models.ContentItem
import unnamed.NarratorUi
import unnamed.PresenterArgs
import unnamed.PresenterScreenSource

class BigCardPresenterImpl(
    private val userRepository: UserRepository,
    private val bigCardApi: BigCardApi,
    private val contentTagsMapper: ContentTagsMapper,
    private val userLanguageRepository: UserLanguageRepository,
    private val timeUtils: TimeUtils,
    private val tracker: AnalyticsTracker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val args: PresenterScreenSource,
) : BigCardPresenter {

    override val presenterArgs: PresenterArgs
        get() = args

    private val stateFlow = MutableStateFlow<LoadableData<BigCardUiState>>(LoadableData.Loading())
    private val state: StateFlow<LoadableData<BigCardUiState>> = stateFlow

    init {
        refresh()
    }

    @Composable
    @Generated(why = "UI element")
    override fun PresenterScreen(padding: ScreenWidthHorizontalPadding) {
        val state = state.collectAsStateWithLifecycle().value
        BigCard(
            data = state,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = padding.horizontalPadding,
                    end = padding.horizontalPadding,
                    bottom = HeadspaceTheme.spacing.large_xl,
                ),
            onRetry = { refresh() },
        )
    }

    override fun refresh() {
        scope.launch {
            // Emits Loading first, then either the fetched card or the failure.
            flow<LoadableData<ContentItem>> {
                emit(LoadableData.Loading())
                try {
                    val url = args.endpoint.url!!
                    emit(LoadableData.Success(bigCardApi.fetch(url)))
                } catch (e: Throwable) {
                    emit(LoadableData.Failure(e))
                }
            }
                .mapLoadable { item -> item.toUiState() }
                .flowOn(ioDispatcher)
                .collect { stateFlow.value = it }
        }
    }

    private fun ContentItem.toUiState(): BigCardUiState {
        val narratorUis = narrators.map { NarratorUi(it.firstName, it.thumbnailMediaId) }
        val narratorState = when {
            narratorUis.size == 1 -> NarratorState.Single(narratorUis.first())
            narratorUis.size > 1 -> NarratorState.Multiple(narratorUis)
            else -> NarratorState.None
        }
        return BigCardUiState(
            title = title,
            subtitle = subtitle,
            description = description,
            duration = duration,
            imageUrl = imageUrl,
            badge = badge,
            narratorState = narratorState,
            isFreeUser = userRepository.isFreeUser(),
            onPlayClicked = { onPlayClicked(this) },
            onInfoClicked = {
                tracker.trackPlacement(
                    placementModule = PlacementModule.DynamicModule(
                        moduleName = args.mode.displayName.orEmpty(),
                        index = args.index,
                        tileQuantity = 1,
                    ),
                    contractObject = buildObject(this@toUiState),
                    componentNumber = args.index,
                    screenName = screenName,
                )
            },
            onDetailsClicked = {
                args.contentNavigator.openContent(id, slug, description, duration, true)
            },
        )
    }

    private fun onPlayClicked(item: ContentItem) {
        scope.launch(ioDispatcher) {
            BaseViewModel.lastPlacementModule = PlacementModule.DynamicModule(
                moduleName = args.mode.bio,
                index = args.index,
                tileQuantity = 1,
                columnCount = 0,
                rowCount = args.index,
            )

            tracker.trackClickthrough(
                contentClickthroughEvent = EventName.ContentClickthrough,
                contentCtaLabel = CtaLabel.Watch,
                placementModule = PlacementModule.DynamicModule(
                    moduleName = args.mode.displayName.orEmpty(),
                    index = args.index,
                    tileQuantity = 1,
                ),
                additionalInfo = getContentClickthroughAdditionalInfo(0, args.index),
                activityStatus = ActivityStatus.Complete,
                contractObject = TileContentContractObject(
                    contentId = item.id,
                    title = item.contentName,
                    contentType = ContentType.DynamicContent(item.contentType),
                    contentLanguage = userLanguageRepository.getUserLanguage().longCode,
                    contentPublishDate = timeUtils.localDateFormatted(),
                    generalTheme = args.mode.displayName,
                    generalThemeDescription = args.mode.bio,
                    contentTagsContractObject = contentTagsMapper(item.tags),
                    screenName = item.slug,
                    placementTitle = args.section.title,
                ),
            )
        }
        val action = TodayAction.Navigate.ToContent(
            args.section.title,
            item.id,
            item.colorTheme == "DARK",
            item.contentType,
            args.mode,
        )
        (presenterArgs as PresenterScreenSource).parent.onAction(action)
    }

    private fun buildObject(item: ContentItem): TileContentContractObject {
        return TileContentContractObject(
            contentId = item.id,
            title = item.duration,
            contentType = ContentType.DynamicContent(item.contentType),
            contentLanguage = userLanguageRepository.getUserLanguage().longCode,
            contentPublishDate = timeUtils.localDateFormatted(),
            generalTheme = args.mode.displayName,
            generalThemeDescription = args.mode.bio,
            contentTagsContractObject = contentTagsMapper(item.tags),
            screenName = item.slug,
            placementTitle = args.section.title,
        )
    }
}
