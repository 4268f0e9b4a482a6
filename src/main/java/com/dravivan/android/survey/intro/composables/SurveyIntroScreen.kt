/*
 * Shows the intro screen of a survey for the metric held by the view model's survey repository,
 * either stress or anxiety. The view model comes from the factory in the passed arguments, and its
 * navigation commands are handed to those arguments to observe, so view model actions such as the
 * close click can drive navigation. The metric picks both the header card and the title and
 * subtitle strings. The layout puts a scrolling column, a close button and a bottom button in one
 * box.
 */
package com.dravivan.android.survey.intro.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.CloseIconButton
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.survey.intro.SurveyIntroViewModel

@Composable
fun SurveyIntroScreen(
    viewModelArgs: ComposeScreenViewModelArgs
) {
    // viewModel ties the instance to the current owner, so recomposition reuses the same view
    // model rather than building a new one from the factory.
    val viewModel: SurveyIntroViewModel = viewModel(factory = viewModelArgs.viewModelFactory)
    val navigationCommands = viewModel.navigationCommands
    viewModelArgs.observeNavigation(
        navigationCommands
    )
    // Declared without values so each metric branch below assigns both; since they are vals read
    // later, every branch must set title and subtitle or the code does not compile.
    val title: String
    val subtitle: String
    val surveyRepository = viewModel.surveyRepository
    // stringResource is composable, so the strings are resolved here during composition rather
    // than stored in the view model.
    when (surveyRepository.metric) {
        Metric.STRESS -> {
            title = stringResource(
                R.string.survey_stress_header
            )
            subtitle = stringResource(
                R.string.survey_stress_intro_text
            )
        }

        Metric.ANXIETY -> {
            title = stringResource(
                R.string.survey_anxiety_header
            )

            subtitle = stringResource(
                R.string.survey_anxiety_intro_text
            )
        }
    }
    // Modifier order matters: system bar insets come first, then the small padding, so the
    // background is drawn only inside both.
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .padding(
                HeadspaceTheme.spacing.small_xs
            )
            .background(
                HeadspaceTheme.colors.background
            ),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(
            modifier = Modifier
                .fillContainerMaxWidth()
                .wrapContentHeight()
                .verticalScroll(rememberScrollState()),
        ) {
            // Reads the same metric as the branch above, so the header card always matches the
            // title and subtitle.
            when(surveyRepository.metric) {
                Metric.STRESS -> StressHeaderCard()
                Metric.ANXIETY -> AnxietyHeaderCard()
            }

            Column(
                modifier = Modifier.padding(
                    HeadspaceTheme.spacing.large
                )
            ) {
                Text(
                    text = title,
                    style = HeadspaceTheme.typography.heading_L,
                )

                Spacer(
                    modifier = Modifier.height(
                        HeadspaceTheme.spacing.medium
                    )
                )

                Text(
                    text = subtitle,
                    style = HeadspaceTheme.typography.body_M,
                )

                // Adds room after the subtitle at the end of the scrolled content.
                Spacer(
                    modifier = Modifier.height(
                        HeadspaceTheme.spacing.large
                    )
                )
            }
        }

        // Declared after the column, so the box draws it above the scrolling content, in the top
        // end corner. A click goes to the view model, whose navigation commands are observed
        // above.
        CloseIconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = HeadspaceTheme.spacing.large,
                    end = HeadspaceTheme.spacing.large,
                ),
            onClick = viewModel::onBackClick,
        )

        Box(
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
            // Aligned to the bottom of the outer box and drawn over the column; its label comes
            // from the begin string resource.
            HeadspacePrimaryButton(
                onClick = {

                },
                modifier = Modifier.padding(
                    horizontal = HeadspaceTheme.spacing.large
                ),
                text = stringResource(R.string.begin),
                false,
            )
        }
    }
}
