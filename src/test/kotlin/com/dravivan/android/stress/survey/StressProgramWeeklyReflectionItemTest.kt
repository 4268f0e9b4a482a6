/*
 * Checks that the weekly reflection item's average score is 0.0 when no option counts exist, and
 * the mean of the count values once counts are added.
 */
package com.dravivan.android.stress.survey

import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.resource.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StressProgramWeeklyReflectionItemTest {
    @Test
    fun `average score is the mean of the counts and zero when none are recorded`() {
        val item = StressProgramWeeklyReflectionItem(StringProvider(ApplicationProvider.getApplicationContext()))
        assertEquals(0.0, item.averageScore(), 0.0)

        item.optionCounts += mapOf("a" to 2, "b" to 4)
        // Two counts, 2 and 4, average to (2 + 4) / 2 = 3.0.
        assertEquals(3.0, item.averageScore(), 0.0)
    }
}
