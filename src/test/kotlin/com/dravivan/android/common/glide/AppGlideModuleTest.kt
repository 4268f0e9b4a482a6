/*
 * Verifies, under Robolectric with HiltApp as the application, that
 * HeadspaceGlideModule.registerComponents registers OkHttpUrlLoader as the one model loader for
 * GlideUrl.
 */
package com.dravivan.android.common.glide

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.dravivan.android.common.HiltApp
import com.dravivan.android.splash.FakeAndroidKeyStore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class AppGlideModuleTest {

    @Test
    fun imageUrlsAreLoadedThroughTheAppsHttpClient() {
        FakeAndroidKeyStore.install()
        val app: Application = ApplicationProvider.getApplicationContext()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // A fresh Registry instead of Glide's own, so the assertion sees only what
        // registerComponents adds to it.
        val registry = Registry()

        HeadspaceGlideModule().registerComponents(app, Glide.get(app), registry)

        // single() fails if the module registered no loader or more than one for a GlideUrl model.
        assertTrue(registry.getModelLoaders(GlideUrl("https://example.com/a.png")).single() is OkHttpUrlLoader)
    }
}
