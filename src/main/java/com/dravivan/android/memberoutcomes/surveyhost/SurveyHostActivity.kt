/*
 * Hosts the survey flow in a navigation host and passes the launching intent's extras to the start
 * destination of the survey graph. createComponent injects this activity's dependencies, and
 * onViewLoad then installs the graph.
 */
package com.dravivan.android.memberoutcomes.surveyhost

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.common.base.BaseActivity
import com.dravivan.android.databinding.ActivitySurveyHostBinding

class SurveyHostActivity : BaseActivity<SurveyHostViewModel, ActivitySurveyHostBinding>() {

    override val layoutResId: Int = R.layout.activity_survey_host
    override val viewModelClass: Class<SurveyHostViewModel> = SurveyHostViewModel::class.java

    override fun createComponent() {
        App.app.component.createSurveyHostComponent().inject(this)
    }

    /**
     * Lazy, so the lookup waits until its first use in onViewLoad instead of running during
     * construction, before any view exists.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.surveyGraphFragment)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        navController.setGraph(R.navigation.survey_graph, intent.extras)
    }
}
