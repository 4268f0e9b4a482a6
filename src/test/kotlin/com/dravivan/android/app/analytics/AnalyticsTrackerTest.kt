/*
 * Checks what AnalyticsTracker hands to mParticle. A recording MParticle is installed as the
 * shared instance before each test and removed after. Each logged call becomes one string: name,
 * type and custom attributes for events, or screen name and attributes for screens. A test then
 * compares the whole sequence of what the tracker sent in one assertion. The user id is cleared
 * after each test, because it is kept between tracker calls.
 */
package com.dravivan.android.app.analytics

import com.dravivan.android.app.analytics.contexts.EventContext
import com.dravivan.android.app.analytics.events.AnalyticsEvent
import com.dravivan.android.app.analytics.events.ButtonTapEvent
import com.dravivan.android.app.analytics.events.ScreenViewEvent
import com.dravivan.android.app.analytics.properties.PurchaseProperties
import com.mparticle.BaseEvent
import com.mparticle.MPEvent
import com.mparticle.MParticle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    /** The started mParticle as the tracker reaches it: what it logs. */
    private class RecordingMParticle : MParticle() {
        val logged = mutableListOf<String>()
        override fun logEvent(event: BaseEvent) {
            val mpEvent = event as MPEvent
            logged += "event ${mpEvent.eventName} ${mpEvent.eventType} ${mpEvent.customAttributes}"
        }
        override fun logScreen(screenName: String, attributes: Map<String, String>?) {
            logged += "screen $screenName $attributes"
        }
    }

    /**
     * One recorder per test instance, so each test starts with an empty log.
     */
    private val mParticle = RecordingMParticle()

    @Before
    fun start() = MParticle.setInstance(mParticle)

    @After
    fun stop() {
        MParticle.setInstance(null)
        AnalyticsTracker.setUserId(null, null)
    }

    @Test
    fun `a tap goes out with the tap's and the context's attributes, empty ones left out`() {
        // The context's null third field and the tap's null second argument are left out, leaving
        // button, activity_id, activity_group_id and context_label, in that order.
        AnalyticsTracker.track(null, ButtonTapEvent("start_now_button", null), EventContext("a1", "g1", null, "pack"))

        assertEquals(
            listOf("event button_tap Other {button=start_now_button, activity_id=a1, activity_group_id=g1, context_label=pack}"),
            mParticle.logged,
        )
    }

    @Test
    fun `a screen view goes out as an mParticle screen under its screen name`() {
        // Passed through trackEvent, yet expected as a screen: this ScreenViewEvent is logged
        // under its screen field, hero_carousel_module, with label Sleep and position 2.0 among
        // its attributes.
        AnalyticsTracker.trackEvent(null, ScreenViewEvent("card", "in_view", "hero_carousel_module", "Sleep", 2.0))
        AnalyticsTracker.trackScreenView(null, ScreenViewEvent("login_sign_up", "intro"))

        assertEquals(
            listOf(
                "screen hero_carousel_module {type=card, category=in_view, screen=hero_carousel_module, label=Sleep, position=2.0}",
                "screen intro {category=login_sign_up, screen=intro}",
            ),
            mParticle.logged,
        )
    }

    @Test
    fun `after sign-in each event carries the user id`() {
        AnalyticsTracker.setUserId(null, "u42")
        // With the id set, user_id=u42 is expected after the event's own label attribute.
        AnalyticsTracker.trackEvent(null, AnalyticsEvent("connect_start", "facebook"))

        assertEquals(listOf("event connect_start Other {label=facebook, user_id=u42}"), mParticle.logged)
    }

    @Test
    fun `a purchase event goes out as a transaction with its price and currency`() {
        // Expected with event type Transaction instead of Other, and with price and currency added
        // after the label.
        AnalyticsTracker.trackPurchaseEvent(null, AnalyticsEvent("subscription_start", "annual"), PurchaseProperties(94.99, "EUR"))

        assertEquals(
            listOf("event subscription_start Transaction {label=annual, price=94.99, currency=EUR}"),
            mParticle.logged,
        )
    }
}
