/*
 * Checks that ModeState fills its fields from the mode screen's navigation arguments in the
 * saved-state handle, and which defaults it uses when they are missing. The theme match is
 * case-sensitive: DARK sets isDarkTheme and dark does not. With no mode name the state gives
 * "None", and with no challenge slug it gives an empty string.
 */
package com.dravivan.android.mode

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModeStateTest {

    @Test
    fun theNavigationArgumentsOfTheModeScreenFillItsState() {
        val state = ModeState(
            SavedStateHandle(
                mapOf("navArgUrl" to "sleep/url", "navArgTheme" to "DARK", "navArgModeName" to "Sleep", "topicId" to "7")
            )
        )
        // initialIndex is the value passed as the URL argument.
        assertEquals("sleep/url", state.initialIndex)
        assertTrue(state.isDarkTheme)
        assertEquals("Sleep", state.modeName)
        assertEquals("7", state.topicId)

        val lowerCaseTheme = ModeState(SavedStateHandle(mapOf("navArgTheme" to "dark")))
        assertFalse(lowerCaseTheme.isDarkTheme)
        assertEquals("None", lowerCaseTheme.modeName)
        assertEquals("", lowerCaseTheme.navigateToChallengeSlug)
    }
}
