/*
 * Shows a web page in a WebView and keeps the loading indicator, the content and an error dialog
 * in step with page loading by posting small runnables to the UI thread. The page talks back
 * through GdprWebInterface, which is created lazily through webAppInterface. Through it the page
 * can report errors, say that it has loaded, set the status bar color, or ask to go home.
 * newIntent puts the URL, the title, the JavaScript and action bar flags, an optional JWT cookie
 * and a no-cache mode into the intent extras.
 */
package com.dravivan.android.ui.feature.gdpr

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.dravivan.android.R
import com.dravivan.android.core.util.ColorUtils
import com.dravivan.android.ui.feature.common.BaseWebAppInterface
import com.dravivan.android.ui.feature.common.BaseWebViewActivity
import com.dravivan.android.ui.feature.common.HideContentRunnable
import com.dravivan.android.ui.feature.common.ShowContentRunnable
import com.dravivan.android.ui.feature.common.ShowLoadingRunnable
import com.dravivan.android.ui.feature.error.ShowErrorDialogRunnable
import com.dravivan.android.ui.feature.main.MainActivity

class GdprActivity : BaseWebViewActivity() {
    private var webInterface: GdprWebInterface? = null

    override fun onWebViewLoadError() {
        hideLoading()
        // A failed load gives no payload, so the dialog gets null as its error.
        showErrorDialog(null)
    }

    override fun onWebViewLoadStart() {
        runOnUiThread(ShowLoadingRunnable(this))
        runOnUiThread(HideContentRunnable(this))
    }

    override fun onWebViewLoadFinish() {
        runOnUiThread(ShowContentRunnable(this))
        hideLoading()
    }

    override fun onBackPressed() {
        // Back always finishes this activity instead of taking the default back behaviour.
        finish()
    }

    override val webAppInterface: BaseWebAppInterface?
        get() {
            // The interface is built on the first read, and later reads return that same instance.
            if (webInterface == null) {
                webInterface = GdprWebInterface()
            }
            return webInterface
        }

    /**
     * Shows an error dialog
     *
     * @param error The payload to parse and display on the UI
     */
    private fun showErrorDialog(error: String?) {
        runOnUiThread(ShowErrorDialogRunnable(this, error))
    }

    private inner class GdprWebInterface : BaseWebAppInterface {
        /**
         * Page script calls these methods on a WebView background thread, which is why each UI
         * change here goes through runOnUiThread.
         */
        @JavascriptInterface
        fun onError(error: String) {
            showErrorDialog(error)
        }

        @JavascriptInterface
        override fun onPageLoaded() {
            runOnUiThread(ShowContentRunnable(this@GdprActivity))
            hideLoading()
        }

        @JavascriptInterface
        override fun performAction(action: String) {
            // Only "goToHomePage" is handled, and any other action string is silently ignored.
            when (action) {
                "goToHomePage" ->  {
                    val intent = MainActivity.newIntent(this@GdprActivity)
                    // Used together, these flags start MainActivity as the root of a fresh task
                    // and clear this activity and everything beneath it.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        }

        @JavascriptInterface
        override fun setStatusBarColor(hexColor: String) {
            runOnUiThread {
                setStatusbarColor(ColorUtils.parseColor(hexColor))
            }
        }
    }

    companion object {
        private const val WEBVIEWS_URL = "https://webviews.example"

        /**
         * Creates a new intent for the gdpr activity
         */
        fun newIntent(context: Context, jwt: String?): Intent {
            // For a JWT "abc" the cookie becomes "hsjwt=abc; path=/", and with no JWT an empty
            // string is stored.
            val cookieValue: String = if (jwt != null) {
                String.format("hsjwt=%s; path=/", jwt)
            } else {
                ""
            }
            // No query parameters are added, so the URL extra is just the base address as parsed.
            val uri: Uri.Builder = Uri.parse(WEBVIEWS_URL).buildUpon()
            val intent = Intent(context, GdprActivity::class.java)
            intent.putExtra("com.dravivan.android.WEB_URL_TITLE", context.getString(R.string.my_data_setting))
            intent.putExtra("com.dravivan.android.WEB_URL", uri.toString())
            intent.putExtra("com.dravivan.android.WEB_JAVASCRIPT", true)
            intent.putExtra("com.dravivan.android.WEB_SHOW_ACTIONBAR", true)
            intent.putExtra("COOKIE_VALUE", cookieValue)
            // The page is loaded from the network instead of the WebView cache.
            intent.putExtra("CACHE_MODE", WebSettings.LOAD_NO_CACHE)
            return intent
        }
    }
}
