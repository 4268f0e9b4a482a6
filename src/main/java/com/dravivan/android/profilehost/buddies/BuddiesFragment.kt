/*
 * Shows the buddies screen: two lists, a flipper for the loading, empty and content states, and
 * one-off feedback such as dialogs, toasts, snackbars, a share chooser and a high-five animation.
 * onViewLoad builds the buddies and notification adapters around the view model, then
 * setupObservers subscribes to the state's viewStateStream and viewCommandStream. View states
 * choose the flipper child in handleStateStream. Commands are sent by handleCommandStream to UI
 * actions or to item refreshes. A confirmed removal dialog comes back as a child fragment result
 * and reaches the view model through onRemoveBuddyDialogConfirmation.
 */
package com.dravivan.android.profilehost.buddies

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.clearAllItemDecorations
import com.dravivan.android.core.common.extensions.dpToPx
import com.dravivan.android.core.common.extensions.showSimpleDialog
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.databinding.FragmentBuddiesBinding
import com.dravivan.android.profilehost.buddies.lists.BuddiesAdapter
import com.dravivan.android.profilehost.buddies.lists.BuddiesMarginItemDecorator
import com.dravivan.android.profilehost.buddies.lists.NotificationAdapter
import com.dravivan.android.profilehost.buddies.lists.NotificationMarginItemDecorator

/**
 * Serves both as the tag of the removal dialog and as the fragment result key listened for in
 * setupObservers, so the two uses must stay equal.
 */
private const val DIALOG_TAG_REMOVE_BUDDY = "dialogTagRemoveBuddy"

class BuddiesFragment : Hilt_BuddiesFragment<BuddiesViewModel, FragmentBuddiesBinding>() {
    override val layoutResId = R.layout.fragment_buddies
    override val viewModelClass = BuddiesViewModel::class.java

    /**
     * Assigned in onViewLoad before setupObservers runs, so handleCommandStream finds it set
     * whenever it calls notifyItemChanged.
     */
    private lateinit var buddiesAdapter: BuddiesAdapter
    override fun onViewLoad(savedInstanceState: Bundle?) {
        buddiesAdapter = BuddiesAdapter(viewModel)

        (getViewById(R.id.buddiesRecyclerView) as RecyclerView).apply {
            adapter = buddiesAdapter
            // Removing existing decorations first keeps a single margin decorator when this setup
            // runs again on the same list, instead of stacking margins.
            clearAllItemDecorations()
            addItemDecoration(
                BuddiesMarginItemDecorator(
                    buddiesAdapter,
                    context
                )
            )
        }

        (getViewById(R.id.notificationRecyclerView) as RecyclerView).apply {
            // Unlike buddiesAdapter, this adapter is not kept in a field, because no command
            // handled here refreshes it.
            adapter = NotificationAdapter(viewModel)
            clearAllItemDecorations()
            addItemDecoration(
                NotificationMarginItemDecorator(
                    dpToPx(8f, context),
                    dpToPx(16f, context),
                    dpToPx(128f, context)
                )
            )
        }

        setupObservers()
    }

    /**
     * Runs inside viewModel.state, so the stream names refer to BuddiesState fields. Observing
     * with viewLifecycleOwner drops the observers when the view is destroyed.
     */
    private fun setupObservers() = with(viewModel.state) {
        viewStateStream.observe(
            viewLifecycleOwner,
            Observer { viewState ->
                val handle: BuddiesState.ViewState = viewState
                handleStateStream(handle)
            }
        )
        viewCommandStream.observe(
            viewLifecycleOwner,
            Observer { viewCommand ->
                val handle: BuddiesState.ViewCommand = viewCommand
                handleCommandStream(handle)
            }
        )
        // Listens for a result keyed by the dialog tag, and only a "dialogAction" equal to
        // BUTTON_POSITIVE confirms the removal. getInt returns 0 for a missing key, so a missing
        // action removes nothing, just like the negative button.
        childFragmentManager.setFragmentResultListener(
            DIALOG_TAG_REMOVE_BUDDY,
            this@BuddiesFragment
        ) { _, bundle ->
            val isSuccess = bundle.getInt("dialogAction") == DialogInterface.BUTTON_POSITIVE

            if (isSuccess) {
                viewModel.onRemoveBuddyDialogConfirmation()
            }
        }
    }

