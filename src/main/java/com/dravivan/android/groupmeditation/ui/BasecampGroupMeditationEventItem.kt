/*
 * Defines a Box-scoped content lambda that lays out, in a row, white label text from a string
 * resource followed by a small white icon. The row is aligned to the start and centred vertically.
 */
package com.dravivan.android.groupmeditation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.R
import androidx.compose.ui.unit.dp

/**
 * The lambda is a BoxScope extension so it can be passed to any slot that takes Box content, but
 * it uses no BoxScope member itself.
 */
internal val eventLabelBox: @Composable BoxScope.() -> Unit = {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = R.string.gm_basecamp_signed_up),
                color = HeadspaceStaticColors.white,
                style = HeadspaceTheme.typography.label_XS
            )
            // The gap between text and icon comes from the theme's small_2xs spacing rather than a
            // fixed dp value.
            Spacer(modifier = Modifier.width(HeadspaceTheme.spacing.small_2xs))
            // With a null contentDescription, accessibility services read only the text. The icon
            // has a fixed 8 by 6 dp size and matches the text's white.
            Icon(
                painter = painterResource(id = R.drawable.ic_group_meditation_tick),
                contentDescription = null,
                modifier = Modifier.size(8.dp, 6.dp),
                tint = HeadspaceStaticColors.white
            )
        }
}
