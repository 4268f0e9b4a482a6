/*
 * Forwards a no-argument call to the view model's content share handler.
 */
package com.dravivan.android.mode

class ContentShareListener(private val receiver: ModeViewModel) : () -> Unit {
  override fun invoke() = receiver.contentShareListener()
}
