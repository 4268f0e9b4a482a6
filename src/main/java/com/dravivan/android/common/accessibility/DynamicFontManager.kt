/*
 * Chooses between a stacked and a regular layout resource for each listed feature, depending on
 * whether the system font scale is above 1.0. The size category is read from Resources at
 * construction and exposed as a StateFlow. Calling onResume re-reads it, so a setting changed
 * while the app was away reaches collectors and later lookups. Callers pass a FeatureToLayout
 * object to layoutForSystemFont to get a resource id.
 */
package com.dravivan.android.common.accessibility

import android.content.res.Resources
import androidx.annotation.LayoutRes
import com.dravivan.android.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DynamicFontManager(
    val resources: Resources,
) {
    enum class SystemFont {
        DEFAULT,
        LARGE
    }

    /**
     * Each object gives the large-font layout first and the default layout second. Both are plain
     * Ints, so swapping the order would not be caught at compile time.
     */
    sealed class FeatureToLayout(@LayoutRes val largeLayout: Int, @LayoutRes val defaultLayout: Int) {
        object DpPilledTabModule : FeatureToLayout(
            R.layout.pilled_tab_content_module_stacked,
            R.layout.pilled_tab_content_module
        )

        object DpSectionModule : FeatureToLayout(
            R.layout.item_dynamic_playlist_section_item_stacked,
            R.layout.item_dynamic_playlist_section_item
        )

        object DpGuideModule : FeatureToLayout(
            R.layout.drawer_guide_item_stacked,
            R.layout.drawer_guide_item
        )

        object DpStoreModule : FeatureToLayout(
            R.layout.layout_products_stacked,
            R.layout.layout_products
        )

        object DpJourneyEncouragementModule : FeatureToLayout(
            R.layout.journey_item_encouragement_stacked,
            R.layout.journey_item_encouragement
        )

        object DpJourneyCompletionModule : FeatureToLayout(
            R.layout.journey_item_session_completion_stacked,
            R.layout.journey_item_session_completion
        )

        object DpJourneyVideoModule : FeatureToLayout(
            R.layout.journey_item_video_stacked,
            R.layout.journey_item_video
        )
    }

    companion object {
        /**
         * Only scales strictly above this count as large, so exactly 1.0 stays default.
         */
        const val MAX_DEFAULT_FONT_SCALE = 1.0f
    }

    /**
     * Seeded from the configuration at construction, which works because resources is a
     * constructor property and is already set.
     */
    private val mutableState = MutableStateFlow(currentSystemFont())
    /**
     * Read-only view of mutableState. As a StateFlow, it ignores equal values, so collectors see
     * an emission only when onResume finds a different category.
     */
    var systemFont: StateFlow<SystemFont> = mutableState.asStateFlow()

    private fun currentSystemFont(): SystemFont {
        return if (resources.configuration.fontScale > MAX_DEFAULT_FONT_SCALE) {
            SystemFont.LARGE
        } else {
            SystemFont.DEFAULT
        }
    }

    @LayoutRes
    fun layoutForSystemFont(feature: FeatureToLayout): Int {
        // Reads the cached state rather than the live configuration, so a font change takes effect
        // here only after onResume.
        return if (systemFont.value == SystemFont.LARGE) {
            feature.largeLayout
        } else {
            feature.defaultLayout
        }
    }

    /**
     * Should run each time the host resumes, so a font scale changed in system settings is picked
     * up.
     */
    fun onResume() {
        mutableState.value = currentSystemFont()
    }
}
