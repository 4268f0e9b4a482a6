package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.R


/**
 * Lays out the completion screen as a centered vertical stack: the animated header image, the
 * title, then an optional sendoff line taken from the item's subtitle.
 */
@Composable
fun GuidedProgramSessionCompletionModule(modifier: Modifier = Modifier, state: ContentModuleItem) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderImage()
        Title(
            modifier = Modifier.padding(top = HeadspaceTheme.spacing.medium),
            text = state.title
        )
        // An empty subtitle becomes null, so the sendoff is skipped entirely instead of showing an
        // empty Text with its top padding; with subtitle "", only the image and title appear.
        val completionSendoff = state.subtitle.ifEmpty { null }
        completionSendoff?.let {
            CompletionSendoff(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = HeadspaceTheme.spacing.small_xs),
                completionSendoff = it
            )
        }
    }
}

@Composable
fun HeaderImage(
    modifier: Modifier = Modifier
) {

    // Starts hidden and immediately targets visible so the image fades in on first composition
    val successIconVisibility = remember {
        // Because of remember, this state survives recomposition, so the fade runs once rather
        // than restarting whenever the parent recomposes.
        MutableTransitionState(false).apply { targetState = true }
    }

    AnimatedVisibility(
        visibleState = successIconVisibility,
        enter = fadeIn()
    ) {
        // With contentDescription set to null, accessibility services treat the image as
        // decorative.
        Image(
            painter = painterResource(id = R.drawable.guided_program_completion),
            contentDescription = null,
            modifier = modifier
        )
    }
}

@Composable
fun Title(modifier: Modifier = Modifier, text: String) {
    // Uses the theme's success foreground color and centered text, matching the column's
    // horizontal centering.
    Text(
        text = text,
        modifier = modifier,
        color = HeadspaceTheme.colors.foregroundSuccess,
        style = HeadspaceTheme.typography.label_M,
        textAlign = TextAlign.Center
    )
}

@Composable
fun CompletionSendoff(modifier: Modifier = Modifier, completionSendoff: String) {
    // No color or alignment is passed, so Text's defaults apply; the caller's fillMaxWidth makes
    // the line span the column's width.
    Text(
        text = completionSendoff,
        modifier = modifier,
        style = HeadspaceTheme.typography.body_M,
    )
}
