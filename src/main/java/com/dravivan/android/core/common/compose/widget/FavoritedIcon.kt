/*
 * Shows the filled heart drawable tinted with the static red100 colour, with the favorited
 * accessibility string as its content description for screen readers.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors

@Composable
fun FavoritedIcon(
    modifier: Modifier = Modifier,
) {
    Icon(
        painter = painterResource(id = R.drawable.ic_heart_filled),
        contentDescription = stringResource(R.string.accessibility_favorited),
        modifier = modifier,
        tint = HeadspaceStaticColors.red100,
    )
}
