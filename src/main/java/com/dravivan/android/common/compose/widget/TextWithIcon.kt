/*
 * Draws a drawable icon followed by a line of text in one row, both centered vertically, with a
 * fixed-width gap between them. The preview function renders the widget with only the required
 * icon and text set, so every other styling value comes from the defaults.
 */
package com.dravivan.android.common.compose.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.core.common.compose.LocalHeadspaceColors
import com.dravivan.android.common.compose.headspaceTypography

/**
 * Tint, text style and spacing default to theme values looked up when the function runs; only
 * iconResId and text have no default.
 */
@Composable
fun TextWithIcon(
    modifier: Modifier = Modifier,
    iconContentDescription: String? = null,
    @DrawableRes iconResId: Int,
    iconTint: Color = LocalHeadspaceColors.current.textWeak,
    text: String,
    textStyle: TextStyle = headspaceTypography().body_S,
    spacingBetweenIconAndText: Dp = HeadspaceSpacing().small_2xs
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = iconContentDescription,
            tint = iconTint
        )
        // A zero spacing value places the text directly against the icon.
        Spacer(modifier = Modifier.width(spacingBetweenIconAndText))
        Text(
            text = text,
            style = textStyle
        )
    }
}

@Composable
fun TextWithIconPreview() {
    TextWithIcon(
        iconResId = R.drawable.ic_time_dp,
        text = "10 minutes a day"
    )
}
