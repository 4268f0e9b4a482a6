/*
 * Checks that GingerSideDoorModuleRepository asks for its tooltip on the first load only. It does
 * this by loading the module twice from one repository backed by real shared preferences and
 * comparing the showTooltip flags.
 */
package com.dravivan.android.mode.modules.ginger

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.ginger.sidedoor.data.GingerSideDoorModuleRepository
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GingerSideDoorModuleRepositoryTest {
    /**
     * A dynamic proxy answers every Logger call with null. That works for methods that return
     * nothing or an object, but a method with a primitive return type would throw
     * NullPointerException.
     */
    private val logger =
        Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger
    /**
     * The preferences use a real Gson-backed ObjectMapper, so whatever the repository writes after
     * the first load is read back by the second.
     */
    private val prefs = SharedPrefsDataSource(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("side-door-test", Context.MODE_PRIVATE),
        ObjectMapper(Gson(), logger)
    )
    private val entity = LayoutEntity("g1", "GINGER_SIDEDOOR", "", null, null, null, "", "", null, null, "")

    @Test
    fun theTooltipShowsOnTheFirstLoadOnly() = runBlocking {
        // Dispatchers.Unconfined runs the repository's coroutine work on the calling thread, so
        // each load finishes before the next one starts.
        val repository = GingerSideDoorModuleRepository(prefs, Dispatchers.Unconfined)
        // Two loads are made in order on the same repository. The !! fails the test if the module
        // comes back without an item.
        val loads = List(2) { (repository.getDataForModule(entity, 0) as ModeModule.GingerSideDoorModule).item!!.showTooltip }
        // The first load gives true and the second gives false.
        assertEquals(listOf(true, false), loads)
    }
}
