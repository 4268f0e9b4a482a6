/*
 * Checks the second onboarding intro screen's greeting, built from the stored first name, and its
 * next button reporting completion. show writes the name into the user_preferences file, moves io
 * work onto the trampoline scheduler and idles the main looper, so the greeting has loaded before
 * the fragment is returned. resetSchedulers undoes the scheduler hook after each test.
 */
package com.dravivan.android.ui.feature.progressiveonboarding

import android.content.Context
import android.os.Looper
import android.support.v4.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.app.HsApplication
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class ProgressiveOnboardingTwoIntroFragmentTest {

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    private fun show(firstName: String): ProgressiveOnboardingTwoIntroFragment {
        // Written before the activity and fragment exist, so the first load already sees it.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
            .edit().putString("first_name", firstName).commit()
        // Runs io-scheduled work on the calling thread, so the name load finishes without a
        // background thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ProgressiveOnboardingTwoIntroFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun greetsTheStoredUserAndReportsCompletionWhenNextIsTappedAfterTheFadeIn() {
        enableButterKnifeClicks()
        val fragment = show("anna")
        // A lowercase stored name comes back capitalised after Hi.
        assertEquals("Hi Anna", fragment.titleTextView.text.toString())
        var completed = false
        // Set after the greeting loaded but before next is pressed, so it still catches the
        // completion.
        fragment.setOnIntroScreenListener { completed = true }
        // Three seconds lets the fade-in finish before the next button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        fragment.nextFloatingActionButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(completed)
    }

    @Test
    fun aFirstNameLongerThanNineLettersGetsTheGenericGreeting() {
        enableButterKnifeClicks()
        // The stored name has ten letters, over the nine-letter limit, so the greeting falls back
        // to Hi there.
        assertEquals("Hi there", show("maximilian").titleTextView.text.toString())
    }

    @Test
    fun theGreetingShowsAgainWhenTheViewIsRebuilt() {
        val fragment = show("anna")
        // Detach and attach rebuild the view, and the greeting must be loaded again rather than
        // left blank.
        fragment.fragmentManager!!.beginTransaction().detach(fragment).commitNow()
        fragment.fragmentManager!!.beginTransaction().attach(fragment).commitNow()
        // Lets the reload reach the new title view before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hi Anna", fragment.titleTextView.text.toString())
    }
}
