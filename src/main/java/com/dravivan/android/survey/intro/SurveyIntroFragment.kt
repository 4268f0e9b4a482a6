/*
 * Shows the survey intro screen in a fragment. The class gives its ComposeFragment base the
 * SurveyIntroViewModel class and a layout resource. Content draws SurveyIntroScreen inside
 * HeadspaceTheme and passes on the args it receives unchanged.
 */
package com.dravivan.android.survey.intro

import androidx.compose.runtime.Composable

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.survey.intro.composables.SurveyIntroScreen

import unnamed.ComposeFragment

class SurveyIntroFragment : ComposeFragment<SurveyIntroViewModel>() {
    override val viewModelClass: Class<SurveyIntroViewModel> =
        SurveyIntroViewModel::class.java
    override val layoutResId: Int = R.layout.view_compose

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        // Wrapping the screen here puts composables below it, such as HeaderCard, inside the theme
        // whose colors, radius and spacing they read.
        HeadspaceTheme {
            SurveyIntroScreen(args = args)
        }
    }
}
