/*
 * Initializes FlutterEngineManagerImpl with a real FlutterEngine and PlatformServicesBridge. It
 * checks that the engine is cached, runs Dart, and answers a Pigeon channel from the host side.
 * The auth token travels from SharedPrefsDataSource through SharedPrefsCache in the bridge to the
 * getToken channel. That is why AuthJwt is written before initialize and is what the channel later
 * returns. clear then undoes the initialization.
 */
package com.dravivan.android.flutter.engine

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.common.utils.FlavorProvider
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.flutter.pigeon.HSTrackingService
import com.dravivan.android.flutter.pigeon.ModulePackageInfoService
import com.google.gson.Gson
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import unnamed.PlatformServicesBridge
import unnamed.SharedPrefsCache

@RunWith(RobolectricTestRunner::class)
class FlutterEngineManagerImplTest {

    @Test
    fun theSharedEngineIsCachedOnceAndItsChannelsAnswerTheModules() {
        FlutterEngineCache.getInstance().clear() // a new process: no engine cached by a test before
        val context = ApplicationProvider.getApplicationContext<Context>()
        val logger = mock(Logger::class.java)
        val prefs = SharedPrefsDataSource(context.getSharedPreferences("engine", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger))
        prefs.write(Preferences.AuthJwt, "jwt-1")
        val engine = FlutterEngine(context)
        // Only SharedPrefsCache is built on real data; every other bridge service is a Mockito
        // mock. So the authentication channel is the only one with a meaningful answer here.
        val services = PlatformServicesBridge(
            mock(PlatformMetadataService::class.java),
            SharedPrefsCache(prefs),
            mock(PlatformPushNotificationService::class.java),
            mock(PlatformLoggingService::class.java),
            mock(PlatformDeepLinkingService::class.java),
            mock(PlatformTrackingService::class.java),
            mock(PlatformVideoMeetingService::class.java),
            mock(PlatformFeatureGateService::class.java),
            mock(HSTrackingService::class.java),
        )
        val manager = FlutterEngineManagerImpl(
            services, FlavorProvider("production"), ModulePackageInfoService(engine.dartExecutor), prefs, engine, TracerManager(), logger,
        )

        manager.initialize()
        // A second initialize must not disturb the first. The asserts check that the cached entry
        // is this same engine and that Dart is running.
        manager.initialize()

        assertTrue(manager.isInitialized())
        assertSame(engine, FlutterEngineCache.getInstance().get(manager.getCachedEngineId()))
        assertTrue(engine.dartExecutor.isExecutingDart)
        var token: Any? = null
        // Sends a message as Dart would, with a null message meaning no arguments. The reply is
        // decoded with the AuthenticationState codec and comes back as a one-item list holding the
        // token.
        engine.dartExecutor.dispatchMessage(
            "dev.flutter.pigeon.hs_platform_services.PlatformAuthenticationService.getToken",
            null,
        ) { token = AuthenticationState.decodeMessage(it) }
        assertEquals(listOf("jwt-1"), token)

        // After clear, isInitialized reports false.
        manager.clear()
        assertFalse(manager.isInitialized())
    }
}
