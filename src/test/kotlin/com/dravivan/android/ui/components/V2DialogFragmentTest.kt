/*
 * Checks HeadspaceDialogFragment and HeadspacePickerDialogFragment, each made by newInstance from
 * a Builder and shown in a FragmentActivity. With only a positive button set, the negative frame
 * is GONE. A click on the positive frame runs the listener once and removes the dialog. The two
 * recreate tests show a dialog and recreate the activity through its Robolectric controller. They
 * expect no fragment under the tag once the restored fragment manager has settled, since only the
 * Builder passed to newInstance carried the dialog's content.
 */
package com.dravivan.android.ui.components

import android.support.v4.app.FragmentActivity
import android.view.View
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class V2DialogFragmentTest {

    @Test
    fun aLoneButtonShowsOnlyItsFrameAndRunsItsCallbackThenCloses() {
        enableButterKnifeClicks()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext
        var clicks = 0
        val dialog = HeadspaceDialogFragment.newInstance(
            HeadspaceDialogFragment.Builder(activity).setPositiveButton(R.string.app_name) { clicks++ })
        dialog.show(activity.supportFragmentManager, "dialog")
        activity.supportFragmentManager.executePendingTransactions()

        val view = dialog.view!!
        assertEquals(View.GONE, view.findViewById<View>(R.id.negative_fl).visibility)
        val positive = view.findViewById<View>(R.id.positive_fl)
        assertEquals(View.VISIBLE, positive.visibility)
        positive.performClick()
        // Executes the dismissal transaction so isAdded reflects it.
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(1, clicks)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aPickerShownBeforeTheActivityIsRecreatedClosesWithoutItsBuilder() {
        // The controller is kept, not just the activity, because recreate replaces the activity;
        // controller.get() returns the new one afterwards.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        Globals.iApplicationContext = controller.get().applicationContext
        val builder = HeadspacePickerDialogFragment.Builder(controller.get()).setSelectedIndex(0)
        // Options are assigned to the builder's field after setSelectedIndex, so index 0 refers to
        // "one".
        builder.options = listOf("one", "two")
        HeadspacePickerDialogFragment.newInstance(builder).show(controller.get().supportFragmentManager, "picker")
        controller.get().supportFragmentManager.executePendingTransactions()

        controller.recreate()
        // Runs the restored fragment manager's pending work before the tag lookup.
        controller.get().supportFragmentManager.executePendingTransactions()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("picker"))
    }

    @Test
    fun aDialogShownBeforeTheActivityIsRecreatedClosesWithoutItsBuilder() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        Globals.iApplicationContext = controller.get().applicationContext
        HeadspaceDialogFragment.newInstance(HeadspaceDialogFragment.Builder(controller.get()).setTitle(R.string.app_name))
            .show(controller.get().supportFragmentManager, "dialog")
        controller.get().supportFragmentManager.executePendingTransactions()

        controller.recreate()
        controller.get().supportFragmentManager.executePendingTransactions()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("dialog"))
    }
}
