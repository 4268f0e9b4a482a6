// Stand-in for DeepLinkDispatch 6's DeepLinkEntry: the registry types are served only up to 4.1.0,
// which lacks them. Only the members the tree calls.
package com.airbnb.deeplinkdispatch

/** One deep link: its URI template (placeholders in braces) and the class it opens. */
open class DeepLinkEntry(val uriTemplate: String, val className: String) {

    private val templateWithoutPlaceholders: String
        get() = uriTemplate.replace(PLACEHOLDER, "")

    /** True when both templates match the same URLs, whatever their placeholders are named. */
    fun templatesMatchesSameUrls(other: DeepLinkEntry): Boolean =
        templateWithoutPlaceholders == other.templateWithoutPlaceholders

    private companion object {
        val PLACEHOLDER = Regex("\\{[^}]*\\}")
    }
}
