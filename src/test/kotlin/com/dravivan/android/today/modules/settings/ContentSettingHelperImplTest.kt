/*
 * Checks the context menu that ContentSettingHelperImpl builds when the favorite toggle is
 * unavailable. The helper must send exactly one ShowDrawer command whose settings list holds only
 * a sharing item, and it must fire one button-clickthrough event. The tracker and the navigator
 * are hand-made fakes that record into lists. The repositories are allocated by Objenesis, so none
 * of their constructors run.
 */
package com.dravivan.android.today.modules.settings

import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.favorites.data.FavoritesRepository
import com.dravivan.android.today.TodayTabStateHolder.TodayViewCommand
import com.dravivan.android.today.modules.drawer.DrawerContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import unnamed.PresenterNavigator
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ContentSettingHelperImplTest {

    private val events = mutableListOf<String>()
    /**
     * The firer is a dynamic proxy that answers null to every call. The subclass overrides
     * fireEvent to keep only the event name.
     */
    private val tracker = object : MindfulTracker(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MindfulFirer::class.java)) { _, _, _ -> null } as MindfulFirer,
        object : LogCatcher {},
    ) {
        override fun fireEvent(eventName: String, eventData: List<ContractObject>) { events += eventName }
    }
    private val commands = mutableListOf<TodayViewCommand>()
    private val navigator = object : PresenterNavigator {
        // Unconfined runs launched coroutines on the calling thread until they first suspend, so
        // the command is recorded before onContextMenuClicked returns.
        override val scope = CoroutineScope(Dispatchers.Unconfined)
        override fun performViewCommand(viewCommand: TodayViewCommand) { commands += viewCommand }
        override fun dismissBanner() = Unit
    }

    @Test
    fun withoutTheFavoriteToggleTheMenuOffersOnlySharingInTheBottomDrawer() {
        val objenesis = ObjenesisStd()
        val helper = ContentSettingHelperImpl(
            objenesis.newInstance(ContentShareRepository::class.java),
            objenesis.newInstance(FavoritesRepository::class.java),
            objenesis.newInstance(UserRepository::class.java),
            tracker,
            Dispatchers.Unconfined,
            navigator,
        )

        // favoriteToggleAvailable = false is the case under test; the other arguments only
        // identify the content.
        helper.onContextMenuClicked("7", "calm", "MEDITATION", "Calm", favoriteToggleAvailable = false)

        // single() fails if the helper sent no command or more than one.
        val drawer = commands.single() as TodayViewCommand.ShowDrawer
        val items = (drawer.drawerContent as DrawerContent.SettingsContent).actionItems
        assertTrue(items.single() is ContentSettingsItem.SharingItem)
        // Exactly one event is expected, and it is matched by the enum constant's name.
        assertEquals(listOf(EventName.ButtonClickthrough.name), events)
    }
}
