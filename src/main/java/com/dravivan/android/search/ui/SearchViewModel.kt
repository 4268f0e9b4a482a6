package com.dravivan.android.search.ui

import android.os.Bundle
import android.text.Spannable

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.dravivan.android.common.layoutservice.LayoutRepository
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivitySearchComplete
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ContentType
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.core.common.tracking.events.contracts.TileContentContractObject
import com.dravivan.android.core.common.tracking.events.getContentClickthroughAdditionalInfo
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.utils.FontProvider
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.care.CareTabVisibilityStatus
import com.dravivan.android.feature.care.navigation.CareTabManager
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.search.data.SearchResults
import com.dravivan.android.search.data.SearchResultsRepository

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.Job

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.Pair


class SearchViewModel(
    val state: SearchState,
    private val mindfulTracker: MindfulTracker,
    private val careTabManager: CareTabManager,
    private val searchResultsRepository: SearchResultsRepository,
    private val stringProvider: StringProvider,
    private val fontProvider: FontProvider,
    private val contentTileMapper: ContentTileMapper,
    private val dynamicFontManager: DynamicFontManager,
    private val userLanguageRepository: UserLanguageRepository,
    layoutRepository: LayoutRepository,
    directToPlayHelperFactory: DirectToPlayHelper.Factory,
    private val errorManager: ErrorManager,
    private val logger: Logger,
    private val mapper: ContentTileDomainMapper,
) : BaseViewModel(mindfulTracker), SearchResultsAdapter.Listener, SearchToolbarListener {

    val modesToolbarEnabled = layoutRepository.isModesToolbarEnabled()
    private var searchDisposable: Disposable = EmptyDisposable.INSTANCE
    private var searchJob: Job? = null

    private val disposed = EmptyDisposable.INSTANCE
    private val searchStateObserver = Observer<String> { observeSearchState(it) }
    private val searchQuerySubject: PublishSubject<String> = PublishSubject.create<String>()

    init {
        state.toolbarState.value =
            if (modesToolbarEnabled) SearchState.ToolbarState.Modes else SearchState.ToolbarState.Default
        searchDisposable =
            searchQuerySubject.hide()
                .doOnNext {
                    if (it.isNotEmpty()) state.isLoading.postValue(
                        true
                    ) else {
                        state.isLoading.postValue(
                            false
                        )
                        showExploreState()
                    }
                }
                // Only search once typing has paused
                .debounce(
                    400L,
                    TimeUnit.MILLISECONDS
                )
                .subscribe { query ->
                    searchJob?.cancel()
                    searchJob = viewModelScope.safeLaunch(launchBody = { loadSearchResults(query) }, errorBody = {
                        state.isLoading.postValue(false)
                        showNoResultsState()
                        errorManager.parseThrowable(it).also { error ->
                            logger.error(
                                error,
                                error.getErrorMessage(SearchViewModel::class.java.simpleName)
                            )
                        }
                    })
                }

        state.searchQuery.observeForever(searchStateObserver)
        state.title.value = stringProvider(R.string.search)
        state.action.value = SearchState.Action.Initial
        viewModelScope.safeLaunchLogError(logger) {
            dynamicFontManager.systemFont.collect { systemFont ->
                val viewMode = systemFont.toViewMode()

                (state.searchItems.value.orEmpty().asSequence().filterIsInstance<SearchItem.Content>().map { it.model }.forEach {
                    it.viewMode = viewMode
                })

                // Handle the assessment item separately
                state.searchItems.value.orEmpty().filterIsInstance<SearchItem.Assessment>()
                    .firstOrNull()?.model?.viewMode = viewMode
            }
        }
    }

    val directToPlayHelper = directToPlayHelperFactory.create(
        coroutineScope = viewModelScope,
        onContentReady = ::launchPlayerWithBundle,
        onContentInfoReady = ::launchContentInfoWithBundle
    )

    private fun launchPlayerWithBundle(bundle: NavDirections) {
        state.action.value = SearchState.Action.Reset
        state.action.postValue(SearchState.Action.OpenPlayer(bundle.arguments))
    }

    private fun launchContentInfoWithBundle(bundle: Bundle) {
        state.action.value = SearchState.Action.Reset
        state.action.postValue(SearchState.Action.OpenContentInfo(bundle))
    }

    private suspend fun loadSearchResults(query: String) {
        val searchResults = if (query.isEmpty()) {
            SearchResults(emptyList(), "", null)
        } else {
            searchResultsRepository.search(query = query)
        }

        state.isLoading.postValue(false)

        if (searchResults.hasDisclaimer) {
            mindfulTracker.fireEvent(
                EventName.SearchComplete.name,
                ActivitySearchComplete(query)
            )
            applySearchResults(searchResults)
        } else if (searchResults.contentTiles.isEmpty()) {
            if (state.searchQuery.value.isNullOrEmpty()) {
                showExploreState()
            } else {
                showNoResultsState()
            }
        } else {
            mindfulTracker.fireEvent(
                EventName.SearchComplete.name,
                ActivitySearchComplete(query)
            )
            applySearchResults(searchResults)
        }
    }

    private fun DynamicFontManager.SystemFont.toViewMode(): ContentTileView.ViewMode =
        when (this) {
            DynamicFontManager.SystemFont.DEFAULT -> ContentTileView.ViewMode.ROW
            DynamicFontManager.SystemFont.LARGE -> ContentTileView.ViewMode.COLUMN_SHORT
        }

    private fun applySearchResults(searchResults: SearchResults) {
        if (searchResults.contentTiles.isNotEmpty()) {
            fireScreenView(Screen.SearchResults)
        } else {
            fireScreenView(Screen.SearchNoResults)
        }

        val contentTileItems =
            searchResults.contentTiles.mapIndexed { index, contentTileDb ->
                val contentTile = mapper.toDomainObject(contentTileDb)
                val contentTileViewItem = contentTileMapper.toContentTileViewItem(
                    contentTile,
                    collectionIndex = 0,
                    contentPosition = index,
                    recommendationSource = "search",
                )
                contentTileViewItem.viewMode =
                    dynamicFontManager.systemFont.value.toViewMode()
                SearchItem.Content(contentTileViewItem)
            }
        val resultItems = mutableListOf<SearchItem>()
        if (searchResults.hasDisclaimer) {
            //Care
            if (careTabManager.careTabVisibilityStatus() != CareTabVisibilityStatus.VISIBLE) {
                val hintText = fontProvider.getSpannableStringBuilder()
                    .append(stringProvider(R.string.medical_disclaimer_top_line))
                    .run {
                        val startIndexOfBold = length
                        append(" \"${state.searchQuery.value.orEmpty()}\"")
                        setSpan(
                            fontProvider.getTypefaceSpan(R.font.apercu_bold),
                            startIndexOfBold,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        append(stringProvider(R.string.medical_disclaimer_bottom_line))
                    }
                resultItems.add(SearchItem.Disclaimer(hintText))
            }
            //Content
            if (contentTileItems.isNotEmpty()) {
                resultItems.add(SearchItem.ResultsHeader)
                resultItems.addAll(contentTileItems)
            }
        } else {
            //Content, led by the assessment when there is one
            searchResults.assessment?.let { assessment ->
                val viewMode = dynamicFontManager.systemFont.value.toViewMode()
                resultItems.addAll(contentTileItems)

                val contentTileViewItem = contentTileMapper.toContentTileViewItem(
                    assessment.contentTile,
                    viewMode = viewMode,
                )
                resultItems.add(0, SearchItem.Assessment(contentTileViewItem))
            } ?: run {
                resultItems.addAll(contentTileItems)
            }
        }

        state.searchItems.value = resultItems
    }

    private fun showExploreState() {
        state.searchItems.value = null

        state.emptyState.value = SearchEmptyState(
            title = stringProvider(R.string.explore_the_library),
            body = stringProvider(R.string.search_for_meditations_exercises_and_animations),
            illustration = R.drawable.search_empty_illustration
        )
    }

    private fun showNoResultsState() {
        fireScreenView(Screen.SearchNoResults)
        state.searchItems.value = null
        state.emptyState.value = SearchEmptyState(
            title = fontProvider.getSpannableStringBuilder()
                .run {
                    val startIndexOfBold = length
                    append(stringProvider(R.string.no_results_for))
                    setSpan(
                        fontProvider.getTypefaceSpan(R.font.apercu_regular),
                        startIndexOfBold,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    append("\n\"${state.searchQuery.value.orEmpty()}\"")
                },
            body = stringProvider(R.string.try_again_using_different_spelling_or_keywords),
            illustration = R.drawable.search_no_results_illustration
        )
    }

    private fun observeSearchState(query: String) {
        searchQuerySubject.onNext(query)
    }

    override fun onClearSearchClick() {
        state.searchQuery.value = ""
    }

    override fun onContentItemClick(searchItem: SearchItem.Content) {
        val item = searchItem.model
        val type = item.contentTileDisplayType
        if (directToPlayHelper.isExperimentEnabled(type)) {
            state.action.value = SearchState.Action.DirectToPlay
            directToPlayHelper.fetchMediaAndNavigateToPlayer(
                contentId = item.contentId,
                trackingName = item.trackingName,
                modeInfo = ModeInfo(
                    Screen.SearchResults.name,
                    Screen.SearchResults.name,
                    item.contentSlug.orEmpty()
                ),
                isDarkContentInfoTheme = item.isDarkContentInfoTheme,
            )
        } else {
            state.action.value = SearchState.Action.OpenContent(item)
        }
        trackActivityCta(
            eventName = EventName.ContentClickthrough,
            ctaLabel = CtaLabel.DynamicLabel(item.title.lowercase(Locale.ROOT)),
            activityStatus = ActivityStatus.Complete,
            placementModule = PlacementModule.Search.apply {
                modulePosition = state.searchItems.value?.indexOf(searchItem) ?: 0
            },
            additionalInfo = getContentClickthroughAdditionalInfo(
                item.contentPosition,
                item.collectionIndex
            ),
            content = TileContentContractObject(
                contentId = item.contentId,
                contentName = item.i18nSrcTitle,
                contentType = ContentType.DynamicContent(item.trackingName.orEmpty()),
                language = userLanguageRepository.userLanguage.longCode,
                contentTags = item.contentTags,
                contentSlug = item.contentSlug
            )
        )
    }

    override val screen: Screen = Screen.Search

    override fun onBackClick() {
        state.action.value = SearchState.Action.NavigateBack
        navigateBack()
    }

    @Generated
    override fun onCleared() {
        searchDisposable.dispose()
        disposed.dispose()
        state.searchQuery.removeObserver(searchStateObserver)
    }

    override fun onContentTileItemViewed(contentTileViewItem: ContentTileViewItem) {
        trackActivityImpression(
            content = TileContentContractObject(
                contentId = contentTileViewItem.contentId,
                contentName = contentTileViewItem.trackingName,
                contentType = ContentType.DynamicContent(contentTileViewItem.trackingName.orEmpty()),
                language = userLanguageRepository.userLanguage.longCode,
                collectionId = contentTileViewItem.collectionId,
                contentSlug = contentTileViewItem.contentSlug
            ),
            contentPosition = contentTileViewItem.contentPosition,
            collectionIndex = contentTileViewItem.collectionIndex
        )
    }

    override fun onAssessmentItemClick(item: SearchItem.Assessment) {
        val assessmentItem = item.model
        state.action.value = SearchState.Action.OpenAssessment(
            arrayOf(
                Pair("assessmentType", Metric.STRESS.metricName),
                Pair(
                    "DEEPLINK_COMMAND",
                    "exampleapp://" + "/assessment/{assessmentType}".replace(
                        "{assessmentType}",
                        Metric.STRESS.metricName
                    )
                )
            )
        )

        trackActivityCta(
            eventName = EventName.AssessmentClickthrough,
            ctaLabel = CtaLabel.DynamicLabel(assessmentItem.title.lowercase(Locale.ROOT)),
            activityStatus = ActivityStatus.Complete,
            placementModule = PlacementModule.Search.apply {
                modulePosition = state.searchItems.value?.indexOf(item) ?: 0
            },
        )
    }
}
