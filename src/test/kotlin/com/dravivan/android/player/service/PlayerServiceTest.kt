/*
 * Starts the real PlayerService under Robolectric with a test Application that supplies its
 * injected fields. It then checks that creation sets up a media session token and answers a
 * browser root named after the app. The service's Hilt base asks the application for its generated
 * component, builds a service component from it and calls injectPlayerService. ComponentApp
 * answers each of those steps itself, so every field the service injects is the one set here.
 */
package com.dravivan.android.player.service

import android.app.Application
import android.app.Service
import android.content.Context
import com.dravivan.android.R
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.interfaces.Logger
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.gson.Gson
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CacheProvider
import unnamed.PlayerFactory
import unnamed.PlayerService_GeneratedInjector

@RunWith(RobolectricTestRunner::class)
@Config(application = PlayerServiceTest.ComponentApp::class)
class PlayerServiceTest {
    /** The app's component as the service's Hilt base reaches it: the player factory and empty repositories. */
    class ComponentApp : Application(), GeneratedComponentManager<Any> {
        /**
         * Objenesis builds instances without running constructors, so tracking and repositories
         * come with all fields unset.
         */
        private val objenesis = ObjenesisStd()
        /**
         * Every Logger call on this proxy returns null.
         */
        private val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger

        /**
         * One object is at once the ServiceComponent the builder returns and the injector the
         * service calls.
         */
        private val serviceComponent = object : ServiceComponent, GeneratedComponent, PlayerService_GeneratedInjector {
            override fun injectPlayerService(playerService: PlayerService) {
                // The content repository only answers the captions toggles here, from the preferences.
                val content = objenesis.newInstance(ContentRepository::class.java)
                // getDeclaredField reaches the private field declared on ContentRepository, and
                // isAccessible lifts the access check so the preferences store can be set on the
                // constructor-less instance.
                ContentRepository::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }.set(
                    content, SharedPrefsDataSource(getSharedPreferences("player", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger))
                )
                // A real factory over the Robolectric application, the repository above and the
                // same proxy logger.
                playerService.playerFactory = PlayerFactory(
                    this@ComponentApp, "agent", content, DefaultMediaSourceFactory(this@ComponentApp), CacheProvider(), logger, UserLanguageRepository()
                )
                playerService.playerTracking = objenesis.newInstance(com.dravivan.android.player.tracking.PlayerTracking::class.java)
                playerService.contentEngagementRepository = objenesis.newInstance(
                    com.dravivan.android.common.content.engagement.ContentEngagementRepository::class.java
                )
                playerService.guidedProgramRepository = objenesis.newInstance(
                    com.dravivan.android.guidedprogram.data.GuidedProgramRepository::class.java
                )
                playerService.logger = logger
            }
        }

        /**
         * Returned as Any for the service's Hilt manager to use as a builder entry point;
         * service() ignores its argument and hands back the same builder, and build always returns
         * serviceComponent.
         */
        override fun generatedComponent(): Any = object : ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
            override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
                override fun service(service: Service) = this
                override fun build(): ServiceComponent = serviceComponent
            }
        }
    }

    @Test
    fun theCreatedServiceOpensItsMediaSessionToBrowsersUnderTheAppsName() {
        // create() runs onCreate, where the Hilt base performs the injection above.
        val controller = Robolectric.buildService(PlayerService::class.java).create()
        val service = controller.get()
        // A non-null token shows the media session was set up during onCreate.
        assertNotNull(service.sessionToken)
        // A caller with package "browser", uid 1 and no hints gets a root whose id is the app_name
        // string.
        assertEquals(service.getString(R.string.app_name), service.onGetRoot("browser", 1, null).rootId)
        // destroy() runs onDestroy before the test ends.
        controller.destroy()
    }
}
