/*
 * Checks two extension functions on GingerScheduleModuleState, each taking a click target (the
 * primary button or the link in the description). analyticsLabel builds a label from the target
 * and a per-state name. uriForClickTarget picks where a click goes: a web address when the app is
 * not installed, the app's own scheme when it is, or nothing for some state and target pairs.
 */
package com.dravivan.android.mode.modules.ginger

import com.dravivan.android.mode.modules.ginger.schedule.data.models.GINGER_DEEPLINK_LOGIN_WEB
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleModuleClickTarget.LINK_IN_DESCRIPTION
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleModuleClickTarget.PRIMARY_BUTTON
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleModuleState
import com.dravivan.android.mode.modules.ginger.schedule.data.models.analyticsLabel
import com.dravivan.android.mode.modules.ginger.schedule.data.models.uriForClickTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GingerScheduleModuleStateTest {
    @Test
    fun labelsNameTheTargetAndTheState() {
        // Labels have the form "<Target>: <name> state", and the name need not match the class
        // name. NoAppEmpty becomes "empty" and HasAppSessionIsLive becomes "joinSession".
        assertEquals("Button: empty state", GingerScheduleModuleState.NoAppEmpty.analyticsLabel(PRIMARY_BUTTON).value)
        assertEquals("Link: joinSession state", GingerScheduleModuleState.HasAppSessionIsLive.analyticsLabel(LINK_IN_DESCRIPTION).value)
        // The time carried by a scheduled state does not appear in its label.
        assertEquals("Button: scheduledHasApp state", GingerScheduleModuleState.HasAppSessionIsScheduled("10:00").analyticsLabel(PRIMARY_BUTTON).value)
    }

    @Test
    fun linksOpenTheWebWithoutTheAppAndTheAppWithIt() {
        // In the empty state the button has no URI, while the description link opens the web login
        // constant.
        assertNull(GingerScheduleModuleState.NoAppEmpty.uriForClickTarget(PRIMARY_BUTTON))
        assertEquals(GINGER_DEEPLINK_LOGIN_WEB, GingerScheduleModuleState.NoAppEmpty.uriForClickTarget(LINK_IN_DESCRIPTION))
        assertTrue(GingerScheduleModuleState.NoAppSessionIsLive.uriForClickTarget(PRIMARY_BUTTON)!!.startsWith("https://"))
        assertTrue(GingerScheduleModuleState.HasAppSessionIsLive.uriForClickTarget(PRIMARY_BUTTON)!!.startsWith("careapp://"))
        // Once a session is done, the button in the installed-app state has no destination.
        assertNull(GingerScheduleModuleState.HasAppSessionIsDone.uriForClickTarget(PRIMARY_BUTTON))
    }
}
