/*
 * Lays out the goal reflection screen as one scrollable column. It shows a back button, a progress
 * bar, an image, the content's texts, a score slider, the score's label and a next button. It
 * holds no state of its own. Slider moves only report a new score through
 * onReflectionScoreChanged, so the caller must pass that score back in for the thumb and label to
 * change.
 */
package com.dravivan.android.goal.goalreflection.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.R
import com.dravivan.android.goal.data.GoalHostRepository
import com.dravivan.android.goal.goalreflection.data.GoalReflectionContent

/**
 * The goal reflection: how far the user got with the goal, on a 0 to 10 scale whose label is the
 * goal's progress label for the nearest score at or below it.
 */
@Composable
fun GoalReflectionScreen(
    content: GoalReflectionContent,
    progress: Float,
    score: Int,
    @DrawableRes drawable: Int,
    onReflectionScoreChanged: (Int) -> Unit,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit
) {
    val spacing = HeadspaceTheme.spacing
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(spacing.large)) {
        BackIconButton(onBackPressed = onBackClick)
        // The indicator reads progress as a fraction from 0 to 1.
        LinearProgressIndicator(progress = progress, modifier = Modifier.fillMaxWidth())
        // drawable must name a real drawable resource, because painterResource cannot load an id
        // of 0.
        Image(painter = painterResource(drawable), contentDescription = null, modifier = Modifier.fillMaxWidth())
        Text(text = content.progress, style = HeadspaceTheme.typography.body_S)
        Text(text = content.title, style = HeadspaceTheme.typography.heading_L)
        Text(text = content.message, style = HeadspaceTheme.typography.body_L)
        Text(text = content.description, style = HeadspaceTheme.typography.body_M)
        // extra is drawn only when it is non-null.
        content.extra?.let { Text(text = it, style = HeadspaceTheme.typography.body_M) }
        // steps = 9 adds nine stops inside 0 to 10, splitting it into ten intervals, so the thumb
        // snaps to the whole numbers 0 through 10. toInt then turns 7.0 into 7.
        Slider(
            value = score.toFloat(),
            onValueChange = { onReflectionScoreChanged(it.toInt()) },
            valueRange = 0f..10f,
            steps = 9
        )
        // floorEntry takes the largest key at or below score. For example, with keys 0 and 5, a
        // score of 3 shows the label at 0. The !! throws if no key is at or below score.
        Text(text = stringResource(GoalHostRepository.progressLabels.floorEntry(score)!!.value), style = HeadspaceTheme.typography.body_M)
        HeadspacePrimaryButton(
            onClick = onNextClick,
            modifier = Modifier.fillMaxWidth().padding(top = spacing.large),
            buttonText = stringResource(R.string.goal_settings_next)
        )
    }
}
