// Stand-in for DeepLinkDispatch 6's DeepLinkMatchResult (served only up to 4.1.0, without it).
// Only the members the tree and the other stand-ins here call.
package com.airbnb.deeplinkdispatch

/** An entry that matched a link, with the placeholder values it read from each link. */
data class DeepLinkMatchResult(
    val deeplinkEntry: DeepLinkEntry,
    val parameterMap: Map<DeepLinkUri, Map<String, String>>
) : Comparable<DeepLinkMatchResult> {

    /** The link's query parameters and the template's placeholders; a placeholder wins a clash. */
    fun getParameters(inputUri: DeepLinkUri): Map<String, String> =
        inputUri.queryParameters + parameterMap[inputUri].orEmpty()

    /** The entry with fewer placeholders is the closer match and sorts first. */
    override fun compareTo(other: DeepLinkMatchResult) =
        deeplinkEntry.placeholderCount.compareTo(other.deeplinkEntry.placeholderCount)
}
