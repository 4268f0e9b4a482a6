/*
 * Builds a DownloadsViewModel from collaborators allocated by Objenesis without running their
 * constructors, and checks that no downloaded media gives the empty screen state and that
 * delete-all then emits ShowStore. The with helper sets private fields by reflection, so only the
 * fields named here hold values: the repository gets a local data source whose download DAO
 * reports an empty list. Interface dependencies are proxies that answer null unless their lambda
 * says otherwise.
 */
package com.dravivan.android.settingshost.settings.downloads

import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.room.dao.MediaItemDownloadDao
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import io.reactivex.Maybe
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DownloadsViewModelTest {
    private val objenesis = ObjenesisStd()

    /**
     * Every call on the proxy goes to answer with just the method name; arguments are ignored, so
     * calls are told apart by name only.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Sets a field declared on the receiver's own class, not a superclass, and returns the
     * receiver so injections chain.
     */
    private fun <T> T.with(field: String, value: Any): T = also {
        it!!.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(it, value)
    }

    /**
     * Clears the IO scheduler override after each test so later tests get the default schedulers.
     */
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun withNothingDownloadedTheEmptyPageShowsAndDeleteAllAsksFirst() {
        // The trampoline scheduler runs IO work on the calling thread, so the DAO's empty result
        // is handled without waiting on another thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The device holds no downloaded media.
        val local = objenesis.newInstance(ContentLocalDataSource::class.java)
            .with("mediaItemDownloadDao", proxy<MediaItemDownloadDao> { if (it == "findAll") Maybe.just(emptyList<Any>()) else null })
        val viewModel = DownloadsViewModel(
            DownloadsState(),
            objenesis.newInstance(ContentRepository::class.java).with("contentLocalDataSource", local),
            objenesis.newInstance(ContentTileMapper::class.java),
            objenesis.newInstance(ContentInteractor::class.java),
            objenesis.newInstance(UserRepository::class.java),
            MindfulTracker(proxy<MindfulFirer> { null }, object : LogCatcher {}),
            DynamicFontManager(ApplicationProvider.getApplicationContext<android.content.Context>().resources),
            proxy<DirectToPlayHelper.Factory> { null },
            proxy<Logger> { null }
        )
        // Runs queued main-looper tasks so the loaded result reaches screenState before it is
        // read.
        ShadowLooper.idleMainLooper()
        assertSame(DownloadsState.HideLoading.Empty, viewModel.viewState.screenState.value)

        // Handled on the empty state loaded above; the expected result is the ShowStore event, not
        // a deletion.
        viewModel.onDeleteAllClicked()
        assertSame(DownloadsState.AccountDetails.ShowStore, viewModel.viewState.viewEvent.value)
    }
}
