/*
 * Checks that BranchFirer hands each event to the Branch SDK's request queue: as a standard event
 * when its name is one of Branch's standard event names, and as a custom event otherwise. The
 * firer's DeviceInfoUtils is built from the Robolectric application's system services and real
 * repositories over one SharedPreferences file. Interfaces the test never reaches are filled by
 * the unused() proxy. After firing, the test reads the SDK's internal queue by reflection and
 * checks each request's path and JSON body.
 */
package com.dravivan.android.core.common.tracking.events

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityManager
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.helpers.NewlyCreatedUserHelper
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.DeviceInfoUtils
import com.dravivan.android.core.common.tracking.TrackingAttributes
import com.dravivan.android.core.common.tracking.events.contracts.ScreenContractObject
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.care.CareRepository
import com.google.gson.Gson
import io.branch.referral.Branch
import io.branch.referral.Defines
import io.branch.referral.ServerRequest
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BranchFirerTest {
    /**
     * Builds a do-nothing implementation of interface T, since java.lang.reflect.Proxy only
     * accepts interfaces. Each call returns the first constant when the method's return type is an
     * enum, and null otherwise, because enumConstants is null for any non-enum class.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            method.returnType.enumConstants?.first()
        } as T

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The user repository and the tracking attributes below both read and write through this one
     * preferences instance, so they see the same stored user state.
     */
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("branch-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), unused())
    )
    private val userRepository = UserRepository(
        prefs, UserLocalDataSource(unused<UserSettingDao>()), UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), unused())),
        EntityToRequestMapper(), ResponseToEntityMapper(), UserLocalRepository(prefs), app.getSystemService(TelephonyManager::class.java)
    )
    private val deviceInfoUtils = DeviceInfoUtils(
        app, app.getSystemService(TelephonyManager::class.java), app.getSystemService(ConnectivityManager::class.java),
        app.getSystemService(AccessibilityManager::class.java), "3.12.1",
        TrackingAttributes(
            userRepository, unused<CareRepository>(), UserLanguageRepository(), NewlyCreatedUserHelper(userRepository), prefs,
            HsNotificationManager(StringProvider(app), NotificationManagerCompat.from(app), app), app,
            arrayOf("3", "12", "1"), "3.12.1", 312
        )
    )

    /**
     * Finds a queued request by reflection. It calls the queue class's static getInstance(Context)
     * to reach the shared queue, reads its private queue field, and returns the last request whose
     * post body has this name. last() throws NoSuchElementException when there is no match, which
     * fails the test; taking the last match passes over any older request with the same name.
     */
    @Suppress("UNCHECKED_CAST")
    private fun queued(name: String) = Class.forName("io.branch.referral.ServerRequestQueue").let { queueClass ->
        val queue = queueClass.getMethod("getInstance", Context::class.java).apply { isAccessible = true }.invoke(null, app)
        (queueClass.getDeclaredField("queue").apply { isAccessible = true }.get(queue) as List<ServerRequest>)
            .last { it.post.optString("name") == name }
    }

    @Test
    fun eventsGoToTheBranchQueueAsStandardOrCustomEventsWithTheirTrackingMap() {
        // Creates the Branch instance for the application before any event is fired, so the firer
        // has an SDK whose queue receives the requests.
        Branch.getAutoInstance(app)
        val firer = BranchFirer(app, deviceInfoUtils, unused<Logger>())
        val screenView = ScreenContractObject(Screen.ProfileHome, Screen.ProfileHome)
        // This name is not a Branch standard event name, so the request is expected on the custom
        // event path.
        firer.fire("profile home screenview", screenView)
        // PURCHASE's own standard name, so this request is expected on the standard event path.
        firer.fire(BRANCH_STANDARD_EVENT.PURCHASE.getName(), screenView)

        val custom = queued("profile home screenview")
        assertEquals(Defines.RequestPath.TrackCustomEvent.path, custom.requestPath)
        // The screen-view contract's tracking map is sent inside the request's custom_data object,
        // with the screen's name under screen_name.
        assertEquals(Screen.ProfileHome.name, custom.post.getJSONObject("custom_data").getString("screen_name"))
        assertEquals(Defines.RequestPath.TrackStandardEvent.path, queued(BRANCH_STANDARD_EVENT.PURCHASE.getName()).requestPath)
    }
}
