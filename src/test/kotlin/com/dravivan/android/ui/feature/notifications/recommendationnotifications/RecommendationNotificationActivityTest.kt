/*
 * Opens the recommendation notification settings screen with its user repository swapped for a
 * reflective proxy, then checks how the stored setting sets the switch and what a tap saves. The
 * proxy answers only three repository methods, records every saved payload in saved, and lets
 * saveFails decide whether that save errors. Io work is moved onto the trampoline scheduler before
 * the activity is built, so loading finishes synchronously. tearDown resets RxJavaPlugins after
 * each test.
 */
package com.dravivan.android.ui.feature.notifications.recommendationnotifications

import android.os.Looper
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.AppComponentImpl
import com.dravivan.android.app.HsApplication
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.foundation.data.user.UserDataContract
import com.dravivan.android.foundation.models.requestpayload.UserSettingPayload
import com.dravivan.android.foundation.models.room.UserSetting
import com.dravivan.android.ui.components.TextView
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class RecommendationNotificationActivityTest {

    /**
     * Every payload passed to saveUserSetting, in call order.
     */
    private val saved = mutableListOf<UserSettingPayload>()
    /**
     * Read each time saveUserSetting is called, so setting it after open affects only later saves.
     */
    private var saveFails = false

    /** The member's settings as the server would give them back. */
    private fun repository(value: String?) = Proxy.newProxyInstance(javaClass.classLoader,
        arrayOf(UserDataContract.Repository::class.java)) { _, method, args ->
        when (method.name) {
            "getUserId" -> "u1"
            "getUserSettings" -> Observable.just(listOfNotNull(value?.let {
                // A null value yields an empty list, as if no setting had ever been saved.
                UserSetting().apply { settingCategory = "PUSH_NOTIFICATION"; settingKey = "NOTIFICATION_RECOMMENDATION_SETTINGS_KEY"; settingValue = it }
            }))
            "saveUserSetting" -> { saved += args[0] as UserSettingPayload
                // The payload is recorded before the outcome is chosen, so a failed save still
                // counts in saved.
                if (saveFails) Observable.error<List<UserSetting>>(RuntimeException("offline")) else Observable.just(emptyList<UserSetting>()) }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as UserDataContract.Repository

    private fun open(value: String?): RecommendationNotificationActivity {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        Globals.iApplicationContext = HsApplication.instance // the texts' font
        val component = HsApplication.instance.appComponent as AppComponentImpl
        // Replaces the component's private userRepository field by reflection. This happens before
        // the activity is built so the screen picks up the fake.
        AppComponentImpl::class.java.getDeclaredField("userRepository").apply { isAccessible = true }
            .set(component, repository(value))
        val controller = Robolectric.buildActivity(RecommendationNotificationActivity::class.java)
        // The theme is set on the activity before setup creates it, so the support action bar read
        // below can be built.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_DarkActionBar)
        val activity = controller.setup().get()
        // Runs main-looper tasks posted during setup, so the loaded setting has reached the switch
        // before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun theSavedSettingShowsOnTheSwitchAndATapOnTheTextSavesTheOtherOne() {
        enableButterKnifeClicks()
        val activity = open("ENABLED")

        assertTrue(activity.switchCompat.isChecked)
        assertEquals("Recommendations",
            (activity.supportActionBar!!.customView.findViewById<TextView>(R.id.title_tv)).text.toString())
        // A tap on the text flips the switch and saves the opposite value, here ENABLED becoming
        // DISABLED.
        activity.notificationTextView.performClick()

        assertFalse(activity.switchCompat.isChecked)
        val setting = saved.single().userSettings.single()
        assertEquals("u1", saved.single().userId)
        assertEquals(listOf("PUSH_NOTIFICATION", "NOTIFICATION_RECOMMENDATION_SETTINGS_KEY", "DISABLED"),
            listOf(setting.settingCategory, setting.settingKey, setting.settingValue))
    }

    @Test
    fun aSettingOtherThanEnabledShowsTheSwitchOff() {
        val activity = open("DISABLED")

        assertFalse(activity.switchCompat.isChecked)
        // Any value other than ENABLED, here DISABLED, leaves the switch off. loaded shows the
        // fetch still completed, and nothing was saved during load.
        assertTrue(activity.loaded)
        assertTrue(saved.isEmpty())
    }

    @Test
    fun aFailedSavePutsTheSwitchBack() {
        enableButterKnifeClicks()
        val activity = open("ENABLED")
        saveFails = true

        activity.notificationTextView.performClick()
        // Lets the failed save's error handling run on the main looper before the switch is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.switchCompat.isChecked)
        // Exactly one save was attempted, and after its error the switch is back on.
        assertEquals(1, saved.size)
    }
}
