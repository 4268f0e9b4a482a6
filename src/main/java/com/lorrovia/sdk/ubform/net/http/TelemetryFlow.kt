package com.lorrovia.sdk.ubform.net.http

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each telemetry string of the upstream flow to the request,
 * with the telemetry data added to the request header.
 */
internal class TelemetryFlow(
    private val upstream: Flow<String>,
    val request: LorroviaHttpRequest
) : Flow<LorroviaHttpRequest> {
    override suspend fun collect(collector: FlowCollector<LorroviaHttpRequest>) {
        // Each collection wraps the downstream collector afresh, emitting exactly one request per
        // upstream string.
        upstream.collect(TelemetryFlowCollector(collector, this))
    }
}
