/*
 * Calls the setUp entry points of PlatformFeatureGateService and PlatformVideoMeetingService
 * directly, each with an argument list and a recording reply. It checks what reaches the
 * implementation and what goes back. A success reply wraps the value alone in a list. An error
 * reply is a list whose first element is the exception's class simple name.
 */
package com.dravivan.android.flutter.engine

import io.flutter.plugin.common.BasicMessageChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EngineServicesTest {
    private val replies = mutableListOf<Any?>()
    /**
     * Collects every reply in order across calls, so index 0 holds the first call's reply.
     */
    private val reply = BasicMessageChannel.Reply<Any?> { replies += it }

    @Test
    fun featureGateRepliesTheGateValueOrTheWrappedError() {
        val asked = mutableListOf<String>()
        var outcome: Result<Boolean?> = Result.success(true)
        val gate = object : PlatformFeatureGateService {
            override fun queryFeatureGate(mindfulFeatureName: String, callback: (Result<Boolean?>) -> Unit) {
                asked += mindfulFeatureName
                callback(outcome)
            }
        }
        PlatformFeatureGateService.setUp(gate, listOf("sleepcasts"), reply)
        // outcome is read only when the callback runs, so changing it here makes only the second
        // call fail.
        outcome = Result.failure(IllegalArgumentException("unknown"))
        PlatformFeatureGateService.setUp(gate, listOf("other"), reply)

        assertEquals(listOf("sleepcasts", "other"), asked)
        assertEquals(listOf(true), replies[0])
        assertEquals("IllegalArgumentException", (replies[1] as List<*>)[0])
    }

    @Test
    fun joinMeetingPassesItsPositionalArguments() {
        var joined: List<String?>? = null
        PlatformVideoMeetingService.setUp(object : PlatformVideoMeetingService {
            override fun joinMeeting(displayName: String, email: String, meetingUrl: String?, subject: String?, callback: (Result<Boolean?>) -> Unit) {
                joined = listOf(displayName, email, meetingUrl, subject)
                callback(Result.success(false))
            }
        }, listOf("Ann", "ann@example.com", null, "Calm"), reply)
        assertEquals(listOf("Ann", "ann@example.com", null, "Calm"), joined)
        assertEquals(listOf(listOf(false)), replies)
    }
}
