/*
 * Round-trips metadata, tracking events and authentication results through their Pigeon codecs,
 * and checks which tokens count as a signed-in user.
 */
package com.dravivan.android.flutter.engine

import org.junit.Assert.assertEquals
import org.junit.Test

class PlatformMessagesTest {

    @Test
    fun metadataCrossesTheChannelAndComesBackWhole() {
        val app = AppMetadata(HostAppEnvironment.PRODUCTION, "1.0.0", "Europe/Paris")
        // A null second field must survive encoding and decoding as null.
        val user = UserMetadata("user-1", null)

        val decoded = MetadataServiceCodec.decodeMessage(MetadataServiceCodec.encodeMessage(listOf(app, user)))

        assertEquals(listOf(app, user), decoded)
    }

    @Test
    fun aTrackedEventKeepsItsTypeAndAttributeKeys() {
        val event = TrackingEvent(
            TrackingEventType.SCREEN_VIEW,
            "care_home",
            mapOf(TrackingAttributeKey.SCREEN_NAME to "care", TrackingAttributeKey.CTA_LABEL to "book"),
        )

        assertEquals(event, TrackingServiceCodec.decodeMessage(TrackingServiceCodec.encodeMessage(event)))
        // toList is the wire form. The event type and the attribute keys go out as integer codes
        // rather than names, the name stays a string, and the attribute map keeps both entries.
        assertEquals(listOf(2, "care_home", mapOf(4 to "care", 3 to "book")), event.toList())
    }

    @Test
    fun anEmptyTokenIsNoSignedInUser() {
        assertEquals(false, AuthenticationResult(null).isAuthenticated)
        // An empty token counts as not signed in, just like null. A non-empty token such as "jwt"
        // counts as signed in.
        assertEquals(false, AuthenticationResult("").isAuthenticated)
        assertEquals(true, AuthenticationResult("jwt").isAuthenticated)
        assertEquals(
            AuthenticationResult("jwt"),
            AuthenticationState.decodeMessage(AuthenticationState.encodeMessage(AuthenticationResult("jwt"))),
        )
    }
}
