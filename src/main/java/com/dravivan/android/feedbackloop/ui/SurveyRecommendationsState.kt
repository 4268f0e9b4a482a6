/*
 * Holds the observable state of the survey recommendations screen: one-shot UI events, loading and
 * visibility flags, the list of content rows and a derived screenState. The init block chains two
 * MediatorLiveData objects. The first recomputes the state whenever isLoading or contentModules
 * emits, and the second passes on only changed values.
 */
package com.dravivan.android.feedbackloop.ui

import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dravivan.android.R
import com.dravivan.android.common.base.SingleLiveEvent
import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.feedbackloop.ui.list.SurveyRecommendationsContentModule
import com.dravivan.android.feedbackloop.ui.models.FeedbackLoopMetadata

@ViewScope
class SurveyRecommendationsState(
    val isRecommendations: Boolean,
    val metadata: FeedbackLoopMetadata
) {
    val events = SingleLiveEvent<UiEvent>()
    val isLoading = MutableLiveData(false)
    /**
     * When isRecommendations is true, content starts visible and the error starts hidden; when it
     * is false, the reverse holds.
     */
    val isContentShown = MutableLiveData(isRecommendations)
    val isErrorShown = MutableLiveData(!isRecommendations)
    val contentModules = MutableLiveData<List<SurveyRecommendationsContentModule>>()
    val isInitialized = MutableLiveData(true)
    val screenState: LiveData<SurveyScreenState>

    sealed class UiEvent {
        class RecommendationsModeChanged(val isRecommendations: Boolean) : UiEvent()
        class ContentSelected(val contentTile: ContentTileViewItem) : UiEvent()
        class ChangeFocusEvent(val metadata: FeedbackLoopMetadata) : UiEvent()
        object ExploreLibraryEvent : UiEvent()
    }

    enum class SurveyScreenState(@IdRes val resId: Int) {
        LOADING(R.id.loadingState),
        CONTENT(R.id.contentState),
        ERROR(R.id.errorState)
    }

    init {
        // Both sources pass the LiveData objects themselves rather than the emitted value, so each
        // recomputation reads the latest value of both; as with any MediatorLiveData, nothing runs
        // until screenState has an active observer.
        val combinedState = MediatorLiveData<SurveyScreenState>().apply {
            addSource(isLoading) { value = computeScreenState(isLoading, contentModules) }
            addSource(contentModules) { value = computeScreenState(isLoading, contentModules) }
        }
        screenState = MediatorLiveData<SurveyScreenState>().apply {
            // Emits only when the screen state actually changes
            addSource(combinedState) { if (value != it) value = it }
        }
    }

    companion object {
        /**
         * Content takes priority over loading. A null or empty list with isLoading true gives
         * LOADING, the same list with isLoading false or unset gives ERROR, and any non-empty list
         * gives CONTENT even while loading.
         */
        fun computeScreenState(
            isLoading: LiveData<Boolean>,
            contentModules: LiveData<List<SurveyRecommendationsContentModule>>
        ): SurveyScreenState =
            when {
                // Content non-empty
                contentModules.value.orEmpty().isNotEmpty() -> SurveyScreenState.CONTENT

                // Content empty, but loading
                isLoading.value == true -> SurveyScreenState.LOADING

                // Content empty, but not loading
                else -> SurveyScreenState.ERROR
            }

    }
}
