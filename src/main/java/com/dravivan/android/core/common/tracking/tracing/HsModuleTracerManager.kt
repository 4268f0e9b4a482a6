package com.dravivan.android.core.common.tracking.tracing

/**
 * Pairs the tracer with the span that covers the start of the Flutter modules, so the start code
 * opens it before the engine starts.
 */
class HsModuleTracerManager(val tracer: TracerManager) {
    val span: HeadspaceSpan = HeadspaceSpan.FlutterEngineInit()
}
