/*
 * Error callback that ends the notification span on the view model's screen tracer and ignores the
 * throwable itself.
 */
package com.dravivan.android.mode

import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan

class NotificationIconStatusEndSpan(private val model: ModeViewModel, private val notificationSpan: HeadspaceSpan.HeadspaceChildSpan): (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    model.screenTracer.endSpan(notificationSpan)
  }
}
