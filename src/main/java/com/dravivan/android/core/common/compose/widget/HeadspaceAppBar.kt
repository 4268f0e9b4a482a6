/*
 * Draws a flat Material top app bar whose title Text carries a test tag read from a string
 * resource. The optional back button goes into the navigation slot, and the action row is passed
 * through unchanged. Theme values set the default title style and background. Two private previews
 * place the bar in a Scaffold above placeholder content, one without a back button and one with
 * it.
 */
package com.dravivan.android.core.common.compose.widget

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * widget displaying a filled app bar with optional back button and action items.
 * Required to abstract away necessary `TopAppBar` setting defaults.
 */
@Composable
public fun HeadspaceAppBar(
    text: String,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    textStyle: TextStyle = HeadspaceTheme.typography.heading_S,
    backgroundColor: Color = HeadspaceTheme.colors.background,
    backButton: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = { }
) {
    // A null backButton leaves the navigation slot empty. The test tag is chained after the
    // caller's textModifier. An elevation of 0.dp removes the shadow TopAppBar draws by default.
    TopAppBar(
        title = {
            Text(
                text = text,
                modifier = textModifier
                    .testTag(
                        stringResource(R.string.toolbar_title_test_tag)
                    ),
                color = textColor,
                style = textStyle
            )
        },
        modifier = modifier,
        navigationIcon = backButton,
        actions = actions,
        backgroundColor = backgroundColor,
        elevation = 0.dp
    )
}

@Composable
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
private fun HeadspaceAppBarNoBackPreview() {
    // The padding that Scaffold passes to its content lambda is ignored here, which is what the
    // SuppressLint above silences.
    Scaffold(
        topBar = {
            HeadspaceAppBar(
                text = "Mood Tracker Surveys",
                actions = { }
            )
        }
    ) {
        PreviewContent()
    }
}

@Composable
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
private fun HeadspaceAppBarWithBackPreview() {
    // This matches the first preview but fills the navigation slot with a BackArrowButton whose
    // press handler does nothing.
    Scaffold(
        topBar = {
            HeadspaceAppBar(
                text = "Mood Tracker Surveys",
                backButton = {
                    BackArrowButton(
                        onBackPressed = { }
                    )
                }
            )
        }
    ) {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Box {
        // Text can use align because it is inside the Box's scope, so the label sits centered in
        // the Box.
        Text(
            text = "Content",
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
