/*
 * Turns each upstream telemetry string into a request: an empty string passes the flow's original
 * request through, any other is Base64-encoded and wrapped around it.
 */
package com.lorrovia.sdk.ubform.net.http

import android.util.Base64
import kotlinx.coroutines.flow.FlowCollector

internal class TelemetryFlowCollector(
    private val collector: FlowCollector<LorroviaHttpRequest>,
    val telemetryFlow: TelemetryFlow
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Without telemetry data the original request is passed on unchanged
        val request = if (value.isEmpty()) {
            telemetryFlow.request
        } else {
            // Base64.DEFAULT wraps lines and ends with a newline; stripping them keeps the value
            // on one header line.
            val base64Data = Base64.encodeToString(
                value.toByteArray(),
                Base64.DEFAULT
            ).replace("\n", "")
            TelemetryHeaderRequest(base64Data, this)
        }
        collector.emit(request)
    }
}
