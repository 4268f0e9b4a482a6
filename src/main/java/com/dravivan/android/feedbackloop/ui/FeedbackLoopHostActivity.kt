/*
 * Hosts the feedback loop navigation graph. It injects its dependencies through a subcomponent of
 * the app component. On view load it sets the graph on the nav host, passing the launching
 * intent's extras as the start arguments. Callers such as SurveyRecommendationsActivity supply
 * those extras.
 */
package com.dravivan.android.feedbackloop.ui

import android.os.Bundle
import androidx.navigation.Navigation
import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.common.base.BaseActivity
import unnamed.ActivityFeedbackLoopHostBinding

class FeedbackLoopHostActivity : BaseActivity<FeedbackLoopHostViewModel, ActivityFeedbackLoopHostBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_feedback_loop_host

    override fun getViewModelClass(): Class<FeedbackLoopHostViewModel> = FeedbackLoopHostViewModel::class.java

    override fun createComponent() {
        App.getApp().getComponent()
            .createFeedbackLoopHostSubComponent()
            .inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // When the intent has no extras, this sets no graph at all.
        intent?.extras?.let { args ->
            Navigation.findNavController(this, R.id.feedbackLoopFragment).setGraph(R.navigation.feedback_loop_graph, args)
        }
    }
}
