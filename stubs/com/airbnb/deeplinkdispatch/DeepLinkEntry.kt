// Stand-in for DeepLinkDispatch 6's DeepLinkEntry: the registry types are served only up to 4.1.0,
// which lacks them. Only the members the tree calls.
package com.airbnb.deeplinkdispatch

/** One deep link: its URI template (placeholders in braces) and the class it opens. */
open class DeepLinkEntry(val uriTemplate: String, val className: String) {

    /** A link that a static method of [className] turns into an intent. */
    class MethodDeeplinkEntry(uriTemplate: String, className: String, val method: String) :
        DeepLinkEntry(uriTemplate, className)

    private val templateWithoutPlaceholders: String
        get() = uriTemplate.replace(PLACEHOLDER, "")

    private val template by lazy { DeepLinkUri.parse(uriTemplate) }

    internal val placeholderCount: Int
        get() = template?.pathSegments?.count { PLACEHOLDER.matches(it) } ?: 0

    /** True when both templates match the same URLs, whatever their placeholders are named. */
    fun templatesMatchesSameUrls(other: DeepLinkEntry): Boolean =
        templateWithoutPlaceholders == other.templateWithoutPlaceholders

    /** The placeholder values read from [uri] when it matches the template segment by segment, else null. */
    internal fun parametersFor(uri: DeepLinkUri): Map<String, String>? {
        val template = template ?: return null
        if (template.scheme != uri.scheme || template.host != uri.host || template.pathSegments.size != uri.pathSegments.size) {
            return null
        }
        val parameters = HashMap<String, String>()
        template.pathSegments.zip(uri.pathSegments).forEach { (expected, actual) ->
            when {
                PLACEHOLDER.matches(expected) -> parameters[expected.trim('{', '}')] = actual
                expected != actual -> return null
            }
        }
        return parameters
    }

    private companion object {
        val PLACEHOLDER = Regex("\\{[^}]*\\}")
    }
}
