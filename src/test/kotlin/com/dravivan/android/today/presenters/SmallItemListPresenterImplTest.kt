/*
 * Checks that SmallItemListPresenterImpl's showLoading and hideLoading touch only the rows whose
 * content type is EDHS. The presenter is built from real mappers and repositories, proxies that
 * answer null, and Objenesis shells. Its navigator scope is cancelled, so its first refresh never
 * fetches. The test writes a three-row Success state itself, then reads each row's isLoading flag
 * after each call.
 */
package com.dravivan.android.today.presenters

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.today.TodayTabStateHolder.TodayViewCommand
import com.dravivan.android.today.modules.daytime.TimeOfDay
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import unnamed.ContentSettingHelper
import unnamed.EdhsContentData
import unnamed.EdhsContentHelper
import unnamed.PresenterNavigator
import unnamed.SmallItemListApi
import unnamed.SmallItemListItem
import unnamed.SmallItemListParams
import unnamed.SmallItemListState
import unnamed.TodayTabTracker
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class SmallItemListPresenterImplTest {

    /**
     * Returns a JDK dynamic proxy for interface T that answers null to every method. It works only
     * for interfaces, and a method with a primitive return type would throw on that null.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    // A cancelled scope: the first refresh never runs, so the test sets the list itself.
    private val navigator = object : PresenterNavigator {
        override val scope = CoroutineScope(Job().apply { cancel() })
        override fun performViewCommand(viewCommand: TodayViewCommand) = Unit
        override fun dismissBanner() = Unit
    }

    /**
     * The EDHS helper factory returns a helper that ignores openContent, so no row click can open
     * anything.
     */
    private val presenter = SmallItemListPresenterImpl(
        ContentTagsMapper(Gson()),
        unused<SmallItemListApi>(),
        ObjenesisStd().newInstance(TimeUtils::class.java),
        ObjenesisStd().newInstance(UserRepository::class.java),
        UserLanguageRepository(),
        EdhsContentHelper.Factory { object : EdhsContentHelper { override fun openContent(edhsData: EdhsContentData) = Unit } },
        Dispatchers.Unconfined,
        TodayTabTracker(MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {})),
        SmallItemListParams(
            0, TimeOfDay.Morning, ModeInfo("today", "today", "today"), unused<ContentSettingHelper>(),
            LayoutEntity("1", "DYNAMIC_PLAYLIST", "For you", null, null, null, "a", "m", null, null, "for-you"),
            navigator,
        ),
    )

    /**
     * Rows differ only in content type, and all start with isLoading false.
     */
    private fun item(contentType: String?) = SmallItemListItem(
        "title", "1", "2", "Meditation", "3 min", contentType, isLocked = false, isLoading = false,
        isMenuVisible = true, onShown = {}, onClick = {}, onMenuClick = {},
    )

    /**
     * Lists the rows' loading flags in order; the cast throws if the state is not Success.
     */
    private fun loading() =
        (presenter.state.value as LoadableData.Success).value.items.map { it.isLoading }

    @Test
    fun onlyTheEdhsRowsShowTheLoadingSpinner() {
        // The rows are EDHS, MEDITATION and a null type, so the expected flag lists follow that
        // order.
        presenter.mutableState.value =
            LoadableData.Success(SmallItemListState("For you", listOf(item("EDHS"), item("MEDITATION"), item(null))))

        presenter.showLoading()
        // Only index 0 turns on. A null content type is handled like any other type that is not
        // EDHS.
        assertEquals(listOf(true, false, false), loading())

        presenter.hideLoading()
        // hideLoading clears the EDHS flag again and leaves the other rows unchanged.
        assertEquals(listOf(false, false, false), loading())
    }
}
