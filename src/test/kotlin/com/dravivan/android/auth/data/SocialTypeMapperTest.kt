/*
 * Calls SocialTypeMapper directly on SocialTypeKey values and checks the scopes and connection
 * names of the SocialType it returns.
 */
package com.dravivan.android.auth.data

import org.junit.Assert.assertEquals
import org.junit.Test

class SocialTypeMapperTest {
    private val mapper = SocialTypeMapper()

    @Test
    fun onlyFacebookAsksForTheEmailScope() {
        assertEquals(listOf("email"), mapper(SocialTypeKey.Facebook).scopes)
        assertEquals(emptyList<String>(), mapper(SocialTypeKey.Google).scopes)
    }

    @Test
    fun ssoMapsToAnEmptyConnectionAndNamesKeepTheirCase() {
        assertEquals(SocialType.Sso(""), mapper(SocialTypeKey.Sso))
        assertEquals("Spotify", mapper(SocialTypeKey.Spotify).connectionName)
        // Connection names are not lower-cased uniformly: Spotify keeps its capital while google
        // is lower-case.
        assertEquals("google", mapper(SocialTypeKey.Google).connectionName)
    }
}
