package com.dravivan.android.flutter.service

import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan
import com.dravivan.android.core.common.tracking.tracing.TracerManager

/** A started span with the tracer that ends it. */
class TracingSpan(val tracer: TracerManager, val span: HeadspaceSpan)
