/*
 * Shows three data-bound dialog fragments in bare support activities. The title dialog shows its
 * title and runs its positive listener. The picker reports the newly chosen position when it is
 * dismissed. The builder-based dialog is gone after its activity is recreated. Bound views rebind
 * on a later frame, so the tests idle the main looper after showing.
 */
package com.dravivan.android.ui

import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The v1 data-bound dialogs (their layouts are new: compile-checked). */
@RunWith(RobolectricTestRunner::class)
class V1DialogsTest {

    // the v1 widgets read their font through the context the v1 application (left out) puts in Globals
    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .also { Globals.iApplicationContext = it.applicationContext }

    @Test
    fun hsDialogShowsItsTitleAndRunsThePositiveListener() {
        val activity = activity()
        var clicks = 0
        // The setters chain, and the lambda is the positive listener.
        val dialog = HSDialogFragment().setTitle("Title").setPositiveButtonText(R.string.app_name) { clicks++ }
        dialog.show(activity.supportFragmentManager, "hs")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the binding's rebind runs on the next frame

        assertEquals("Title", dialog.view!!.findViewById<TextView>(R.id.title).text.toString())
        dialog.view!!.findViewById<View>(R.id.positive_button).performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun pickerReportsTheNewlyPickedOptionOnDismiss() {
        val activity = activity()
        val results = mutableListOf<Int>()
        val picker = HSPickerDialogFragment().setOptions(listOf("one", "two")).setSelectedItemPosition(0)
            .setDismissOnSelected(false)
        picker.setResultListener { results += it }
        picker.show(activity.supportFragmentManager, "picker")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val list = picker.view!!.findViewById<RecyclerView>(R.id.recycler_view)
        // Measuring and laying out the list creates the view holders that
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0)
        list.layout(0, 0, 100, 1000)
        // Taps "two", position 1, which differs from the preselected 0.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        picker.dismiss()
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Exactly one result, 1, is delivered, and it is delivered on dismiss.
        assertEquals(listOf(1), results)
    }

    @Test
    fun headspaceDialogShownBeforeTheActivityIsRecreatedClosesWithoutItsBuilder() {
        // The controller is kept so that the same activity can be recreated later.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        Globals.iApplicationContext = controller.get().applicationContext
        // The Builder holds the first activity instance, so it does not come back with the
        // recreated fragment.
        HeadspaceDialogFragment.newInstance(HeadspaceDialogFragment.Builder(controller.get()).setTitle(R.string.app_name))
            .show(controller.get().supportFragmentManager, "dialog")
        controller.get().supportFragmentManager.executePendingTransactions()

        controller.recreate()
        controller.get().supportFragmentManager.executePendingTransactions()
        // After recreation no fragment has the "dialog" tag, so the restored dialog has closed.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("dialog"))
    }
}
