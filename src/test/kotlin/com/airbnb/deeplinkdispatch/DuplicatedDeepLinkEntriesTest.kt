/*
 * Checks the List<BaseRegistry> extensions: allDeepLinkEntries concatenates entries in registry
 * order, and duplicatedDeepLinkEntries maps each entry to the entries, across all registries,
 * whose templates match the same URLs.
 */
package com.airbnb.deeplinkdispatch

import org.junit.Assert.assertEquals
import org.junit.Test

class DuplicatedDeepLinkEntriesTest {
    /**
     * A local subclass is needed to build registries straight from a list of entries.
     */
    private class Registry(entries: List<DeepLinkEntry>) : BaseRegistry(entries)

    @Test
    fun entriesOfAllRegistriesThatMatchTheSameUrlsReportEachOther() {
        /**
         * The templates differ only in their placeholder name, so they match the same URLs and
         * list each other, while the settings entry has no match and is absent from the map.
         */
        val byId = DeepLinkEntry("app://content/{id}", "A")
        val bySlug = DeepLinkEntry("app://content/{slug}", "B")
        val other = DeepLinkEntry("app://settings", "C")
        val registries = listOf(Registry(listOf(byId, other)), Registry(listOf(bySlug)))

        assertEquals(listOf(byId, other, bySlug), registries.allDeepLinkEntries())
        assertEquals(
            mapOf(byId to listOf(bySlug), bySlug to listOf(byId)),
            registries.duplicatedDeepLinkEntries()
        )
    }
}
