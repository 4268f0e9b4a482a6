/*
 * Wraps the view-based HeadspaceSelectionButton in Compose and can overlay a small orange
 * notification dot on it. The outer Box centres the view. AndroidView builds the view once through
 * its factory, and its update block copies every parameter onto that view on each recomposition.
 * The preview draws one button for each case supplied by
 * HeadspaceSelectionButtonParameterProvider.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.PreviewData
import com.dravivan.android.core.common.widget.button.HeadspaceSelectionButton

/**
 * @param onClick: invoked when the wrapped button is clicked
 */
@Composable
fun HeadspaceSelectionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonText: String,
    isSelected: Boolean,
    isNotificationDotVisible: Boolean,
    contentDescription: String,
    isEnabled: Boolean = true,
    isUnselectAvailable: Boolean = true,
    isWrapContent: Boolean = true,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The factory runs once, when the view is created. The trailing update block runs again
        // whenever the parameters change, so property changes belong there and not in the factory.
        AndroidView(
            modifier = Modifier.wrapContentSize(),
            factory = { context ->
                HeadspaceSelectionButton(context, null)
            },
        ) {
            // The width follows isWrapContent: true gives WRAP_CONTENT, false gives MATCH_PARENT.
            // The height is always WRAP_CONTENT.
            val width = if (isWrapContent) ConstraintLayout.LayoutParams.WRAP_CONTENT else ConstraintLayout.LayoutParams.MATCH_PARENT
            it.layoutParams = ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            it.text = buttonText
            // The flag is inverted, so the default isUnselectAvailable = true sets
            // blockAlreadySelectedState = false.
            it.blockAlreadySelectedState = !isUnselectAvailable
            it.isSelected = isSelected
            it.contentDescription = contentDescription
            it.isEnabled = isEnabled
            // The listener is set again on each update, so a click calls the most recent onClick
            // lambda.
            it.setOnClickListener { onClick() }
        }
        // The dot is added after the AndroidView in the same Box, so it is drawn on top of the
        // button.
        if (isNotificationDotVisible) {
            Box(
                modifier = Modifier.padding(
                    dimensionResource(id = R.dimen.toolbar_profile_orange_dot_margin_end),
                ),
                contentAlignment = Alignment.TopCenter,
            ) {
                // The clip to CircleShape makes the rectangular orange background appear as a
                // round dot.
                Box(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.toolbar_profile_orange_dot_size))
                        .clip(CircleShape)
                        .background(HeadspaceStaticColors.orange100, shape = RectangleShape),
                )
            }
        }
    }
}

/**
 * The preview renders once for each Item from the provider.
 */
@Preview
@Composable
private fun HeadspaceSelectionButtonPreview(
    @PreviewParameter(HeadspaceSelectionButtonParameterProvider::class) item: HeadspaceSelectionButtonParameterProvider.Item,
) = HeadspaceTheme {
    // The button text is random faker data, so it changes between preview renders.
    HeadspaceSelectionButton(
        onClick = {},
        buttonText = PreviewData.faker.starTrek().character(),
        isSelected = item.isSelected,
        isNotificationDotVisible = item.isNotificationDotVisible,
        contentDescription = "",
        isWrapContent = item.isWrapContent,
    )
}
