/*
 * Checks two pieces of the care tab under Robolectric. The badge flag written through
 * CareTabBadgeHelper's preferences must be the same shared-preferences value the tab menu reads.
 * CareTracerManager must start a span on creation that its tracer can end.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CareTabPiecesTest {

    @Test
    fun careNotificationBadgeIsWhatTheTabMenuReads() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A dynamic proxy implements Logger with every method returning null, so ObjectMapper gets
        // a logger without a written implementation.
        val logger = java.lang.reflect.Proxy.newProxyInstance(
            Logger::class.java.classLoader, arrayOf(Logger::class.java)
        ) { _, _, _ -> null } as Logger
        val helper = CareTabBadgeHelper(
            SharedPrefsDataSource(context.getSharedPreferences("care-badge-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger))
        )
        val badge = Preferences.ShowCareTabBadge
        // The tab menu's read, as MainViewModel.getTabMenu makes it.
        fun tabMenuRead() = helper.sharedPrefsDataSource.sharedPreferences.getBoolean(badge.prefKey, badge.default as Boolean)

        // Before any write, the read yields false.
        assertFalse(tabMenuRead())
        // The care notification's write, as BrazeNotificationHandler makes it.
        helper.preferences.write(badge, true)
        assertTrue(tabMenuRead())
    }

    @Test
    fun careTabSpanIsStartedForTheCareHostToEnd() {
        val careTracerManager = CareTracerManager(TracerManager())
        assertNotNull(careTracerManager.span.span)
        // The span is ended here so no span is left open after the test.
        careTracerManager.tracer.endSpan(careTracerManager.span)
    }
}
