package com.dravivan.android.splash

import android.os.Looper
import com.dravivan.android.auth.AuthActivity
import com.dravivan.android.common.HiltApp
import com.dravivan.android.common.startup.StartupProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The program's start: the application builds its Hilt graph and the launcher screen routes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class ProgramStartTest {

    /** As on a device: the key store is there and the manifest's start-up provider runs first. */
    @Before
    fun startUp() {
        FakeAndroidKeyStore.install()
        Robolectric.setupContentProvider(StartupProvider::class.java, "com.dravivan.android.startup")
    }

    @Test
    fun theLauncherOpensTheAuthScreenForASignedOutUser() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component?.className)
    }
}
