/*
 * Builds the screen content shown while a sleep assessment result is being calculated. A column
 * fills its box and centers an illustration, a themed gap and a heading.
 */
package com.dravivan.android.survey.result.ui.sleep

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import androidx.compose.foundation.layout.BoxScope

/**
 * The lambda takes a BoxScope receiver and a Boolean, which fits the content slot that
 * ContentContainer is given in SleepAssessmentCalculatingResult.
 */
val calculatingResultContent: @Composable BoxScope.(Boolean) -> Unit = { isLoading ->
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With contentDescription set to null, accessibility services skip this image.
        Image(
            painter = painterResource(R.drawable.ic_sleep_assessment_calculating_result),
            contentDescription = null
        )
        // Medium theme spacing separates the image from the heading.
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
        // TextAlign.Center keeps wrapped lines centered, because the column's horizontalAlignment
        // only centers the Text block as a whole.
        Text(
            text = stringResource(R.string.sleep_assessment_calculating_result),
            style = HeadspaceTheme.typography.heading_S,
            textAlign = TextAlign.Center
        )
    }
}
