/*
 * Renders one question of a sleep assessment survey from a SleepAssessmentSurveyData snapshot,
 * holding no state of its own. The caller owns the question, the answer selections and whether the
 * cancel dialog is open, and this composable only reads them. Data comes in through data and is
 * shown as a progress header, the question text and one button per answer. Every tap goes back out
 * through a callback, and the screen changes only when the caller passes new data or a new dialog
 * flag and it recomposes.
 */
package com.dravivan.android.survey.result.ui.sleep.survey

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dravivan.android.common.compose.anim.AnimatedOnPageChange
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.layout.ScrollableWithStickyBottom
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.CloseIconButton
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.button.HeadspaceChoiceMultiSelectButton
import com.dravivan.android.core.common.compose.widget.dialog.HeadspaceModal
import unnamed.SleepAssessmentSurveyData

/**
 * Every callback defaults to a no-op, so a caller can leave out any it does not handle.
 * shouldOpenCancelSurveyDialog is the only input that controls the modal.
 */
@Composable
fun SleepAssessmentSurveyContent(
    data: SleepAssessmentSurveyData,
    onBackClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onAnswerPick: (String) -> Unit = {},
    onContinueClick: () -> Unit = {},
    onSurveyQuestionViewed: (SleepAssessmentSurveyData) -> Unit = {},
    shouldOpenCancelSurveyDialog: Boolean = false,
    onCancelSurveyDialogDismissed: () -> Unit = {},
    onCancelSurveyConfirmed: () -> Unit = {}
) {
    // Keyed on the title, this effect runs on first composition and again only when the title
    // changes. Recompositions caused by picking answers therefore do not report the same question
    // as viewed again.
    LaunchedEffect(data.title) {
        // It passes the whole data snapshot that was captured when the effect was launched.
        onSurveyQuestionViewed(data)
    }
    ContentContainer {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header turns the zero-based position into one-based progress, so position 0 with
            // size 5 shows "1/5". The close button only calls onCancelClick and does not open the
            // dialog itself.
            TopAppBar(
                title = {
                    Text(
                        text = "${data.position + 1}/${data.size}",
                        textAlign = TextAlign.Center,
                        style = HeadspaceTheme.typography.label_L,
                        modifier = Modifier.fillMaxWidth()
                    )
                },
                navigationIcon = {
                    BackIconButton(
                        onBackPressed = onBackClick
                    )
                },
                actions = {
                    CloseIconButton(
                        onClick = onCancelClick
                    )
                },
                backgroundColor = HeadspaceTheme.colors.background,
                elevation = 0.dp
            )
            // The answers scroll while the continue button stays in the sticky area. That button
            // is enabled only when at least one answer is selected, so an empty answers list keeps
            // it disabled.
            ScrollableWithStickyBottom(
                scrollableContent = {
                    AnimatedOnPageChange(pageIndex = data.position) {
                        // The question block is passed to AnimatedOnPageChange with data.position
                        // as its pageIndex.
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A subtitle that is null, empty or only whitespace is not rendered,
                            // so it adds no padded empty text.
                            data.subtitle?.takeIf { it.isNotBlank() }?.let { subtitle ->
                                Text(
                                    text = subtitle,
                                    textAlign = TextAlign.Center,
                                    style = HeadspaceTheme.typography.body_M,
                                    modifier = Modifier.padding(
                                        vertical = HeadspaceTheme.spacing.large,
                                        horizontal = HeadspaceTheme.spacing.large
                                    )
                                )
                            }
                            // The title is shown unconditionally, unlike the optional texts around
                            // it.
                            Text(
                                text = data.title,
                                textAlign = TextAlign.Center,
                                style = HeadspaceTheme.typography.heading_M,
                                modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.large)
                            )
                            // A blank preamble is skipped the same way, so it leaves no empty
                            // gap.
                            data.preambleText.takeIf { it.isNotBlank() }?.let { note ->
                                Text(
                                    text = note,
                                    textAlign = TextAlign.Center,
                                    style = HeadspaceTheme.typography.body_M,
                                    modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.large)
                                )
                            }
                            // Buttons follow list order. A click reports the answer's choiceId
                            // rather than its index. Selection is read from answer.selected, so a
                            // button looks selected only after the caller sends updated data.
                            data.answers.forEach { answer ->
                                HeadspaceChoiceMultiSelectButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    onClick = {
                                        onAnswerPick(answer.choiceId)
                                    },
                                    buttonText = answer.choiceText,
                                    isSelected = answer.selected
                                )
                                // A spacer follows every button, including the last one.
                                Spacer(Modifier.height(HeadspaceTheme.spacing.small_xs))
                            }
                        }
                    }
                },
                stickyContent = {
                    val hasSelected = data.answers.any { it.selected }
                    HeadspacePrimaryButton(
                        onClick = onContinueClick,
                        modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.large),
                        buttonText = stringResource(id = R.string.sleep_assessment_continue_button_title),
                        isWrapContent = false,
                        isEnabled = hasSelected
                    )
                    Spacer(Modifier.height(HeadspaceTheme.spacing.large))
                }
            )
        }
        // The modal shows only while the flag is true. The secondary button and an outside
        // dismissal both call onCancelSurveyDialogDismissed, so the caller must clear the flag to
        // hide the modal. The primary button calls onCancelSurveyConfirmed.
        if (shouldOpenCancelSurveyDialog) {
            HeadspaceModal(
                imageResource = R.drawable.ic_close_16dp,
                title = stringResource(id = R.string.are_you_sure),
                message = stringResource(id = R.string.survey_alert_not_save_progress),
                primaryButtonText = stringResource(id = R.string.survey_im_sure),
                onPrimaryButtonClick = onCancelSurveyConfirmed,
                secondaryButtonText = stringResource(id = R.string.survey_continue),
                onSecondaryButtonClick = onCancelSurveyDialogDismissed,
                onDismissRequest = onCancelSurveyDialogDismissed
            )
        }
    }
}
