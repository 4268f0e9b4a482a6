package com.dravivan.android.activities

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The v1 web view screen loads the page its intent names, with the settings the intent gives. */
@RunWith(RobolectricTestRunner::class)
class V1WebviewActivityTest {

    // The support AppCompat delegate cannot build its window decor here (the abc layouts inflate the androidx widgets that
    // serve the support-library resources): the layout goes straight into the window, and there is no support action bar.
    class Screen : WebviewActivity() {
        override fun setContentView(layoutResID: Int) = window.setContentView(layoutResID)
        override fun <T : View?> findViewById(id: Int): T = window.findViewById<T>(id)
        override fun getSupportActionBar(): android.support.v7.app.ActionBar? = null
    }

    @Test
    fun loadsTheGivenPageWithoutJavaScriptByDefault() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), Screen::class.java)
            .putExtra(BaseWebViewActivity.WEB_URL, "https://example.org/help")
            .putExtra(BaseWebViewActivity.WEB_SHOW_ACTIONBAR, false)
        val controller = Robolectric.buildActivity(Screen::class.java, intent)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val screen = controller.create().get()

        val webView = screen.findViewById<WebView>(R.id.webview)
        assertEquals("https://example.org/help", shadowOf(webView).lastLoadedUrl)
        assertFalse(webView.settings.javaScriptEnabled)
        screen.onWebViewLoadFinish()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loading_spinner).visibility)
    }
}
