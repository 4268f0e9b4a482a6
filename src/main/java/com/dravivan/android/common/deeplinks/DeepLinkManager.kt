package com.dravivan.android.common.deeplinks

import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.airbnb.deeplinkdispatch.DeepLinkMatchResult
import com.airbnb.deeplinkdispatch.DeepLinkUri

/**
 * Manager to help with Deep Links
 */
class DeepLinkManager(
    private val deepLinkDelegate: DeepLinkDelegate,
) {
    /**
     * Match deep link Uri and return the matching [DeepLinkMatchResult], or null if there are
     * no matches.
     *
     * @param deepLinkUri Deep Link Uri
     * @return Matching DeepLinkMatchResult, or null if no matches found. If several match,
     * the first one after sorting is returned.
     */
    private fun matchingEntry(deepLinkUri: String): DeepLinkMatchResult? {
        // Throws if the string cannot be parsed as a URI, rather than returning null.
        val uri = DeepLinkUri.parse(deepLinkUri)!!
        return matchingEntryByUri(uri)
    }

    /**
     * Match deep link Uri and return the matching [DeepLinkMatchResult], or null if there are
     * no matches.
     *
     * @param uri Deep Link Uri
     * @return Matching DeepLinkMatchResult, or null if no matches found. If several match,
     * the first one after sorting is returned.
     */
    private fun matchingEntryByUri(uri: DeepLinkUri): DeepLinkMatchResult? {
        val matches = mutableListOf<DeepLinkMatchResult>()
        val registryIndices = HashMap<ByteArray, ByteArray>()
        // Every registry is asked, so a link can match entries from several modules.
        for (registry in deepLinkDelegate.registries) {
            registry.idxMatch(uri, registryIndices)?.let { matches.add(it) }
        }
        // With more than one match, the natural sort order of DeepLinkMatchResult decides the
        // winner; a single match skips sorting.
        return when (matches.size) {
            0 -> null
            1 -> matches[0]
            else -> {
                matches.sort()
                matches[0]
            }
        }
    }

    /**
     * @param deepLinkUri String representing a Deep Link Uri to validate and get the parameters
     * from.
     * @param parameterKey The deep link parameter key
     * @return String corresponding to the parameter key requested from the deep link.
     */
    fun deepLinkParameter(
        deepLinkUri: String,
        parameterKey: String
    ): String? {
        // Parsed once so the same URI is used both to match and to read parameters; malformed
        // strings throw here.
        val uri = DeepLinkUri.parse(deepLinkUri)!!
        val matchingEntry = matchingEntryByUri(uri)
        // Null when no entry matches or the matched entry has no parameter under this key.
        return matchingEntry?.getParameters(uri)?.get(parameterKey)
    }

    /**
     * @param deepLinkUri String representing a Deep Link Uri to validate and get the annotation
     * metadata from.
     * @return DeepLinkEntry with the App's destination and metadata
     */
    fun deepLinkToEntry(deepLinkUri: String): DeepLinkEntry? {
        return matchingEntry(deepLinkUri)?.deeplinkEntry
    }
}
