/*
 * Checks that tapping the terms link in the intro text puts the web fragment in the container in
 * place of the intro. The host activity supplies a FrameLayout carrying R.id.container, which is
 * the container the test inspects. The link is reached by pulling a ClickableSpan out of the
 * TextView's Spanned text and calling onClick directly, so no real touch is dispatched.
 */
package com.dravivan.android.ui.termsandconditions

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.FrameLayout
import android.widget.TextView
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsConditionIntroFragmentTest {

    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The content view exists only to give the fragments a view with the container id.
            setContentView(FrameLayout(this).apply { id = R.id.container })
        }
    }

    @Test
    fun theTermsLinkOpensTheWebPageOverTheIntro() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        val intro = TermsConditionIntroFragment()
        host.supportFragmentManager.beginTransaction().add(R.id.container, intro).commitNow()

        val text = intro.view!!.findViewById<TextView>(R.id.text_t_and_c)
        // getSpans over the whole text length collects every clickable span in the paragraph.
        val links = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // Only the first span is clicked. The transaction it commits may still be pending, so
        // executePendingTransactions runs before the container is checked.
        links.first().onClick(text)
        host.supportFragmentManager.executePendingTransactions()
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.container) is TermsConditionWebFragment)
    }
}
