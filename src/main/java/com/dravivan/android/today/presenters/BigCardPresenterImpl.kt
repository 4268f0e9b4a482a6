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
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.today.TodayTabStateHolder.TodayViewCommand
import com.dravivan.android.today.modules.bigcard.BigCardType
import com.dravivan.android.today.modules.bigcard.ui.BigCard
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.BigCardApi
import unnamed.BigCardContent
import unnamed.BigCardParams
import unnamed.BigCardPresenter
import unnamed.BigCardState
import unnamed.TodayTabTracker

class BigCardPresenterImpl(
    private val userRepository: UserRepository,
    private val bigCardApi: BigCardApi,
    private val contentTagsMapper: ContentTagsMapper,
    private val userLanguageRepository: UserLanguageRepository,
    private val timeUtils: TimeUtils,
    private val tracker: TodayTabTracker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val args: BigCardParams,
) : BigCardPresenter {

    private val stateFlow = MutableStateFlow<LoadableData<BigCardState>>(LoadableData.Loading())
    private val state: StateFlow<LoadableData<BigCardState>> = stateFlow

    init {
        refresh()
    }

    @Composable
    @Generated(why = "UI element")
    override fun PresenterScreen(padding: ScreenWidthHorizontalPadding) {
        val state = state.collectAsStateWithLifecycle().value
        BigCard(
            loadableState = state,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = padding.horizontalPadding,
                    end = padding.horizontalPadding,
                    bottom = HeadspaceTheme.spacing.large_xl,
                ),
            refresh = { refresh() },
        )
    }

    override fun refresh() {
        args.navigator.scope.launch {
            // Emits Loading first, then either the fetched card or the failure.
            flow<LoadableData<BigCardContent>> {
                emit(LoadableData.Loading())
                try {
                    val url = args.layoutEntity.url!!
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

    private fun BigCardContent.toUiState(): BigCardState {
        val narratorType = when {
            narrators.size == 1 -> BigCardType.OneNarrator(narrators.first())
            narrators.size > 1 -> BigCardType.MultipleNarrators(narrators)
            else -> BigCardType.NoNarrator
        }
        return BigCardState(
            title = title,
            description = description,
            duration = duration,
            imageUrl = imageUrl,
            contentTypeImageUrl = contentTypeMediaId,
            contentType = contentTypeText,
            type = narratorType,
            isLocked = isPremium && userRepository.isFreeUser(),
            onClick = { onPlayClicked(this) },
            onImpression = {
                tracker.trackContentViewed(
                    placementModule = PlacementModule.DynamicModule(
                        args.modeInfo.modeName,
                        args.index,
                        1,
                    ),
                    contentContractObject = buildObject(this@toUiState),
                    position = args.index,
                )
            },
            onContextMenuClick = {
                args.contentSettingHelper.onContextMenuClicked(id, slug, contentType, contentName, true)
            },
        )
    }

    private fun onPlayClicked(item: BigCardContent) {
        args.navigator.scope.launch(ioDispatcher) {
            BaseViewModel.lastPlacementModule = PlacementModule.DynamicModule(
                args.modeInfo.modeSlug,
                args.index,
                1,
                0,
                args.index,
            )

            tracker.trackActivityCta(
                eventName = EventName.ContentClickthrough,
                ctaLabel = CtaLabel.Watch,
                placementModule = PlacementModule.DynamicModule(
                    args.modeInfo.modeName,
                    args.index,
                    1,
                ),
                additionalInfo = getContentClickthroughAdditionalInfo(0, args.index),
                activityStatus = ActivityStatus.Complete,
                contentContractObject = buildObject(item),
            )
        }
        // The content's info screen opens it; the layout entity is its collection.
        args.navigator.performViewCommand(
            TodayViewCommand.PageForward(
                item.id,
                item.contentType,
                args.layoutEntity._id,
                item.contentName,
                item.duration,
                Screen.Today.name,
            )
        )
    }

    private fun buildObject(item: BigCardContent): TileContentContractObject {
        return TileContentContractObject(
            contentId = item.id,
            contentName = item.contentName,
            contentType = ContentType.DynamicContent(item.contentType),
            language = userLanguageRepository.userLanguage.longCode,
            localDate = timeUtils.localDateFormatted(),
            modeId = args.modeInfo.modeId,
            modeName = args.modeInfo.modeName,
            contentTags = contentTagsMapper(item.tags),
            contentSlug = item.slug,
            collectionId = args.layoutEntity._id,
        )
    }
}
