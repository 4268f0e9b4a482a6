/*
 * Error callback that ends the dynamic font observation span on the view model's screen tracer,
 * whatever the throwable is.
 */
package com.dravivan.android.mode

import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan

class ObserveDynamicFontEndSpan(private val model: ModeViewModel, private val observeDynamicFontSpan: HeadspaceSpan.HeadspaceChildSpan) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    model.screenTracer.endSpan(observeDynamicFontSpan)
  }
}
