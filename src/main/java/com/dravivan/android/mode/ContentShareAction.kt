/*
 * Zero-argument callback forwarding each call to the view model's content-share listener.
 */
package com.dravivan.android.mode

internal class ContentShareAction(
    private val viewModel: ModeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.contentShareListener()
    }
}
