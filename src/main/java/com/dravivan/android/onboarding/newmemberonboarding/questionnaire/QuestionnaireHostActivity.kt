/*
 * Hosts the questionnaire screens in a navigation host fragment. After the base setup in
 * onViewLoad, it makes the status bar translucent, turns off the offline banner and installs the
 * questionnaire graph, passing the launching intent's extras as the start destination's arguments.
 */
package com.dravivan.android.onboarding.newmemberonboarding.questionnaire

import android.os.Bundle
import androidx.navigation.Navigation
import com.dravivan.android.R
import com.dravivan.android.common.base.BaseDaggerActivity
import com.dravivan.android.common.ui.StatusBarTransparency
import unnamed.QuestionnaireHostBinding

class QuestionnaireHostActivity :
    BaseDaggerActivity<QuestionnaireHostViewModel, QuestionnaireHostBinding>() {

    override val layoutResId: Int = R.layout.activity_host_questionnaire
    override val viewModelClass: Class<QuestionnaireHostViewModel> =
        QuestionnaireHostViewModel::class.java

    override fun createComponent() {
        // Injects this activity's dependencies through the questionnaire activity subcomponent.
        component.createQuestionnaireActivitySubComponent()
            .inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        StatusBarTransparency().setTranslucent(this)
        setErrorOfflineBannerSupported(false)
        val navController = Navigation.findNavController(this, R.id.questionnaireNavigationHostFragment)
        navController.setGraph(R.navigation.questionnaire_graph, intent?.extras)
    }
}
