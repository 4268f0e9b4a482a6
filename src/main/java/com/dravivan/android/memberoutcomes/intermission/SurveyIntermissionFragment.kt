/*
 * Hosts the survey intermission Compose screen in a fragment: it gives the base class the view
 * model type, and Content draws the screen inside the theme, sending each continue click to the
 * view model's onButtonClick.
 */
package com.dravivan.android.memberoutcomes.intermission

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.memberoutcomes.intermission.composables.SurveyIntermissionScreen
import com.dravivan.android.core.common.base.BaseComposeFragment

class SurveyIntermissionFragment : BaseComposeFragment<SurveyIntermissionViewModel>() {
    override val viewModelClass: Class<SurveyIntermissionViewModel> = SurveyIntermissionViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            SurveyIntermissionScreen(
                onButtonClick = viewModel::onButtonClick
            )
        }
    }
}
