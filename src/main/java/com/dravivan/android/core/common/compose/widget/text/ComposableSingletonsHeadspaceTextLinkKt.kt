/*
 * Builds content for a text link. lambda_1 lays out an enabled and a disabled link in a column
 * with 10 dp padding, and lambda_2 places that column on a surface tinted with the theme
 * background. lambda_2 reads lambda_1 while the object initializes, so lambda_1 must stay declared
 * first.
 */
package com.dravivan.android.core.common.compose.widget.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.compose.HeadspaceTheme

object `ComposableSingletons$HeadspaceTextLinkKt` {

    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeadspaceTextLink(label = "Text Link Label", onClick = {})
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
            // The only other difference from the first link is enabled = false, so the two links
            // show both states.
            HeadspaceTextLink(label = "Disabled Text Link Label", onClick = {}, enabled = false)
        }
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface(
            color = HeadspaceTheme.colors.background,
            content = lambda_1,
        )
    }
}