    private fun handleCommandStream(viewCommand: BuddiesState.ViewCommand) {
        when (viewCommand) {
            is BuddiesState.ViewCommand.LaunchBuddyInviteActivity -> {
                // Builds a plain-text share intent that carries the invite link inside the
                // localized message. It is wrapped in a chooser so the user picks the app.
                val shareMessage = getString(R.string.buddy_invite_share, viewCommand.buddyLink)
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/*"
                share.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(share, getString(R.string.send_with)))
            }
            is BuddiesState.ViewCommand.ShowRemoveBuddyConfirmationDialog -> {
                showSimpleDialog(
                    getString(R.string.just_making_sure),
                    getString(R.string.remove_buddy_question, viewCommand.buddy.name),
                    getString(R.string.yes),
                    getString(R.string.no),
                    tag = DIALOG_TAG_REMOVE_BUDDY
                )
            }
            is BuddiesState.ViewCommand.ShowErrorToastForRemovingRelationship -> {
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
            }
            is BuddiesState.ViewCommand.ShowAcceptLoading -> {
                // Payload tells the adapter which accept-button loading state to bind
                buddiesAdapter.notifyItemChanged(
                    viewCommand.position,
                    if (viewCommand.show) {
                        2
                    } else {
                        4
                    }
                )
            }
            is BuddiesState.ViewCommand.ShowNoThanksLoading -> {
                // Payload tells the adapter which "no thanks" loading state to bind
                buddiesAdapter.notifyItemChanged(
                    viewCommand.position,
                    if (!viewCommand.show) {
                        3
                    } else {
                        1
                    }
                )
            }
            is BuddiesState.ViewCommand.ShowBuddyAnimation -> {
                // The view is made visible and played, and the listener hides it again once
                // playback ends, so it covers the screen only while animating.
                with(getViewById(R.id.highFiveLottieAnimation) as LottieAnimationView) {
                    visibility = View.VISIBLE
                    playAnimation()
                    addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            visibility = View.GONE
                        }
                    })
                }
            }
            is BuddiesState.ViewCommand.ShowAcceptFailed -> {
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
            }
            is BuddiesState.ViewCommand.ShowSnackbarAddBuddyError -> {
                showSnackbarAddBuddyError()
            }
            is BuddiesState.ViewCommand.ShowSnackbarMindfulMessageError -> {
                showSnackbarMindfulMessageError()
            }
            is BuddiesState.ViewCommand.ShowSnackbarMindfulMessageSuccess -> {
                showSnackbarMindfulMessageSuccess()
            }
        }
    }

    private fun handleStateStream(state: BuddiesState.ViewState) {
        when {
            // Each view state maps to one flipper child. ViewState is sealed with exactly these
            // three cases, so every state selects a child.
            state is BuddiesState.ViewState.Loading -> viewBinding.viewFlipper.setDisplayedChildId(R.id.generic_loading_state)
            state is BuddiesState.ViewState.Empty -> viewBinding.viewFlipper.setDisplayedChildId(R.id.buddies_empty_state)
            state is BuddiesState.ViewState.Content -> viewBinding.viewFlipper.setDisplayedChildId(R.id.buddies_content_state)
        }
    }

    /**
     * The three snackbar helpers differ only in their state and text. Each one attaches to the
     * binding root and adds a close button.
     */
    private fun showSnackbarAddBuddyError() {
        HeadspaceSnackbar(viewBinding.root)
            .setState(HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR)
            .setText(getString(R.string.link_expire_error))
            .setDuration(4000)
            .setCloseButton().show()
    }

    private fun showSnackbarMindfulMessageError() {
        HeadspaceSnackbar(viewBinding.root)
            .setState(HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR)
            .setText(getString(R.string.something_went_wrong))
            .setDuration(4000)
            .setCloseButton().show()
    }

    private fun showSnackbarMindfulMessageSuccess() {
        HeadspaceSnackbar(viewBinding.root)
            .setState(HeadspaceSnackbar.SnackbarState.SUCCESS)
            .setText(getString(R.string.your_message_has_been_sent))
            .setDuration(4000)
            .setCloseButton().show()
    }

    companion object {
        /**
         * Stores the arguments under the same keys BuddiesState reads from its SavedStateHandle.
         * userIdHash may be null, while showBuddyAnimation is always set.
         */
        fun newInstance(userIdHash: String?, showBuddyAnim: Boolean) = BuddiesFragment().apply {
            arguments = bundleOf(
                "userIdHash" to userIdHash,
                "showBuddyAnimation" to showBuddyAnim
            )
        }
    }
}
