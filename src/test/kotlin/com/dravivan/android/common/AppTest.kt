/*
 * Checks that the started App is exposed through App.app and that it registered a
 * LoggerActivityLifecycleCallbacks.
 */
package com.dravivan.android.common

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppTest {

    @Test
    fun startedAppIsReachableStaticallyAndLogsActivityLifecycles() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertSame(app, App.app)
        // Reads the framework's private callback list by reflection, so this test depends on that
        // field's name.
        val registered = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
            .apply { isAccessible = true }.get(app) as Collection<*>
        assertTrue(registered.any { it is LoggerActivityLifecycleCallbacks })
    }
}
