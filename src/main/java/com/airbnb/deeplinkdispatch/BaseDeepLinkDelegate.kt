/*
 * Gathers every entry from a list of registries into one list, then compares each entry against
 * all the others to find the ones whose templates match the same URLs. The result maps each entry
 * to its clashing entries and leaves out entries that have no clash.
 */
package com.airbnb.deeplinkdispatch

fun List<BaseRegistry>.allDeepLinkEntries(): List<DeepLinkEntry> {
    val result = ArrayList<DeepLinkEntry>()
    for (registry in this) {
        result.addAll(registry.allEntries)
    }
    return result
}

fun List<BaseRegistry>.duplicatedDeepLinkEntries(): Map<DeepLinkEntry, List<DeepLinkEntry>> {
    val entries = allDeepLinkEntries()
    return entries.map { entry ->
        val duplicatedEntries = ArrayList<DeepLinkEntry>()
        for (otherEntry in entries) {
            // Reference inequality skips the entry itself, so a clashing pair shows up under both
            // keys.
            if (entry !== otherEntry && entry.templatesMatchesSameUrls(otherEntry)) {
                duplicatedEntries.add(otherEntry)
            }
        }

        return@map if (duplicatedEntries.isEmpty()) {
            null
        } else {
            entry to duplicatedEntries
        }
    }.filterNotNull().toMap()
}
