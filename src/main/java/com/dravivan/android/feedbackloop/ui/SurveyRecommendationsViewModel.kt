package com.dravivan.android.feedbackloop.ui

import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.common.user.UserRepository
import com.dravivan.android.common.utils.Generated
import com.dravivan.android.common.utils.StringProvider
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.common.widget.states.RetryHandler
import com.dravivan.android.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.feedbackloop.ui.list.SurveyRecommendationsAdapter
import com.dravivan.android.feedbackloop.ui.list.SurveyRecommendationsContentModule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.FeedbackLoopRepository

class SurveyRecommendationsViewModel(
    val state: SurveyRecommendationsState,
    mindfulTracker: MindfulTracker,
    private val stringProvider: StringProvider,
    private val feedbackLoopRepository: FeedbackLoopRepository,
    private val contentTileMapper: ContentTileMapper,
    private val userRepository: UserRepository,
) : BaseViewModel(mindfulTracker), SurveyRecommendationsAdapter.Listener, ToolbarHandler, RetryHandler {

    private val disposables: CompositeDisposable = CompositeDisposable()

    companion object {
        @JvmField
        val defaultCount = 0
    }

    init {
        loadRecommendations()

        state.events.value =
            SurveyRecommendationsState.UiEvent.RecommendationsModeChanged(state.isRecommendations)
    }

    override fun onContentClicked(item: ContentTileViewItem) {
        feedbackLoopRepository.selectCourse(
            userRepository.getUserId(),
            state.metadata.surveyId,
            item.getContentId(),
            state.metadata.surveyResponseId,
            state.metadata.recommendationUrls
        )
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})

        state.events.value = SurveyRecommendationsState.UiEvent.ContentSelected(item)
    }

    override fun getScreen(): Screen {
        return if (state.isRecommendations) Screen.FeedbackLoopRecommendations else Screen.MyRecommendations
    }

    fun loadRecommendations() {
        disposables.add(
            feedbackLoopRepository
                .getRecommendations(state.metadata.recommendationUrls, state.metadata.surveyResponseId)
                .doOnSubscribe { state.isLoading.postValue(true) }
                .doFinally { state.isLoading.postValue(false) }
                .map { recommendations ->
                    recommendations.map { recommendation ->
                        SurveyRecommendationsContentModule.ContentTileItem(
                            contentTileMapper.toContentTileViewItem(recommendation)
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state.contentModules.value = it },
                    {})
        )
    }

    override fun onBackClick() {
        trackButtonClickThrough(CtaLabel.Exit)
        navigateBack()
    }

    @Generated
    override fun onCleared() {
        disposables.dispose()
    }

    override fun onRetryClicked() {
        loadRecommendations()
    }

    override fun onButtonClicked(type: SurveyRecommendationsContentModule.ButtonItem.ButtonType) {
        when (type) {
            SurveyRecommendationsContentModule.ButtonItem.ButtonType.EXPLORE -> {
                trackButtonClickThrough(CtaLabel.ExploreLibrary)
                state.events.value = SurveyRecommendationsState.UiEvent.ExploreLibraryEvent
            }
            SurveyRecommendationsContentModule.ButtonItem.ButtonType.CHANGE_FOCUS -> {
                trackButtonClickThrough(CtaLabel.ChangeFocus)
                state.events.value =
                    SurveyRecommendationsState.UiEvent.ChangeFocusEvent(state.metadata)
            }
        }
    }
}
