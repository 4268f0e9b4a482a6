/*
 * Tests BaseActivity's helpers through Screen, a minimal subclass that stubs the two setup hooks
 * and exposes the protected helpers as public calls. Each test builds a fresh Screen up to the
 * started state and points Globals at its application context first. After each fragment call the
 * test flushes pending transactions, so the fragment manager's state can be read on the next line.
 */
package com.dravivan.android

import android.support.v4.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    /**
     * The wrappers pass fixed arguments (container 0, the app_name string) so each test only
     * supplies what it varies.
     */
    class Screen : BaseActivity() {
        override fun bindUIElements() {}
        override fun setListeners() {}
        fun add(fragment: Fragment, tag: String) = addFragmentIfNeeded(0, fragment, tag)
        fun progress(show: Boolean) = showProgress(show, R.string.app_name)
        fun dialog() = showDialog("Title", "Message", R.string.app_name)
    }

    // Only created and started: the support AppCompat delegate cannot build its window decor here (the abc layouts
    // inflate the androidx widgets that the support-library resources are served by).
    private fun screen(): Screen {
        val controller = Robolectric.buildActivity(Screen::class.java)
        // The theme is set on the activity before create, so it is already in place when onCreate
        // runs.
        controller.get().setTheme(R.style.Theme_AppCompat_Light)
        return controller.create().start().get().also { Globals.iApplicationContext = it.applicationContext }
    }

    @Test
    fun aTagAddsItsFragmentOnlyOnce() {
        val screen = screen()
        val first = Fragment()
        assertSame(first, screen.add(first, "tag"))
        screen.supportFragmentManager.executePendingTransactions()
        // A second fragment under the same tag gets the first instance back, and the new one is
        // not added.
        assertSame(first, screen.add(Fragment(), "tag"))
        screen.supportFragmentManager.executePendingTransactions()
        // Exactly one fragment shows that the duplicate tag added nothing.
        assertEquals(1, screen.supportFragmentManager.fragments.size)
    }

    @Test
    fun theSpinnerShowsAndHides() {
        val screen = screen()
        screen.progress(true)
        // Robolectric keeps the most recently shown dialog, and the spinner is read from there so
        // the same object can be checked after hiding.
        val spinner = ShadowDialog.getLatestDialog()
        assertTrue(spinner.isShowing)
        screen.progress(false)
        assertFalse(spinner.isShowing)
    }

    @Test
    fun showDialogShowsTheTitledDialog() {
        val screen = screen()
        screen.dialog()
        // The dialog is a fragment added under the tag "dialog". Its transaction must be flushed
        // before findFragmentByTag can see it.
        screen.supportFragmentManager.executePendingTransactions()
        val dialog = screen.supportFragmentManager.findFragmentByTag("dialog")!!
        assertEquals("Title", dialog.view!!.findViewById<android.widget.TextView>(R.id.title_tv).text.toString())
    }
}
