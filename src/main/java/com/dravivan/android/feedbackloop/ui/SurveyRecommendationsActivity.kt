/*
 * Shows survey recommendations in a RecyclerView backed by SurveyRecommendationsViewModel and
 * turns its UI events into navigation or status bar changes. Nav args feed the injected module, so
 * they are read during createComponent. onViewLoad attaches the decoration, the adapter and a
 * scroll listener that sets the loading flag, then observes events. The events open search, a new
 * feedback loop survey or content info, or switch the translucent status bar. onDestroy removes
 * the scroll listener again.
 */
package com.dravivan.android.feedbackloop.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.common.base.BaseActivity
import com.dravivan.android.common.extensions.isDeviceDarkTheme
import com.dravivan.android.common.ui.StatusBarTransparency
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.explore.ui.ExploreLaunchSource
import com.dravivan.android.feedbackloop.ui.list.SurveyRecommendationsItemDecoration
import com.dravivan.android.feedbackloop.ui.models.FeedbackLoopMetadata
import com.dravivan.android.searchhost.SearchHostActivity
import com.dravivan.android.survey.SurveyType
import unnamed.ActivitySurveyRecommendationsBinding
import unnamed.SurveyRecommendationsActivityArgs
import unnamed.SurveyRecommendationsAdapter
import unnamed.SurveyRecommendationsModule

class SurveyRecommendationsActivity : BaseActivity<SurveyRecommendationsViewModel, ActivitySurveyRecommendationsBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_survey_recommendations

    override fun getViewModelClass(): Class<SurveyRecommendationsViewModel> = SurveyRecommendationsViewModel::class.java

    /**
     * navArgs parses the intent extras lazily on first access and throws if the activity was
     * started without extras.
     */
    private val args by navArgs<SurveyRecommendationsActivityArgs>()

    /**
     * The recommendations flag and feedback loop metadata come from the launch arguments, so the
     * injected dependencies depend on how the activity was started.
     */
    override fun createComponent() {
        App.getApp().getComponent()
            .createSurveyRecommendationsSubComponent(
                SurveyRecommendationsModule(
                    args.isRecommendations,
                    args.feedbackLoopMetadata
                )
            ).inject(this)
    }

    /**
     * One instance is created per activity and reused for every mode change event.
     */
    private val statusBarTransparency = StatusBarTransparency()

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addOnScrollListener in onViewLoad, so the listener stops receiving callbacks
        // once the activity is destroyed.
        getViewBinding().recommendationsContent.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        getViewBinding().recommendationsContent.recyclerView.apply {
            addItemDecoration(SurveyRecommendationsItemDecoration(this.resources))
            addOnScrollListener(scrollListener)
            // The adapter receives the view model itself rather than a prepared list.
            adapter = SurveyRecommendationsAdapter(getViewModel())
        }

        getViewModel().state.events.observe(this) {
            // Each event type maps to exactly one action.
            when (it) {
                is SurveyRecommendationsState.UiEvent.ExploreLibraryEvent -> startSearchHostActivity()
                is SurveyRecommendationsState.UiEvent.ChangeFocusEvent -> startFeedbackLoopHostActivity(
                    surveyId = it.metadata.surveyId,
                    surveyType = SurveyType.FEEDBACK_LOOP,
                    metadata = it.metadata
                )
                is SurveyRecommendationsState.UiEvent.ContentSelected -> startContentInfoActivity(
                    isDarkTheme = it.contentTile.isDarkContentInfoTheme,
                    contentId = it.contentTile.contentId
                )
                is SurveyRecommendationsState.UiEvent.RecommendationsModeChanged -> {
                    // The status bar is translucent in recommendations mode or in dark theme. It
                    // is removed only in light theme outside recommendations mode. For example,
                    // isRecommendations false with a dark theme still keeps it translucent.
                    if (it.isRecommendations || isDeviceDarkTheme) statusBarTransparency.setTranslucent(this)
                    else statusBarTransparency.removeTranslucent(this)
                }
            }
        }
    }

    /**
     * Property initializers run at construction, before onCreate, so this listener already exists
     * when onViewLoad and onDestroy use it despite being declared below them.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val verticalOffset = recyclerView.computeVerticalScrollOffset()
            // Example: an offset of 120 with isRecommendations false sets the flag to true, while
            // an offset of 0 or recommendations mode sets it to false. RecyclerView also calls
            // onScrolled with zero deltas after layout, which refreshes the flag then.
            getViewModel().state.isLoading.value = verticalOffset > 0 && !getViewModel().state.isRecommendations
        }
    }

    private fun startSearchHostActivity() {
        startActivity(SearchHostActivity.createIntent(this, ExploreLaunchSource.Default))
    }

    private fun startFeedbackLoopHostActivity(
        surveyId: String,
        surveyType: SurveyType,
        metadata: FeedbackLoopMetadata
    ) {
        // FeedbackLoopHostActivity passes this whole bundle to setGraph, so these keys become the
        // graph's start arguments.
        val intent = Intent(this, FeedbackLoopHostActivity::class.java)
        intent.putExtras(
            bundleOf(
                "surveyType" to surveyType,
                "surveyId" to surveyId,
                "feedbackLoopMetadata" to metadata
            )
        )
        startActivity(intent)
    }

    private fun startContentInfoActivity(
        isDarkTheme: Boolean?,
        contentId: String
    ) {
        // isDarkTheme stays nullable and is passed through unchanged.
        startActivity(
            ContentInfoActivity.createIntent(
                context = this,
                contentId = contentId,
                isDarkTheme = isDarkTheme,
                shouldFinishOnLaunch = true
            )
        )
    }
}
