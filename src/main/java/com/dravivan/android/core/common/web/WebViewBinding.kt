/*
 * Applies a WebPageSettings to a WebView by clearing the shared cookie store and adding each of
 * the page's cookies, then setting text zoom, DOM storage, cache mode and JavaScript, and finally
 * loading the page URL. The private helpers wrap CookieManager, treating each pair's first element
 * as the URL and its second as the cookie string.
 */
package com.dravivan.android.core.common.web

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView

import com.dravivan.android.core.common.build.BuildVersionValidator

private typealias RemoveAllCookiesCallback = ValueCallback<Boolean>

object WebViewBinding {
    @JvmStatic
    fun WebView.bindSettings(
        webPageSettings: WebPageSettings
    ) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        webPageSettings.cookies.forEach { cookie ->
            cookieManager.setCookie(cookie)
        }
        settings.apply {
            // Scales the page's zoom percentage by the system font scale and truncates the result
            // to an Int, so fontScale 1.5 with textZoom 100 gives 150.
            textZoom = (resources.configuration.fontScale * webPageSettings.textZoom).toInt()
            domStorageEnabled = true
            cacheMode = webPageSettings.cacheMode
            if (!BuildVersionValidator.isMOrAfter()) {
                @Suppress("DEPRECATION")
                saveFormData = false
            }
            @SuppressLint("SetJavaScriptEnabled")
            javaScriptEnabled = webPageSettings.useJavaScript
            loadUrl(webPageSettings.url)
        }
    }

    // The result of the removal is ignored.
    private fun CookieManager.removeAllCookie() = removeAllCookies(
        RemoveAllCookiesCallback { }
    )

    private fun CookieManager.setCookie(
        cookie: Pair<String, String>
    ) = setCookie(cookie.first, cookie.second)
}
