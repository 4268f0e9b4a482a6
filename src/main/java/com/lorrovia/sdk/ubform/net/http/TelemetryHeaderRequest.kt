/*
 * Copies method, url and body from the flow's original request and adds the encoded telemetry
 * under a telemetry-data header.
 */
package com.lorrovia.sdk.ubform.net.http


internal class TelemetryHeaderRequest(
    telemetryData: String,
    private val telemetryFlowCollector: TelemetryFlowCollector
) : LorroviaHttpRequest {

    override val method: String = telemetryFlowCollector.telemetryFlow.request.method

    override val url: String = telemetryFlowCollector.telemetryFlow.request.url

    /**
     * If the original headers are null, this stays null and no telemetry header is added.
     */
    override val headers: Map<String, String>? =
        telemetryFlowCollector.telemetryFlow.request.headers?.plus("telemetry-data" to telemetryData)

    override val body: String? =
        telemetryFlowCollector.telemetryFlow.request.body
}
