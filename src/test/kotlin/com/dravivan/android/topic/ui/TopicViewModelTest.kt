/*
 * Builds TopicViewModel with no topic in its SavedStateHandle and checks that its list then holds
 * only the search row. A search click sets the SearchHost event, and a tile click sets a
 * ContentInfo event for that tile's id. Null-answering proxies and Objenesis shells fill the
 * dependencies that this path does not call.
 */
package com.dravivan.android.topic.ui

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.topic.ui.list.ListItem
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopicViewModelTest {

    private val objenesis = ObjenesisStd()
    /**
     * Firer and logger are dynamic proxies that return null from every call.
     */
    private val firer = Proxy.newProxyInstance(MindfulFirer::class.java.classLoader, arrayOf(MindfulFirer::class.java)) { _, _, _ -> null } as MindfulFirer
    private val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger
    /**
     * The factory ignores the scope and both callbacks and returns an Objenesis-made helper whose
     * constructor never ran.
     */
    private val factory = object : DirectToPlayHelper.Factory {
        override fun create(coroutineScope: kotlinx.coroutines.CoroutineScope, onContentReady: (androidx.navigation.NavDirections) -> Unit, onContentInfoReady: (android.os.Bundle) -> Unit) =
            objenesis.newInstance(DirectToPlayHelper::class.java)
    }

    @Test
    fun withoutATopicTheListIsTheSearchRowAndItsRowsLeadToSearchAndContentInfo() {
        // The empty SavedStateHandle is what makes this the case with no topic.
        val viewModel = TopicViewModel(
            TopicState(Dispatchers.Main, SavedStateHandle()),
            objenesis.newInstance(ContentRepository::class.java),
            objenesis.newInstance(ContentTileMapper::class.java),
            UserLanguageRepository(),
            MindfulTracker(firer, object : LogCatcher {}),
            objenesis.newInstance(DynamicFontManager::class.java),
            factory,
            logger,
            ContentTileDomainMapper()
        )
        // Without a topic the list is just the search row, with no tiles.
        assertEquals(listOf(ListItem.Search), viewModel.state.items.value)

        viewModel.onSearchClick()
        // events holds the latest event, so each click replaces the one before it.
        assertEquals(TopicState.Event.SearchHost, viewModel.state.events.value)
        viewModel.onTileClick(ListItem.Tile("42", "Breathe"))
        // The event keeps the tile's id "42"; the title does not appear in it.
        assertEquals(TopicState.Event.ContentInfo("42"), viewModel.state.events.value)
    }
}
