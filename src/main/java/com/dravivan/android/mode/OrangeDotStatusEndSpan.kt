/*
 * Error callback that ends the orange dot span on the view model's screen tracer and ignores the
 * throwable.
 */
package com.dravivan.android.mode

import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan

class OrangeDotStatusEndSpan(private val model: ModeViewModel, private val orangeDotSpan: HeadspaceSpan.HeadspaceChildSpan) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    model.screenTracer.endSpan(orangeDotSpan)
  }
}
