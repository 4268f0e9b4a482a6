/*
 * Tests DirectToPlayHelper, which fetches a content's media and then either launches the player or
 * falls back to the content info screen. Two callbacks capture navigation: one collects player
 * directions and the other collects content info bundles. Each ViewCommand posted to
 * viewCommandsLiveData is fed back into generateNavDirectionAndLaunchPlayer, as an observing
 * screen would do. Every dispatcher and scope is unconfined, so the calls here run on the test
 * thread. The last tests cover the generated assisted factory and which tile types play directly.
 */
package com.dravivan.android.contentinfo.mediafetcher

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.workers.ContentWorkManager
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AccessibilityRepository

@RunWith(RobolectricTestRunner::class)
class DirectToPlayHelperTest {
    private val logger = mock(Logger::class.java)
    /**
     * Filled by the player callback; each NavDirections carries the arguments the player is opened
     * with.
     */
    private val players = mutableListOf<NavDirections>()
    /**
     * Filled by the content info callback with the bundle for that screen.
     */
    private val contentInfos = mutableListOf<Bundle>()

    // The content repository is left unbuilt, so every fetch of the content fails.
    private val interactor = ObjenesisStd().let { objenesis ->
        ContentInteractor(
            objenesis.newInstance(ContentRepository::class.java), objenesis.newInstance(ContentWorkManager::class.java),
            TimeUtils(logger), objenesis.newInstance(AccessibilityRepository::class.java),
            objenesis.newInstance(UserRepository::class.java), Gson(), logger
        )
    }
    /**
     * The scope uses a SupervisorJob, so a failing child coroutine does not cancel the scope's
     * other coroutines.
     */
    private val helper = DirectToPlayHelper(
        ContentInfoState(DynamicFontManager(RuntimeEnvironment.getApplication().resources)), interactor,
        MediaFetcherFactory(interactor, ObjenesisStd().newInstance(ExperimenterManager::class.java), logger),
        Dispatchers.Unconfined, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined),
        { players += it }, { contentInfos += it }, logger
    ).apply { viewCommandsLiveData.observeForever { generateNavDirectionAndLaunchPlayer(it) } }

    @Test
    fun contentThatCannotBeFetchedOpensItsContentInfoScreen() {
        // The fetch fails, so no player opens. The helper instead sends content info a bundle with
        // the content id and the mode info passed in.
        helper.fetchMediaAndNavigateToPlayer("42", trackingName = "calm", modeInfo = ModeInfo(null, "search", "search"))

        assertTrue(players.isEmpty())
        assertEquals("42", contentInfos.single().getString("contentId"))
        assertEquals(ModeInfo(null, "search", "search"), contentInfos.single().getParcelable<ModeInfo>("modeInfo"))
    }

    @Test
    fun fetchedItemsLaunchThePlayerWithItsExtras() {
        val metadata = PlayerMetadata(modeName = "today", modeSlug = "today")
        // An empty item array is enough, since the test only checks that the items and the
        // metadata reach the player's arguments.
        helper.generateNavDirectionAndLaunchPlayer(ContentInfoState.ViewCommand.LaunchPlayerWithItems(arrayOf<ContentItem>(), metadata))

        assertEquals(metadata, players.single().arguments.getParcelable<PlayerMetadata>("playerMetadata"))
        assertTrue(players.single().arguments.containsKey("contentItems"))
        assertTrue(contentInfos.isEmpty())
    }

    @Test
    fun theAssistedFactoryHandsEachHelperTheCallersScopeAndCallbacks() {
        // The generated factory takes providers for the injected dependencies, and its create call
        // supplies the caller's scope and the two callbacks.
        val factory = DirectToPlayHelper_Factory_Impl.create(
            DirectToPlayHelper_Factory.create(
                { ContentInfoState(DynamicFontManager(RuntimeEnvironment.getApplication().resources)) }, { interactor },
                { MediaFetcherFactory(interactor, ObjenesisStd().newInstance(ExperimenterManager::class.java), logger) },
                { Dispatchers.Unconfined }, { logger }
            )
        ).get()
        val built = factory.create(CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), { players += it }, { contentInfos += it })
        // A content info command with an empty bundle reaches only the content info callback,
        // which shows that the callbacks given to create are the ones used.
        built.generateNavDirectionAndLaunchPlayer(ContentInfoState.ViewCommand.LaunchContentInfoWithBundle(Bundle()))

        assertTrue(players.isEmpty())
        assertEquals(1, contentInfos.size)
    }

    @Test
    fun onlyPlayableTilesGoStraightToThePlayer() {
        // Only audio and video tiles take the direct-to-play path; guided programs and a missing
        // type do not.
        assertTrue(helper.isExperimentEnabled(ContentTileDisplayType.AUDIO))
        assertTrue(helper.isExperimentEnabled(ContentTileDisplayType.VIDEO))
        assertFalse(helper.isExperimentEnabled(ContentTileDisplayType.GUIDED_PROGRAM))
        assertFalse(helper.isExperimentEnabled(null))
    }
}
