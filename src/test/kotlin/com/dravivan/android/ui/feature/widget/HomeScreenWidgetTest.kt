/*
 * Exercises the home-screen widget through Robolectric's AppWidgetManager shadow. Each test
 * creates a widget on the shadow and writes its size options with updateAppWidgetOptions. It then
 * calls onReceive on a fresh widget instance, or builds the configuration activity, with a
 * hand-built intent. Results are read back from UserSession and from the next activity the shadow
 * application recorded.
 */
package com.dravivan.android.ui.feature.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.app.utils.UserSession
import com.dravivan.android.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class HomeScreenWidgetTest {
    /**
     * Robolectric sets up a new application for each test, and the manager is taken from that
     * application.
     */
    private val app = ApplicationProvider.getApplicationContext<HsApplication>()
    private val manager = AppWidgetManager.getInstance(app)
    private val widgetClass = HeadspaceWidget::class.java

    @Test
    fun aPlacedWidgetShowsAndItsQuoteOpensTheApp() {
        val id = shadowOf(manager).createWidget(widgetClass, R.layout.headspace_widget)
        assertNotNull(shadowOf(manager).getViewFor(id))

        // A new instance is enough, because onReceive is called directly with an intent whose
        // action is the plain string QUOTE_CLICK.
        HeadspaceWidget().onReceive(app, Intent(app, widgetClass).setAction("QUOTE_CLICK"))

        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theConfigurationScreenKeepsTheOnlyWidgetsSizeAndConfirmsIt() {
        val id = shadowOf(manager).createWidget(widgetClass, R.layout.headspace_widget)
        // The minimum and maximum heights are both 110, so the screen stores 130. The width of 250
        // is kept as it is.
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 110)
        })

        // The activity is only created, so it sets its result and finishes during create.
        val screen = Robolectric.buildActivity(WidgetConfigActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).create().get()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(250, UserSession.getWidgetWidth())
        assertEquals(130, UserSession.getWidgetHeight()) // equal heights get 20 more
        assertTrue(screen.isFinishing)
    }

    /**
     * Returns the width stored after an options-changed broadcast for a widget of the given width
     * and height 110, with the stored widget state at 1. A null title also leaves the duration
     * null.
     */
    private fun resizePlaying(width: Int, title: String?): Int {
        val id = shadowOf(manager).createWidget(widgetClass, R.layout.headspace_widget)
        UserSession.setWidgetState(1)
        HeadspaceWidget.sessionTitle = title
        HeadspaceWidget.sessionDuration = title?.let { "10 min" }
        val sizes = Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 110)
        }
        manager.updateAppWidgetOptions(id, sizes)
        // The same bundle is stored on the manager and sent as the broadcast's options extra, so
        // the two agree.
        HeadspaceWidget().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, sizes))
        // The static fields outlive this test and would otherwise reach later ones.
        HeadspaceWidget.sessionTitle = null
        HeadspaceWidget.sessionDuration = null
        return UserSession.getWidgetWidth()
    }

    @Test
    fun aWidgetLeftPlayingBeforeTheAppRestartedCanBeResized() {
        // A null title while the stored state is still set matches the case in the test name. The
        // resize must still store 250.
        assertEquals(250, resizePlaying(250, null))
    }

    @Test
    fun aNarrowWidgetRedrawsThePlayingSession() {
        // With a title set at width 110, the redraw takes the playing session's path and stores
        // 110.
        assertEquals(110, resizePlaying(110, "Breathe"))
    }
}
