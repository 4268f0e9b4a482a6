/*
 * Calls EdhsContentHelperImpl.openContent with a locked tile and checks that it only asks the
 * router to open that content's info screen. Its collaborators are objects made without running
 * constructors, proxies whose methods return null, and trampoline schedulers that run work at once
 * on the calling thread. The router writes each call it receives into calls. The test expects
 * exactly one entry: the info screen for content 9.
 */
package com.dravivan.android.edhs

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.domain.NarratorEdhs
import com.dravivan.android.common.utils.EdhsUtils
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import unnamed.EdhsContentData
import unnamed.EdhsContentHelper
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class EdhsContentHelperImplTest {

    /**
     * A proxy for an interface T whose every method returns null. A method with a primitive return
     * type throws NullPointerException instead, so this fits only dependencies that are not
     * called.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * The router fills this in call order, so the single expected entry also shows that loading
     * was never shown.
     */
    private val calls = mutableListOf<String>()
    private val router = object : EdhsContentHelper.Router {
        override fun showLoading() { calls += "loading" }
        override fun hideLoading() { calls += "loaded" }
        override fun modeInfo() = ModeInfo("today", "today", "today")
        override fun currentScreen(): Screen = Screen.Today
        override fun openPlayer(contentItems: Array<ContentItem>, playerMetadata: PlayerMetadata) { calls += "player" }
        override fun openNarratorSelection(narrators: List<NarratorEdhs>, edhs: EdhsContentData) { calls += "narrators" }
        override fun openContentInfo(edhs: EdhsContentData) { calls += "info ${edhs.contentId}" }
    }

    @Test
    fun aLockedTileOpensItsInfoScreenInsteadOfThePlayer() {
        // Objenesis creates instances without calling any constructor, so their fields keep their
        // default values.
        val objenesis = ObjenesisStd()
        // The repositories are empty shells: a locked tile must not reach them.
        val helper = EdhsContentHelperImpl(
            objenesis.newInstance(UserRepository::class.java),
            objenesis.newInstance(ContentRepository::class.java),
            UserLanguageRepository(),
            objenesis.newInstance(ContentInteractor::class.java),
            objenesis.newInstance(EdhsUtils::class.java),
            objenesis.newInstance(TimeUtils::class.java),
            Schedulers.trampoline(),
            Schedulers.trampoline(),
            unused<Logger>(),
            MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {}),
            router,
        )

        helper.openContent(EdhsContentData("9", 0, 0, isLocked = true, trackingName = "Today", contentTags = null, contentSlug = "today"))

        assertEquals(listOf("info 9"), calls)
    }
}
