/*
 * Checks DeepLinkManager's parameter lookup and its link-to-entry matching against the real
 * registry. The cases cover several scheme and host prefixes, query parameters, precedence between
 * templates, and links that match nothing.
 */
package com.dravivan.android.common.deeplinks

import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.dravivan.android.common.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The app's deep link manager over the registry the app module provides. */
class DeepLinkManagerTest {

    /**
     * Built from the real registry, so adding or changing a template in the app can change these
     * results.
     */
    private val manager = DeepLinkManager(AppModule().deepLinkDelegate())

    /**
     * The method name a link resolves to. The cast fails the test if the entry is null or is not a
     * method entry.
     */
    private fun method(link: String) = (manager.deepLinkToEntry(link) as DeepLinkEntry.MethodDeeplinkEntry).method

    @Test
    fun `placeholders are read from the link under each prefix`() {
        assertEquals("42", manager.deepLinkParameter("mindapp://content/42", "contentId"))
        // A triple slash, which leaves the host empty, still resolves to the same content id.
        assertEquals("42", manager.deepLinkParameter("mindapp:///content/42", "contentId"))
        assertEquals("7", manager.deepLinkParameter("https://short.mindapp.example/modes/sleep/topics/7", "topicId"))
        assertEquals("sleep", manager.deepLinkParameter("com.dravivan.android://modes/sleep/topics/7", "mode"))
    }

    @Test
    fun `a template without placeholders wins over one with them`() {
        // modes/today has a literal template of its own, which wins over the placeholder template
        // that modes/sleep falls into.
        assertEquals("createTodayModeIntent", method("mindapp://modes/today"))
        assertEquals("createModeAppLinkIntent", method("mindapp://modes/sleep"))
        assertEquals("createBasecampGroupMeditationIntent", method("mindapp://explore/group_meditation_basecamp"))
    }

    @Test
    fun `query parameters are read too, and unknown links match nothing`() {
        // upn is read from the query string, not from the path.
        assertEquals("abc", manager.deepLinkParameter("https://links.info.mindapp.example/uni/ls/click?upn=abc", "upn"))
        assertNull(manager.deepLinkToEntry("mindapp://nowhere/at/all"))
        // The same path on a host that is not registered matches nothing.
        assertNull(manager.deepLinkToEntry("https://elsewhere.example/content/42"))
    }
}
