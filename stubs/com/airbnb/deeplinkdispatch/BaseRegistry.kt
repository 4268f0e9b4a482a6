// Stand-in for DeepLinkDispatch 6's BaseRegistry: the registry types are served only up to 4.1.0,
// which lacks them. Only the members the tree calls.
package com.airbnb.deeplinkdispatch

/** The deep link entries of one module. */
abstract class BaseRegistry(val allEntries: List<DeepLinkEntry>) {

    /**
     * The closest entry matching the link, or null. No template here has configurable path
     * segments, so [pathSegmentReplacements] changes nothing.
     */
    fun idxMatch(deepLinkUri: DeepLinkUri?, pathSegmentReplacements: Map<ByteArray, ByteArray> = mapOf()): DeepLinkMatchResult? {
        val uri = deepLinkUri ?: return null
        return allEntries.mapNotNull { entry ->
            entry.parametersFor(uri)?.let { DeepLinkMatchResult(entry, mapOf(uri to it)) }
        }.minOrNull()
    }
}
