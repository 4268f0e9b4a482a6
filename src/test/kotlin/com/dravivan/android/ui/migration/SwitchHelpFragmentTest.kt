/*
 * Calls the help fragment's onCreateView directly with a container and checks that the returned
 * view was not added to it. The fragment machinery does that attaching, and a view that already
 * has a parent cannot be added again.
 */
package com.dravivan.android.ui.migration

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchHelpFragmentTest {

    @Test
    fun showsItsPageWithoutAttachingItToTheContainer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val container = FrameLayout(context)
        val page = SwitchHelpFragment().onCreateView(LayoutInflater.from(context), container, null)!!
        assertFalse(page.parent === container)
    }
}
