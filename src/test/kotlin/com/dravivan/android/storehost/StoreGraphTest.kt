/*
 * Inflates the store navigation graph with a NavigatorProvider built in the test, then checks the
 * GDPR destination and the two actions that lead to it. The provider holds the graph navigator
 * plus one navigator per destination tag. Each of these creates a Screen that records its
 * android:name attribute during inflation. The test then loads that class by name and requires it
 * to be a Fragment.
 */
package com.dravivan.android.storehost

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store's graph: its GDPR step, reached from the store and the purchase-complete screen, is a built screen. */
@RunWith(RobolectricTestRunner::class)
class StoreGraphTest {

    /**
     * Keeps the android:name value read while the inflater fills this destination. It stays null
     * when the attribute is absent, and the non-null assertion on the class name then throws.
     */
    private class Screen(navigator: String) : NavDestination(navigator) {
        var className: String? = null
        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            className = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name")
        }
    }

    @Test
    fun theGdprStepOpensABuiltScreen() {
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        // NavInflater needs a registered navigator for every destination tag in the XML, so each
        // tag the graph may use is registered here.
        for (name in listOf("fragment", "activity", "dialog")) {
            provider.addNavigator(name, object : Navigator<NavDestination>() {
                override fun createDestination() = Screen(name)
            })
        }
        val graph: NavGraph = NavInflater(ApplicationProvider.getApplicationContext(), provider).inflate(R.navigation.store_graph)
        val gdpr = graph.findNode(R.id.gdprFragment) as Screen
        // Class.forName fails the test when the named class does not exist, as well as when it is
        // not a Fragment.
        assertTrue(Fragment::class.java.isAssignableFrom(Class.forName(gdpr.className!!)))
        for ((from, action) in listOf(R.id.storeFragment to R.id.action_storeFragment_to_gdprFragment,
                R.id.purchaseCompleteFragment to R.id.action_purchaseCompleteFragment_to_gdprFragment)) {
            // Each source node must carry its action, and that action must target the GDPR node.
            assertEquals(R.id.gdprFragment, graph.findNode(from)!!.getAction(action)!!.destinationId)
        }
    }
}
