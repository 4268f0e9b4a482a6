/*
 * Adapts an OkHttp Request to Android's WebResourceRequest, reading the method, URL and headers
 * from the wrapped request on each call.
 */
package com.pririmex.digital

import android.net.Uri
import android.webkit.WebResourceRequest
import okhttp3.Headers
import okhttp3.Request
import java.util.Collections
import java.util.HashMap
import java.util.TreeSet

class OkHttpWebResourceRequest(@JvmField val request: Request) :
    WebResourceRequest {

    override fun getMethod(): String {
        return request.method
    }

    override fun getRequestHeaders(): Map<String, String?> {
        val map = HashMap<String, String?>()
        val headers: Headers = request.headers
        // Header names without duplicates, compared case-insensitively
        val names = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
        val size = headers.size
        // Names that differ only in case collapse into one entry, spelled as first seen.
        for (i in 0 until size) {
            names.add(headers.name(i))
        }
        val headerNames = Collections.unmodifiableSet(names)
        for (name in headerNames) {
            // header returns the last value for the name, so "Accept: a" then "accept: b" gives
            // Accept mapped to b.
            map[name] = request.header(name)
        }
        val body = request.body
        // The body's media type is added only when no key spelled exactly "content-type" exists.
        if (body != null && !map.containsKey("content-type") && body.contentType() != null) {
            map["content-type"] = body.contentType().toString()
        }

        return map
    }

    override fun getUrl(): Uri {
        // Builds the Uri from the text of the java.net.URL form of the request URL.
        return Uri.parse(request.url.toUrl().toString())
    }

    /**
     * Fixed to false for every request, like the two flags below.
     */
    override fun hasGesture(): Boolean {
        return false
    }

    override fun isForMainFrame(): Boolean {
        return false
    }

    override fun isRedirect(): Boolean {
        return false
    }
}
