/*
 * Tests BaseFragment's lifecycle hooks and its progress dialog. RecordingFragment logs each hook
 * it overrides into calls and makes the protected showProgress callable. attach adds it to a fresh
 * activity with commitNow, so every hook up to the listeners has already run when the assertions
 * start.
 */
package com.dravivan.android.ui.feature._base

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    /**
     * The view is a bare FrameLayout, so the hooks run without a layout resource. Each hook
     * appends its own name, which makes their order checkable.
     */
    class RecordingFragment : BaseFragment() {
        val calls = mutableListOf<String>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
        override fun onAttachToContext(context: android.content.Context) { calls += "attach" }
        override fun bindUIElements(view: View) { calls += "bind" }
        override fun setUpUIElements() { calls += "setUp" }
        override fun setUpListeners() { calls += "listen" }
        override fun tearDownListeners() { calls += "tearDown" }
        /**
         * Forwards straight to the protected showProgress so tests can call it.
         */
        fun progress(show: Boolean, text: Int) = showProgress(show, text)
    }

    private fun attach(): Pair<FragmentActivity, RecordingFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = RecordingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun viewIsBoundThenSetUpThenListenedAndListenersAreReleasedWithTheView() {
        val (activity, fragment) = attach()
        // The expected order is context attach first, then view binding, then UI setup, then the
        // listeners.
        assertEquals(listOf("attach", "bind", "setUp", "listen"), fragment.calls)
        // Removing the fragment destroys its view, and tearDown must be the last hook recorded
        // when that happens.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertEquals("tearDown", fragment.calls.last())
    }

    @Test
    fun progressShowsOnlyWithAMessageAndHidesOtherwise() {
        val (_, fragment) = attach()
        // A message resource of 0 opens no dialog, so none exists yet.
        fragment.progress(true, 0)
        assertEquals(null, ShadowDialog.getLatestDialog())
        fragment.progress(true, R.string.app_name)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Hiding acts on the dialog that is already showing rather than opening a new one, so the
        // same dialog reference ends up not showing.
        fragment.progress(false, R.string.app_name)
        assertFalse(dialog.isShowing)
    }
}
