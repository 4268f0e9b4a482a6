/*
 * Checks RowContentTileViewModel on its own, without Hilt. It reads the dark-background flag from
 * its saved state, chooses direct play by tile display type, and turns a content-info command into
 * a view action. Its DirectToPlayHelper factory combines real state with collaborators made by
 * Objenesis, which skips their constructors. It also uses an unconfined dispatcher, so coroutine
 * work runs on the calling thread.
 */
package com.dravivan.android.rowcontenttile

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RowContentTileViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val fonts = DynamicFontManager(app.resources)
    /**
     * On every create call, the factory passes the view model's scope and callbacks straight to a
     * new DirectToPlayHelper.
     */
    private val factory = object : DirectToPlayHelper.Factory {
        override fun create(
            coroutineScope: CoroutineScope,
            onContentReady: (NavDirections) -> Unit,
            onContentInfoReady: (Bundle) -> Unit,
        ) = DirectToPlayHelper(
            ContentInfoState(fonts), ObjenesisStd().newInstance(ContentInteractor::class.java),
            ObjenesisStd().newInstance(MediaFetcherFactory::class.java), Dispatchers.Unconfined, coroutineScope,
            onContentReady, onContentInfoReady, mock(Logger::class.java),
        )
    }
    /**
     * ARG_DARK_BACKGROUND is seeded as true, and hasDarkBackground is expected to report it.
     */
    private val viewModel = RowContentTileViewModel(
        RowContentTileState(SavedStateHandle(mapOf(RowContentTileState.ARG_DARK_BACKGROUND to true))),
        MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)),
        fonts, UserLanguageRepository(), factory, mock(Logger::class.java),
    )

    @Test
    fun audioTilesPlayAtOnceAndAContentInfoCommandEndsTheLoadingAndOpensTheScreen() {
        assertTrue(viewModel.hasDarkBackground)
        assertTrue(viewModel.shouldUseDirectToPlay(ContentTileDisplayType.AUDIO))
        // A tile with no display type is expected not to use direct play.
        assertFalse(viewModel.shouldUseDirectToPlay(null))

        val bundle = bundleOf("contentId" to "c1")
        viewModel.generateNavDirectionAndLaunchPlayer(ContentInfoState.ViewCommand.LaunchContentInfoWithBundle(bundle))
        val action = viewModel.viewActionLiveData.value as RowContentTileState.ViewAction.ContentInfoAction
        // assertSame checks identity: the action must carry the very bundle passed in, not an
        // equal one.
        assertSame(bundle, action.bundle)
        // The command is expected to leave the tile list empty.
        assertEquals(0, viewModel.state.tiles.size)
    }
}
