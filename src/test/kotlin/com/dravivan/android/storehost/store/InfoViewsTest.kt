/*
 * Builds two info views directly from Robolectric attribute sets, as the layout inflater would,
 * and checks that each one binds its custom attributes into its title, description and image.
 * OnboardingInfoView gets string and drawable references. FreeTrialKitItemView gets literal text,
 * so both resolved and plain attribute values are exercised.
 */
package com.dravivan.android.storehost.store

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.onboarding.newmemberonboarding.ui.OnboardingInfoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfoViewsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun onboardingInfoViewTakesTitleDescriptionAndImageFromTheLayout() {
        // The values are resource references, so the view must resolve them. The expected text is
        // read from the same string resources.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.infoTitle, "@string/have_more_mental_clarity")
            .addAttribute(R.attr.infoDescription, "@string/learn_basics_of_meditation")
            .addAttribute(R.attr.infoImage, "@drawable/ic_mental_clarity_goal")
            .build()
        val view = OnboardingInfoView(context, attrs)
        assertEquals(context.getString(R.string.have_more_mental_clarity), view.binding.title.text.toString())
        assertEquals(context.getString(R.string.learn_basics_of_meditation), view.binding.description.text.toString())
        assertNotNull(view.binding.image.drawable)
    }

    @Test
    fun freeTrialKitItemViewTakesTitleAndDescriptionFromTheLayout() {
        // Title and description are plain strings, which text attributes accept as they are. Only
        // the image is a reference.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.kitItemTitle, "Week one")
            .addAttribute(R.attr.kitItemDescription, "Three short sessions")
            .addAttribute(R.attr.kitItemImage, "@drawable/ic_stress_anxiety_goal")
            .build()
        val view = FreeTrialKitItemView(context, attrs)
        assertEquals("Week one", view.binding.titleTextView.text.toString())
        assertEquals("Three short sessions", view.binding.descriptionTextView.text.toString())
        // Only presence is checked: any non-null drawable shows that the image reference was read
        // and loaded.
        assertNotNull(view.binding.imageView.drawable)
    }
}
