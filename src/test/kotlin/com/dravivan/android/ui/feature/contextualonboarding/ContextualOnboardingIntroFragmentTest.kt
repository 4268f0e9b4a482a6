/*
 * Checks that the intro screen injects itself from the application's component and greets the user
 * by first name. show stores the first name in UserPreferences, then creates and adds the
 * fragment. A short name is capitalised, and a name longer than nine letters is replaced by the
 * "there" string.
 */
package com.dravivan.android.ui.feature.contextualonboarding

import android.support.v4.app.FragmentActivity
import android.widget.TextView
import app.common.data.local.prefs.UserPreferences
import com.dravivan.android.R
import com.dravivan.android.app.AppComponentImpl
import com.dravivan.android.app.HsApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class ContextualOnboardingIntroFragmentTest {

    private fun show(firstName: String): ContextualOnboardingIntroFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commit() writes synchronously, so the name is stored before the screen reads it.
        UserPreferences.getSharedPreferences().edit().putString("first_name", firstName).commit()
        val fragment = ContextualOnboardingIntroFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun injectsItselfAndGreetsTheUserByCapitalisedFirstName() {
        val fragment = show("alex")
        val component = HsApplication.instance.appComponent as AppComponentImpl
        // The screen's connection interface must be the same instance the component's provider
        // returns, which shows injection ran.
        assertSame(component.connectionInterfaceProvider.get(), fragment.connectionInterface)
        val title = fragment.view!!.findViewById<TextView>(R.id.title_tv).text.toString()
        // "alex" becomes "Alex" in the greeting.
        assertEquals(fragment.getString(R.string.greeting_message, "Alex"), title)
    }

    @Test
    fun aNameLongerThanNineLettersIsNotUsed() {
        // "Alexandrina" has eleven letters, so the greeting uses the "there" string instead of the
        // name.
        val fragment = show("Alexandrina")
        val title = fragment.view!!.findViewById<TextView>(R.id.title_tv).text.toString()
        assertEquals(fragment.getString(R.string.greeting_message, fragment.getString(R.string.there)), title)
    }
}
