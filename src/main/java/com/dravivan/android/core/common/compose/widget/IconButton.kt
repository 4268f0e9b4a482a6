/*
 * Lets Compose use the view-based IconButton widget, given an icon, a click handler and a content
 * description. The factory builds the view once, and the update block re-applies the same settings
 * on each recomposition. Both go through the private init extension, so changed arguments reach
 * the existing view.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.widget.button.IconButton

@Composable
fun IconButton(
    @DrawableRes iconResId: Int,
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        AndroidView(
            factory = { context ->
                IconButton(context, null).also {
                    it.init(
                        iconResId,
                        onClick,
                        contentDescription,
                    )
                }
            },
            modifier = Modifier.wrapContentSize()
        ) { iconButton ->
            iconButton.init(
                iconResId,
                onClick,
                contentDescription,
            )
        }
    }
}

@Preview
@Composable
fun IconButtonPreview() {
    IconButton(
        iconResId = R.drawable.ic_share_24,
        onClick = { },
        contentDescription = "",
    )
}

/**
 * Sets the accessibility description, the drawable and a listener that calls the given onClick.
 * Running it again replaces the earlier listener, because a View keeps only one click listener.
 */
private fun IconButton.init(iconResId: Int, onClick: () -> Unit, contentDescription: String) {
    this.contentDescription = contentDescription
    setIconDrawable(iconResId)
    this.setOnClickListener { onClick() }
}
