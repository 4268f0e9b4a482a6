package com.dravivan.android.core.common.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Class containing static/inflexible dimens tokens so they can be accessed anywhere within components, screens and
 * elsewhere as needed.
 */
object HeadspaceStaticDimens {
    /**
     * Fixed values outside any CompositionLocal, so no theme provider can change them.
     */
    val portraitNavigationBarHeight = 62.dp
    val landscapeNavigationBarHeight = 46.dp
}
