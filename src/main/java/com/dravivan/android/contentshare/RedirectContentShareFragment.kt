/*
 * Hilt-injected fragment whose Compose content is drawn by RedirectContentShareStateful with the
 * view model. After the view loads, it observes the view model's navigation events and opens a web
 * view activity for OpenWebPage.
 */
package com.dravivan.android.contentshare

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.dravivan.android.common.web.WebviewActivity
import com.dravivan.android.contentshare.ui.RedirectContentShareStateful
import com.dravivan.android.contentshare.viewmodels.RedirectContentShareEvents.RedirectContentShareEvent
import com.dravivan.android.contentshare.viewmodels.RedirectContentShareViewModel
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedirectContentShareFragment : Hilt_RedirectContentShareFragment<RedirectContentShareViewModel>() {
    override val viewModelClass = RedirectContentShareViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)

        // Bound to viewLifecycleOwner, so events are handled only while the fragment's view
        // exists.
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            when (it) {
                is RedirectContentShareEvent.OpenWebPage -> startActivity(WebviewActivity.intent(requireContext(), it.webPage))
            }
        }
        // Back presses are routed here rather than using default handling.
        handleBackButton {
            // Tracking runs before navigateBack so the Back CTA is recorded while this screen is
            // still active.
            viewModel.trackActivityCta(ctaLabel = CtaLabel.Back)
            viewModel.navigateBack()
        }
    }

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        RedirectContentShareStateful(viewModel)
    }
}
