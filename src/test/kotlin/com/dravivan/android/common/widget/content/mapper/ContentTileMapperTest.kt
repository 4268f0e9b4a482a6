/*
 * Maps content tiles to carousel view items, with real preferences behind the subscriber and
 * favourites lookups. The repositories are created by Objenesis without constructors. Reflection
 * then sets only the preferences field each one needs, so the mapper reads the same
 * SharedPreferences file the test writes. The remaining collaborators are empty shells with unset
 * fields.
 */
package com.dravivan.android.common.widget.content.mapper

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import com.dravivan.android.favorites.data.FavoritesNetwork
import com.dravivan.android.favorites.data.FavoritesRepository
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentTileMapperTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val objenesis = ObjenesisStd()
    /**
     * The ObjectMapper here is made without its constructor, so its fields are unset.
     */
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("tiles", Context.MODE_PRIVATE), objenesis.newInstance(ObjectMapper::class.java)
    )
    private val userRepository = objenesis.newInstance(UserRepository::class.java).also {
        // The field names given to getDeclaredField must match the private fields exactly. A
        // renamed field throws NoSuchFieldException at construction.
        UserRepository::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }.set(it, prefs)
    }
    private val contentRepository = objenesis.newInstance(ContentRepository::class.java).also {
        ContentRepository::class.java.getDeclaredField("userRepository").apply { isAccessible = true }.set(it, userRepository)
    }
    private val favorites = objenesis.newInstance(FavoritesRepository::class.java).also {
        FavoritesRepository::class.java.getDeclaredField("sharedPrefsDataSource").apply { isAccessible = true }.set(it, prefs)
    }
    private val mapper = ContentTileMapper(
        contentRepository, favorites, StringProvider(app), ContentTagsMapper(Gson()),
        objenesis.newInstance(ExperimenterManager::class.java)
    )

    /**
     * Starts from the default tile and sets only the fields that the lock state, labels, subtitle
     * and theme depend on.
     */
    private fun tile(contentId: String, subscriber: Boolean) = ContentTile.default().copy(
        contentId = contentId, title = "Basics", isSubscriberContent = subscriber, subtext = "3-10 min",
        subtextSecondary = "MEDITATION", trackingName = "sleepcast", labelColorTheme = "DARK"
    )

    @Test
    fun subscriberTilesAreLockedForFreeUsersAndTheLabelsSaySo() {
        // A free user who has favourited content 7. Favourites are stored as numbers and matched
        // against the tile's string id "7".
        prefs.write(Preferences.IsSubscriber, false)
        favorites.saveNetworkFavorites(FavoritesNetwork(listOf(7)))

        val locked = mapper.toCarouselContentTileViewItem(tile("7", subscriber = true), collectionIndex = 2)
        assertEquals(true, locked.isLocked)
        // The description joins the title, "Locked" and "Favorited" with a comma and a space.
        assertEquals("Basics, Locked, Favorited", locked.contentDescription)
        // The secondary subtext MEDITATION is shown as Meditation, followed by a bullet (U+2022)
        // and the subtext.
        assertEquals("Meditation \u2022 3-10 min", locked.formattedSubtitle)
        // For these tile fields, the AUDIO display type is expected.
        assertEquals(ContentTileDisplayType.AUDIO, locked.contentTileDisplayType)
        // labelColorTheme DARK gives a dark label, and the given collection index is passed
        // through.
        assertEquals(true to 2, locked.isDarkLabelTheme to locked.collectionIndex)

        // A free tile that is not favourited is unlocked, and its description is only the title.
        val free = mapper.toCarouselContentTileViewItem(tile("8", subscriber = false))
        assertEquals(false to "Basics", free.isLocked to free.contentDescription)

        // The subscriber flag is read at mapping time, so flipping the preference unlocks the same
        // tile without building a new mapper.
        prefs.write(Preferences.IsSubscriber, true)
        assertEquals(false, mapper.toCarouselContentTileViewItem(tile("7", subscriber = true)).isLocked)
    }
}
