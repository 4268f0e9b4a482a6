/*
 * Inflates app layouts through DataBindingUtil and checks that each comes back as its generated
 * binding class, which shows the app's binder mapper resolves them. The first test uses a
 * Material-themed context for the plain layouts. For the player layout it uses a real
 * FragmentActivity's inflater, because that layout holds a fragment container. The second test
 * inflates with the bare application context and checks the bindings other screens depend on.
 */
package com.dravivan.android

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.databinding.ActivityPlayerBinding
import com.dravivan.android.databinding.ContentNarratorModuleBinding
import com.dravivan.android.databinding.FragmentJourneyContentStateBinding
import com.dravivan.android.databinding.FragmentModeBinding
import com.dravivan.android.databinding.FragmentYoureInBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun appLayoutsAreBoundThroughTheAppMapper() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val inflater = LayoutInflater.from(context)

        // A null parent with attach false returns a binding whose root is detached and unmeasured.
        val mode = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_mode, null, false)
        assertTrue(mode is FragmentModeBinding)

        // A case that maps its views: the root layout comes in from slot 0 and the binding is tagged on it.
        // Its navigation host is a fragment container, which inflates in a fragment activity.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val player = DataBindingUtil.inflate<ViewDataBinding>(host.layoutInflater, R.layout.activity_player, null, false)
        assertTrue(player is ActivityPlayerBinding)
        // In the player binding, the root view and the rootLayout field must be the same view
        // object.
        assertSame(player.root, (player as ActivityPlayerBinding).rootLayout)
        // getBinding on the root returns the same binding, which shows the binding was stored on
        // the view as a tag.
        assertSame(player, DataBindingUtil.getBinding<ViewDataBinding>(player.root))

        val journey = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_journey_content_state, null, false)
        // In the journey layout, the root itself is the view held in the recyclerView field.
        assertSame(journey.root, (journey as FragmentJourneyContentStateBinding).recyclerView)
    }

    @Test
    fun settingsAndContentInfoLayoutsGiveTheBindingsTheirScreensTake() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        val youreIn = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_youre_in, null, false)
        // A non-null button field shows the binding wired its views from the inflated layout.
        assertNotNull((youreIn as FragmentYoureInBinding).youreInButton)
        // The content info adapter picks its narrator holder by this class.
        val narrator = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.narrator_module, null, false)
        assertTrue(narrator is ContentNarratorModuleBinding)
    }
}
