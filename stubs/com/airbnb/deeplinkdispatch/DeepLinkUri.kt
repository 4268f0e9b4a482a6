// Stand-in for DeepLinkDispatch 6's DeepLinkUri (served only up to 4.1.0, without it): a parsed
// link or template. Only the members the tree and the other stand-ins here call.
package com.airbnb.deeplinkdispatch

import java.net.URLDecoder

/**
 * A link split into scheme, host, path segments and query. Templates hold placeholders in braces,
 * so the text is split by hand rather than by java.net.URI. For a scheme other than http(s) the
 * part after "://" is all path: "app://home" and "app:///home" are the same link.
 */
class DeepLinkUri private constructor(
    private val text: String,
    val scheme: String,
    val host: String,
    val pathSegments: List<String>,
    val queryParameters: Map<String, String>
) {
    override fun equals(other: Any?) = other is DeepLinkUri && other.text == text

    override fun hashCode() = text.hashCode()

    override fun toString() = text

    companion object {
        /** The parsed link, or null when it has no scheme. */
        @JvmStatic
        fun parse(url: String): DeepLinkUri? {
            val schemeEnd = url.indexOf("://")
            if (schemeEnd <= 0) return null
            val scheme = url.substring(0, schemeEnd).lowercase()
            val rest = url.substring(schemeEnd + 3).substringBefore('#')
            val location = rest.substringBefore('?')
            val query = rest.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.associate {
                decode(it.substringBefore('=')) to decode(it.substringAfter('=', ""))
            }
            val web = scheme == "http" || scheme == "https"
            val host = if (web) location.substringBefore('/').lowercase() else ""
            val path = if (web) location.substringAfter('/', "") else location
            return DeepLinkUri(url, scheme, host, path.split('/').filter { it.isNotEmpty() }, query)
        }

        // A malformed escape is kept as written rather than failing the whole link.
        private fun decode(text: String) = runCatching { URLDecoder.decode(text, "UTF-8") }.getOrDefault(text)
    }
}
