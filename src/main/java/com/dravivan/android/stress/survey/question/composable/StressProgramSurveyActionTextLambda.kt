/*
 * Defines a composable content lambda for a lazy list item that shows the survey's action prompt
 * as centered medium body text, with large spacing above and medium spacing below.
 */
package com.dravivan.android.stress.survey.question.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import androidx.compose.ui.res.stringResource

/**
 * The lambda has a LazyItemScope receiver, so it can only be invoked from inside an item block of
 * a lazy list.
 */
val actionTextLambda: @Composable LazyItemScope.() -> Unit =
    {
        Text(
            text = stringResource(R.string.stress_program_survey_question_action),
            modifier = Modifier.padding(
                top = HeadspaceTheme.spacing.large,
                bottom = HeadspaceTheme.spacing.medium
            ),
            style = HeadspaceTheme.typography.body_M,
            textAlign = TextAlign.Center
        )
    }
