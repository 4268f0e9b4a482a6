/*
 * Checks which calls on the ISIPUrlActionSinkUI singleton reach a registered listener: a URL
 * action with an empty parameter and the first SMS payload produce nothing, while a URL action
 * with a number and the second SMS payload, reported with toNumber 555, are forwarded.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ISIPUrlActionSinkUITest {
    @Test
    fun onlyActionsWithANumberAndParsableSmsReachTheListeners() {
        val seen = mutableListOf<String>()
        val listener = object : ISIPUrlActionSinkUI.ListenerAdapter() {
            override fun onUrlAction(action: Int, parameter: String?) { seen += "url:$action:$parameter" }
            override fun onNewSms(proto: PhoneProtos.CmmPBXUrlActionSMSParamProto) { seen += "sms:${proto.toNumber}" }
        }
        val sink = ISIPUrlActionSinkUI.instance
        sink.addListener(listener)
        try {
            // An empty parameter is dropped, so action 1 never appears in seen.
            sink.HandleUrlAction(1, "")
            sink.HandleUrlAction(2, "5551234")
            // These raw bytes produce no onNewSms call.
            sink.OnNewSMS(byteArrayOf(0x0a, 0x09))
            sink.OnNewSMS(byteArrayOf(0x0a, 0x03) + "555".toByteArray())
        } finally {
            // Removed in finally so the shared sink does not keep the listener.
            sink.removeListener(listener)
        }
        assertEquals(listOf("url:2:5551234", "sms:555"), seen)
    }
}
