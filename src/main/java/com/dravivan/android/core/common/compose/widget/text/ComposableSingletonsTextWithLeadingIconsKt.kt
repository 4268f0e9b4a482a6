/*
 * Assembles a label with leading icons. lambda_1 and lambda_2 each draw one themed icon, and
 * lambda_3 and lambda_4 render the same two-line label, one with both icons and one with none.
 * lambda_3 reads the icon lambdas during object initialization, so they must stay declared above
 * it.
 */
package com.dravivan.android.core.common.compose.widget.text

import androidx.compose.runtime.Composable

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

object `ComposableSingletons$TextWithLeadingIconsKt` {

    internal val lambda_1: @Composable () -> Unit = {
        LeadingIcon(
            drawable = R.drawable.ic_lock_16,
            iconColor = HeadspaceTheme.colors.interactiveInverse
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        LeadingIcon(
            R.drawable.ic_heart_filled,
            iconColor = HeadspaceTheme.colors.statusCriticalStrong,
        )
    }

    /**
     * The spread turns the array into separate vararg arguments, lambda_1 then lambda_2.
     */
    internal val lambda_3: @Composable () -> Unit = {
        TextWithLeadingIcons(
            label = "10 minutes a day",
            textStyle = HeadspaceTheme.typography.label_M,
            textColor = HeadspaceTheme.colors.foreground,
            maxLines = 2,
            leadingIcons = *arrayOf(lambda_1, lambda_2)
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        TextWithLeadingIcons(
            label = "10 minutes a day",
            textStyle = HeadspaceTheme.typography.label_M,
            textColor = HeadspaceTheme.colors.foreground,
            maxLines = 2,
            leadingIcons = *arrayOf()
        )
    }
}
