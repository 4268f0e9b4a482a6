package com.dravivan.android.common.web

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.dravivan.android.common.HiltApp
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.web.ViewCommand
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.splash.FakeAndroidKeyStore
import com.dravivan.android.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class WebviewActivityTest {

    @Test
    fun aRefreshCommandFromThePageRestartsTheAppAtTheLauncher() {
        FakeAndroidKeyStore.install()
        val app: Application = ApplicationProvider.getApplicationContext()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val page = WebPage.DynamicWebPage("https://example.com/page", R.string.app_name)
        val activity = Robolectric.buildActivity(WebviewActivity::class.java, WebviewActivity.intent(app, page)).create().start().get()

        activity.viewModel.stateHolder.state.value.viewCommand.value = ViewCommand.RefreshApp

        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
