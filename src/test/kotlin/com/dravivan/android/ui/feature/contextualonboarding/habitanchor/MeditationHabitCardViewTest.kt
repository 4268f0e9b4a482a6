/*
 * Checks that a new habit card draws no stroke until select() is called.
 */
package com.dravivan.android.ui.feature.contextualonboarding.habitanchor

import android.app.Activity
import com.dravivan.android.app.HsApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class MeditationHabitCardViewTest {

    @Test
    fun anUncheckedCardDrawsNoStrokeUntilItIsSelected() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = MeditationHabitCardView(activity)

        // Before selection the stroke foreground's current drawable is null, and select() gives it
        // one.
        assertNull(card.strokeFrameLayout.foreground.current)
        card.select()
        assertNotNull(card.strokeFrameLayout.foreground.current)
    }
}
