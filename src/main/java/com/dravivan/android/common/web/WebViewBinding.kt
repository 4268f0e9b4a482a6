/*
 * Applies a WebPageSettings to a WebView through the "settings" data-binding attribute. It clears
 * stored cookies, sets the optional cookie for the page address, configures the view's settings
 * and only then loads the URL, so the first load already uses the new settings.
 */
package com.dravivan.android.common.web

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.databinding.BindingAdapter

object WebViewBinding {

    @JvmStatic
    @SuppressLint("SetJavaScriptEnabled")
    @BindingAdapter("settings")
    fun WebView.bindSettings(webPageSettings: WebPageSettings) {
        val webSettings = webPageSettings

        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        webSettings.cookie?.let { cookieManager.setCookie(webSettings.url to it) }

        settings.apply {
            // Scale the text zoom by the user's font scale
            val textZoom = webSettings.textZoom
            val userFontScale = resources.configuration.fontScale
            // For example, a textZoom of 100 with a font scale of 1.3 gives 130; toInt drops any
            // fraction.
            this.textZoom = (textZoom.times(userFontScale)).toInt()

            domStorageEnabled = true
            cacheMode = webSettings.cacheMode
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) saveFormData = false // force WebView not to save the form data
            javaScriptEnabled = webSettings.useJavaScript
        }

        loadUrl(webSettings.url)
    }

    private fun CookieManager.removeAllCookie() {
        removeAllCookies { }
    }

    private fun CookieManager.setCookie(params: Pair<String, String>) {
        setCookie(params.first, params.second)
    }
}
