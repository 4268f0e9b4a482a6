/*
 * Supplies the single info-icon row that infoSection wraps with bottom padding and merged
 * semantics; the Boolean is ignored.
 */
package com.dravivan.android.community.guidelines

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.dravivan.android.core.common.R

internal val infoIconItem: @Composable BoxScope.(Boolean) -> Unit =
    { _ ->
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            IconTextRow(
                R.string.community_rules_info_icon_description,
                R.drawable.ic_info,
            )
        }
    }
