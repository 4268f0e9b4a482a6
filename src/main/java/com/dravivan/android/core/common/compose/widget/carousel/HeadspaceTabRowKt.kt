/*
 * Draws a carousel's page-position markers as a Material TabRow with transparent colors and no
 * indicator or divider. The row holds one Tab per page, and each tab shows a rounded bar that is
 * taller and darker for the selected index. The caller sets which marker is selected through
 * selectedTabIndex, and taps do nothing.
 */
package com.dravivan.android.core.common.compose.widget.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations

/**
 * Previews three markers with the first selected, inside the theme so its static colors apply.
 */
@MultipreviewAnnotations
@Composable
private fun HeadspaceHeadspaceTabRowPreview() {
    HeadspaceTheme {
        HeadspaceTabRow(selectedTabIndex = 0, pageCount = 3)
    }
}

@Composable
fun HeadspaceTabRow(
    selectedTabIndex: Int,
    pageCount: Int,
    modifier: Modifier = Modifier,
) {
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        backgroundColor = Color.Transparent,
        contentColor = Color.Transparent,
        indicator = { },
        divider = { }
    ) {
        // One tab per page; each tab only draws its page marker
        for (index in 0 until pageCount) {
            Tab(
                selected = selectedTabIndex == index,
                onClick = { },
                modifier = Modifier.padding(horizontal = 10.dp),
                selectedContentColor = Color.Transparent,
                unselectedContentColor = Color.Transparent,
            ) {
                TabElement(isSelected = selectedTabIndex == index)
            }
        }
    }
}

@Composable
private fun TabElement(isSelected: Boolean) {
    // fillMaxWidth fills the width TabRow gives each tab, less the 10.dp side padding. The
    // selected bar is 10.dp tall in coolGrey300 and the others are 6.dp in coolGrey100.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (isSelected) 10.dp else 6.dp)
            .clip(CircleShape)
            .background(if (isSelected) HeadspaceStaticColors.coolGrey300 else HeadspaceStaticColors.coolGrey100)
    )
}
