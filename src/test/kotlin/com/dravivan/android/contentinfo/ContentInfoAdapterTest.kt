/*
 * Feeds one instance of each content module into the content info adapter and checks that
 * getItemViewType returns that module's layout resource. It also checks that getLayout passes a
 * layout id straight through and that a module with no layout throws. The handler answers every
 * callback with Unit, because the test never binds views or taps anything. Only view types are
 * asked for, so no RecyclerView is attached.
 */
package com.dravivan.android.contentinfo

import com.dravivan.android.R
import com.dravivan.android.common.content.primavista.model.ParentContainer
import com.dravivan.android.contentinfo.author.Author
import com.dravivan.android.contentinfo.models.Session
import com.dravivan.android.contentinfo.narrator.NarratorViewItem
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentInfoAdapterTest {
    private val handler = object : ContentInfoAdapter.ContentInfoHandler {
        override fun onFavoriteClicked() = Unit
        override fun onAuthorSelected(author: Author) = Unit
        override fun onSessionClicked(session: Session) = Unit
        override fun episodeLinkClicked(parentContainer: ParentContainer) = Unit
        override fun episodeLinkViewed(parentContainer: ParentContainer) = Unit
        override fun onContentClicked(contentTile: ContentTileViewItem) = Unit
        override fun onPlayClicked(tile: ContentTileViewItem) = Unit
        override fun onShareClicked(slug: String) = Unit
        override fun onShareTooltipClicked() = Unit
        override fun onAboutOurGuidesClicked() = Unit
        override fun onDownloadToggleClicked(isChecked: Boolean) = Unit
        override fun onNarratorClicked(narratorViewItem: NarratorViewItem) = Unit
    }

    @Test
    fun eachModuleIsShownInItsOwnLayoutAndAnUnknownOneFails() {
        // The first list is taken at once, with no diff on a background thread.
        val adapter = ContentInfoAdapter(handler, isDarkMode = false)
        adapter.submitList(
            listOf(
                ContentModule.HeaderModule(interfaceDescriptor = null),
                ContentModule.DividerModule,
                ContentModule.AuthorModule(null),
                ContentModule.NarratorModule(interfaceDescriptor = null),
                ContentModule.TechniquesModule(interfaceDescriptor = null),
                ContentModule.RelatedContentModule(interfaceDescriptor = null),
            )
        )
        // The five layouts line up by position with the first five submitted modules. The
        // related-content module at index 5 has no entry.
        val layouts = listOf(R.layout.header_module, R.layout.divider_module, R.layout.author_module, R.layout.narrator_module, R.layout.techniques_module)
        // Each position's view type is its layout id: for example, index 1 (the divider) gives
        // R.layout.divider_module.
        assertEquals(layouts, layouts.indices.map { adapter.getItemViewType(it) })
        // View types are layout ids, so mapping one back to a layout returns its argument
        // unchanged.
        assertEquals(R.layout.header_module, adapter.getLayout(R.layout.header_module))
        // runCatching turns the throw into a value so its message can be compared. If nothing were
        // thrown, the message would be null and the assertion below would fail.
        val failure = runCatching { adapter.getItemViewType(5) }.exceptionOrNull()
        // The expected text is built from a fresh module with the same argument. This holds only
        // if the module's toString depends on its fields alone.
        assertEquals("Unknown module type ${ContentModule.RelatedContentModule(interfaceDescriptor = null)}", failure?.message)
    }
}
