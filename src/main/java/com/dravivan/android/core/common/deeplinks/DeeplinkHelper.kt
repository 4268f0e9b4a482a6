package com.dravivan.android.core.common.deeplinks

object DeeplinkHelper {

    private const val BRANCH_END_TEXT = "?command=open"

    /**
     * Converts a gingerio:// deeplink into the internal care deeplink format.
     * The incoming format is:
     *     gingerio://{TOPIC}/{MEDITATION_SLUG}?command=open
     * The scheme is replaced with the care prefix, the command suffix is removed
     * and a trailing slash is dropped.
     */
    fun gingerDeeplinkToHsCare(gingerDeeplink: String): String {
        // Input that is not a gingerio link is returned unchanged.
        var parsedDeeplink = gingerDeeplink
        if (isGingerDeeplink(parsedDeeplink)) {
            // replace rewrites every occurrence of the scheme text. Only one trailing
            // "?command=open" is removed.
            parsedDeeplink = parsedDeeplink
                .replace(DeeplinkConstants.Host.GINGER_DIRECT, DeeplinkConstants.Host.HS_CARE_PREFIX)
                .removeSuffix(BRANCH_END_TEXT)

            parsedDeeplink = when {
                // "SOMETHING/" -> "SOMETHING"
                parsedDeeplink.endsWith('/') -> parsedDeeplink.dropLast(1)
                // "SOMETHING" -> "SOMETHING"
                else -> parsedDeeplink
            }
        }
        return parsedDeeplink
    }

    fun isGingerDeeplink(deeplink: String): Boolean {
        return deeplink.startsWith(DeeplinkConstants.Host.GINGER_DIRECT)
    }
}
