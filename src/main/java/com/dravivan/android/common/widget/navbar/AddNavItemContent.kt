package com.dravivan.android.common.widget.navbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.dravivan.android.core.common.extensions.isLargeFontScale

// Content slot of the nav item's BadgedBox: icon and label tinted by selection state.
internal fun AddNavItemContent(
    selected: Boolean,
    @DrawableRes activeIconResourceId: Int,
    @DrawableRes inactiveIconResourceId: Int,
    label: String,
    scaledTextStyle: TextStyle,
    textStyle: TextStyle,
    selectedContentColor: Color,
    unselectedContentColor: Color,
    unselectedTextColor: Color,
): @Composable BoxScope.() -> Unit = {
    val iconResourceId = if (selected) activeIconResourceId else inactiveIconResourceId
    val style = if (isLargeFontScale()) scaledTextStyle else textStyle
    BottomItemContent(
        iconResourceId = iconResourceId,
        label = label,
        textStyle = style,
        color = if (selected) selectedContentColor else unselectedContentColor,
        textColor = if (selected) selectedContentColor else unselectedTextColor,
    )
}
