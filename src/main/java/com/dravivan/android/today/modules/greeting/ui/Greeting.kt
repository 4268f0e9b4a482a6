/*
 * Renders a greeting block from data that may still be loading. Greeting picks what to show from
 * the load state: placeholder capsules while loading, nothing on failure, and on success the title
 * and message centred in a column. The success view is wrapped in HeadspaceTheme, with dark mode
 * set from the data's isNight flag. The loading skeleton copies the success layout so the block
 * keeps a similar shape when content arrives.
 */
package com.dravivan.android.today.modules.greeting.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.extensions.getResponsiveFont
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.core.common.models.Unwrap
import com.dravivan.android.today.modules.common.ui.PlaceholderCapsule

import unnamed.WbCanvasView

/**
 * Hands each load state to Unwrap; the empty failure lambda emits no UI at all.
 */
@Composable
fun Greeting(
    loadableState: LoadableData<WbCanvasView>,
    modifier: Modifier = Modifier
) {
    loadableState.Unwrap(
        LoadingContent = { GreetingStateless(modifier) },
        FailureContent = {},
        SuccessContent = { GreetingStateful(it, modifier) }
    )
}

@Composable
fun GreetingStateful(
    greetingData: WbCanvasView,
    modifier: Modifier = Modifier
) {
    // Colors and typography are read inside this theme block, so they follow the isDarkMode value
    // set from isNight.
    HeadspaceTheme(isDarkMode = greetingData.isNight) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = greetingData.title,
                color = HeadspaceTheme.colors.foreground,
                style = HeadspaceTheme.typography.label_L
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
            Text(
                text = greetingData.message,
                color = HeadspaceTheme.colors.foreground,
                style = HeadspaceTheme.typography.body_S
            )
        }
    }
}

/**
 * Needs no data, so it can be shown before anything has loaded.
 */
@Composable
fun GreetingStateless(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Stands in for the title line and is only 35% of the width, so it reads as a short
        // heading.
        PlaceholderCapsule(
            Modifier
                .height(HeadspaceTheme.spacing.medium.getResponsiveFont())
                .fillMaxWidth(0.35f)
        )
        // Makes two full-width body lines, each after its own spacer: three capsules and two
        // spacers in all.
        repeat(2) {
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
            PlaceholderCapsule(
                Modifier
                    .height(HeadspaceTheme.spacing.small.getResponsiveFont())
                    .fillMaxWidth(1f)
            )
        }
    }
}
