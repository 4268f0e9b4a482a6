package com.dravivan.android.core.common.compose.widget

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview groups that the widgets of this package put on their previews: the light and the dark
 * theme, and a single component on a background.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewHeadspaceTheme

@Preview(showBackground = true)
annotation class HeadspacePreview

@Preview(name = "Default font", showBackground = true)
@Preview(name = "Largest font", showBackground = true, fontScale = 2f)
annotation class HeadspaceTextScalePreview

@Preview(showBackground = true, widthDp = 360)
annotation class HeadspaceComponentPreview
