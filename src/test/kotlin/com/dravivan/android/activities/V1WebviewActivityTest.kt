/*
 * Opens WebviewActivity with a page address and a title in its intent. It checks that the web view
 * loaded that address, that JavaScript stayed off, that the action bar shows the title, and that
 * finishing the load hides the spinner.
 */
package com.dravivan.android.activities

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The v1 web view screen loads the page its intent names, under an action bar with the given title. */
@RunWith(RobolectricTestRunner::class)
class V1WebviewActivityTest {

    @Test
    fun loadsTheGivenPageUnderItsTitle() {
        Globals.iApplicationContext = ApplicationProvider.getApplicationContext()
        val intent = Intent(Globals.iApplicationContext, WebviewActivity::class.java)
            .putExtra(BaseWebViewActivity.WEB_URL, "https://example.org/help")
            .putExtra(BaseWebViewActivity.WEB_URL_TITLE, "Help")
        val controller = Robolectric.buildActivity(WebviewActivity::class.java, intent)
        // The theme is set before setup creates the activity, so supportActionBar is available for
        // the title check.
        controller.get().setTheme(R.style.Theme_AppCompat_Light)
        val screen = controller.setup().get()

        val webView = screen.findViewById<WebView>(R.id.webview)
        assertEquals("https://example.org/help", shadowOf(webView).lastLoadedUrl)
        // The intent carries no WEB_JAVASCRIPT extra, so JavaScript should stay disabled.
        assertFalse(webView.settings.javaScriptEnabled)
        assertEquals("Help", screen.supportActionBar!!.customView.findViewById<TextView>(R.id.title_text).text.toString())
        // Called directly, as the page-finished path would call it, after which the loading
        // spinner must be GONE.
        screen.onWebViewLoadFinish()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loading_spinner).visibility)
    }
}
