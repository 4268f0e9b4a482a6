package unnamed

import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan
import com.dravivan.android.core.common.tracking.tracing.TracerManager

/**
 * The trace of the care tab's load: one instance for the app (the Hilt graph keeps it), whose
 * span starts when it is made and is ended by the care host once the care tab reports it loaded.
 */
class CareTracerManager(val tracer: TracerManager) {

    val span: HeadspaceSpan = tracer.startSpan(HeadspaceSpan.CareTabLoaded())
}
