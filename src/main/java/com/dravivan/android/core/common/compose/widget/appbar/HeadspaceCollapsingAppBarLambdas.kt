/*
 * Holds composable lambdas as top-level values: a back-arrow button and a close text button with
 * empty click handlers, a full-width header block in the theme's primary color, a full-size
 * scrolling list, and several lambdas that draw nothing. The list lambda passes lambda_4 as item
 * content, so each row shows its own index.
 */
package com.dravivan.android.core.common.compose.widget.appbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.BackArrowButton
import com.dravivan.android.core.common.compose.widget.CloseTextButton

internal val lambda_1: @Composable () -> Unit =
    { BackArrowButton(onClick = {}) }

/**
 * Runs with TopAppBarScope as receiver, so it can only be invoked inside that scope.
 */
internal val lambda_2: @Composable TopAppBarScope.() -> Unit = {
    CloseTextButton(onClick = { })
}

/**
 * Height is the sum of two theme spacing values, and RectangleShape gives square corners.
 */
internal val lambda_3: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(HeadspaceTheme.spacing.large_7xl + HeadspaceTheme.spacing.large)
            .background(
                color = HeadspaceTheme.colors.primary,
                shape = RectangleShape,
            ),
    )
}

/**
 * The Int is the item index, so rows read 0 through 19 when used by lambda_5.
 */
internal val lambda_4: @Composable() (LazyItemScope.(Int) -> Unit) =
    { Text(text = it.toString()) }

/**
 * The caller's padding goes to contentPadding, which insets the rows while the list still fills
 * the space.
 */
internal val lambda_5: @Composable() ((PaddingValues) -> Unit) =
    { contentPadding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = contentPadding,
        ) {
            items(20, itemContent = lambda_4)
        }
    }

/**
 * Draws nothing and ignores the Modifier it receives.
 */
internal val lambda_6: @Composable (Modifier) -> Unit =
    {}

internal val lambda_7: @Composable () -> Unit =
    {}

internal val lambda_8: @Composable () -> Unit =
    {}

internal val lambda_9: @Composable TopAppBarScope.() -> Unit =
    {}

internal val lambda_10: @Composable () -> Unit =
    {}

internal val lambda_11: @Composable (Modifier) -> Unit =
    {}

internal val lambda_12: @Composable () -> Unit =
    {}

internal val lambda_13: @Composable () -> Unit =
    {}

internal val lambda_14: @Composable TopAppBarScope.() -> Unit =
    {}
