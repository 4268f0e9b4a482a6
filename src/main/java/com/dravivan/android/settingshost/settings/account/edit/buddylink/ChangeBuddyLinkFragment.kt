/*
 * Turns each event from the view model's snackbar stream into a snackbar on this fragment's view.
 * Success events show the success style and error events show the light-mode error style, each
 * carrying the event's message.
 */
package com.dravivan.android.settingshost.settings.account.edit.buddylink

import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.showSnackBar
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.core.common.base.BaseFragment
import unnamed.FragmentChangeBuddyLinkBinding

class ChangeBuddyLinkFragment :
    BaseFragment<ChangeBuddyLinkViewModel, FragmentChangeBuddyLinkBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModelClass: Class<ChangeBuddyLinkViewModel> =
        ChangeBuddyLinkViewModel::class.java
    override val layoutResId: Int = R.layout.fragment_change_buddy_link

    override fun onViewLoad(state: Bundle?) {
        // Observing with viewLifecycleOwner ties the subscription to the view's lifecycle rather
        // than the fragment's, so events stop arriving once the view is destroyed.
        viewModel.events.snackbar.observe(
            viewLifecycleOwner
        ) { event ->
            when (event) {
                is ChangeBuddyLinkState.Event.Success -> {
                    // The safe call skips the snackbar if the fragment has no view at that moment.
                    view?.showSnackBar(text = event.message, state = HeadspaceSnackbar.SnackbarState.SUCCESS)
                }
                is ChangeBuddyLinkState.Event.Error -> {
                    view?.showSnackBar(
                        text = event.message,
                        state = HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR
                    )
                }
            }
        }
    }
}
