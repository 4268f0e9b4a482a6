/*
 * Classifies the system font scale as DEFAULT or LARGE and picks a layout resource to match. The
 * state is read at construction and refreshed only when onResume is called. So layoutForSystemFont
 * reflects the scale as of the last resume, and collectors of systemFont see each change.
 */
package com.dravivan.android.core.common.accessibility

import android.content.res.Resources
import androidx.annotation.LayoutRes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DynamicFontManager(val resources: Resources) {
    private val mutableState = MutableStateFlow(currentSystemFont())

    var systemFont: StateFlow<SystemFont> = mutableState.asStateFlow()

    enum class SystemFont {
        DEFAULT, LARGE
    }

    fun onResume() {
        mutableState.value = currentSystemFont()
    }

    fun layoutForSystemFont(feature: FeatureToLayout): Int {
        return if (systemFont.value == SystemFont.LARGE) {
            feature.largeLayout
        } else {
            feature.defaultLayout
        }
    }

    private fun currentSystemFont(): SystemFont {
        // Any scale above 1 counts as large: 1.0 gives DEFAULT and 1.15 gives LARGE.
        return if (resources.configuration.fontScale > MAX_DEFAULT_FONT_SCALE) {
            SystemFont.LARGE
        } else {
            SystemFont.DEFAULT
        }
    }

    abstract class FeatureToLayout(@LayoutRes val largeLayout: Int, @LayoutRes val defaultLayout: Int)

    companion object {
        const val MAX_DEFAULT_FONT_SCALE = 1f
    }
}
