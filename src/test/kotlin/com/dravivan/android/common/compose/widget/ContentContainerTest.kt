/*
 * Composes both content containers on a wide screen and on a narrow screen and captures what each
 * reports: whether the screen counts as wide, and which horizontal padding is chosen.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ContentContainerTest {
    @get:Rule
    val composeRule = createComposeRule()

    /**
     * Robolectric qualifiers fix the screen at 1000 by 800 dp.
     */
    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun wideScreenCapsTheContentAndCentresItWithPadding() {
        var wide: Boolean? = null
        var padding: ScreenWidthHorizontalPadding? = null
        composeRule.setContent {
            ContentContainer { wide = it }
            ContentContainerWithManualPadding { padding = it }
        }
        // Waiting for idle lets the composition run, so the callbacks have filled both variables
        // before the checks.
        composeRule.waitForIdle()
        assertEquals(true, wide)
        // (1000 - 600 content width) / 2 on each side
        assertEquals(ScreenWidthHorizontalPadding.MaxWidth(200.dp), padding)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun narrowScreenKeepsTheGivenPadding() {
        var wide: Boolean? = null
        var padding: ScreenWidthHorizontalPadding? = null
        composeRule.setContent {
            ContentContainer { wide = it }
            ContentContainerWithManualPadding { padding = it }
        }
        composeRule.waitForIdle()
        assertEquals(false, wide)
        // At 360dp the container is not wide and the padding stays at the theme's large spacing.
        assertEquals(ScreenWidthHorizontalPadding.NotMaxWidth(HeadspaceSpacing().large), padding)
    }
}
