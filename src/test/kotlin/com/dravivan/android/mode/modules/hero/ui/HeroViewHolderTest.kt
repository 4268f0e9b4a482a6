/*
 * Binds a hero module to its inflated layout and checks three things. Binding reports the hero's
 * content as selected, binding marks that content as belonging to the hero collection, and a tap
 * on the hero passes the content on.
 */
package com.dravivan.android.mode.modules.hero.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.databinding.HeroModuleBinding
import com.dravivan.android.mode.ModeAdapter
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionItem
import com.dravivan.android.mode.modules.hero.data.Hero
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeroViewHolderTest {

    @Test
    fun boundHeroHandsItsContentOnAsTheHeroCollectionAndATapHandsItOnToOpen() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val root = LayoutInflater.from(context).inflate(R.layout.hero_module, null)
        val content = ContentTileViewItem(
            contentId = "42", title = "Breathe", i18nSrcTitle = "Breathe", subTitle = "", formattedSubtitle = "",
            description = "", contentTypeDisplayValue = "", trackingName = null, isLocked = false,
            isDarkContentInfoTheme = false, isDarkLabelTheme = false, imageMediaId = "7", contentTileDisplayType = null
        )
        // Each selection is kept as its content, recommendation source and source, in call order.
        val selected = mutableListOf<Triple<ContentTileViewItem, String, String?>>()
        val tapped = mutableListOf<Any?>()
        // Records each selection and the data of each action. Viewed items are ignored.
        val handler = object : ModeAdapter.ModeHandler {
            override fun onContentSelected(content: ContentTileViewItem, recommendationSource: String, source: String?) {
                selected += Triple(content, recommendationSource, source)
            }

            override fun onScrollableCollectionItemViewed(item: ScrollableCollectionItem) {}
            override fun onAction(action: Any, data: Any?) {
                tapped += data
            }
        }

        // The hero's last argument, editorial, becomes the recommendation source, and the item's
        // today becomes the source, as the first assertion expects.
        HeroViewHolder(HeroModuleBinding(null, root))
            .bind(ModeItem.HeroItem(Hero("breathe", "New", "Sub", content, null, "editorial"), "today"), handler)

        // Binding alone reports the selection exactly once, before any tap.
        assertEquals(listOf(Triple(content, "editorial", "today")), selected)
        // Binding also sets the content's collection id, so the same object that was passed in now
        // carries hero.
        assertEquals("hero", content.collectionId)
        // A tap on the hero hands its content on, to be opened.
        assertEquals(emptyList<Any?>(), tapped)
        // The tap goes to the root view and arrives as an action whose data is the content object
        // itself.
        root.performClick()
        assertEquals(listOf(content), tapped)
    }
}
