/*
 * Supplies the decorative image that headerSection places inside its theme-dependent coloured
 * ContentContainer; the Boolean argument is unused.
 */
package com.dravivan.android.community.guidelines

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.R

internal val backgroundImageItem: @Composable BoxScope.(Boolean) -> Unit =
    { _ ->
        Image(
            painter = painterResource(id = R.drawable.bg_community_rules),
            contentDescription = null,
            modifier = Modifier
                .height(188.dp)
                .align(Alignment.Center),
            contentScale = ContentScale.Crop,
        )
    }
