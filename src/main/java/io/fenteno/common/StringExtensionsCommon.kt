package io.fenteno.common

import android.net.Uri

/** String helpers shared by the SDK's modules. */
internal object StringExtensionsCommon {
    /**
     * [url] with each pair whose value is not null added as a query parameter; null when [url]
     * does not parse.
     */
    fun toUri(url: String, vararg parameters: Pair<String, String?>): String? {
        return try {
            val builder = Uri.parse(url).buildUpon()
            parameters.forEach { (key, value) -> if (value != null) builder.appendQueryParameter(key, value) }
            builder.build().toString()
        } catch (exception: Exception) {
            null
        }
    }
}
