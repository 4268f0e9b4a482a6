package com.dravivan.android.core.common.compose.widget

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.R

@Composable
fun FavoriteIcon(modifier: Modifier = Modifier) {
    // The same heart and tint as the favorite slot of the view-based content tile.
    Icon(
        painter = painterResource(id = R.drawable.ic_heart_filled),
        contentDescription = stringResource(id = R.string.accessibility_favorited),
        modifier = modifier,
        tint = colorResource(id = R.color.red_400),
    )
}
