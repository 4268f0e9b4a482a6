/*
 * Shows a week-by-week trial timeline as a RecyclerView with one header tab per week, all driven
 * by two view-model streams. The events stream finishes the activity, shows or dismisses an
 * indefinite error snackbar, opens content info, or raises CTA dialogs whose button runs a
 * view-model callback and then closes the dialog. The weeks stream builds the tabs once and, on
 * every emission, refreshes each tab's lock drawable and touch listener. The snackbar field is
 * shared with the item decoration, which reads it to decide whether to add bottom space below the
 * last item.
 */
package com.dravivan.android.kit.trial.timeline.ui

import android.os.Bundle
import android.widget.TextView
import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.common.base.BaseFragment
import com.dravivan.android.common.dialog.ctadialog.CtaDialogFragment
import com.dravivan.android.common.extensions.handleBackButton
import com.dravivan.android.common.extensions.observe
import com.dravivan.android.common.extensions.showSnackBar
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.widget.HeadspaceSnackbar
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.kit.trial.timeline.ui.FreeTrialKitTimelineViewModel.Achievement
import com.google.android.material.snackbar.Snackbar
import unnamed.FragmentFreeTrialKitTimelineBinding
import unnamed.FreeTrialKitTimelineAdapter
import unnamed.FreeTrialKitTimelineState.FreeTrialKitTimelineEvent
import unnamed.LockedWeekTouchListener
import unnamed.WeekTabSelectedListener

class FreeTrialKitTimelineFragment : BaseFragment<FreeTrialKitTimelineViewModel, FragmentFreeTrialKitTimelineBinding>() {

    override val viewModelClass = FreeTrialKitTimelineViewModel::class.java
    override val layoutResId = R.layout.fragment_free_trial_kit_timeline

    /**
     * Non-null from a ShowError event until a DismissSnackBar event clears it; the item decoration
     * reads only whether it is set.
     */
    private var snackbar: HeadspaceSnackbar? = null

    override fun createComponent() {
        App.app.component.createFreeTrialKitTimelineSubComponent().inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewBinding.timelineRecyclerView.run {
            adapter = FreeTrialKitTimelineAdapter(viewModel)
            // The lambda is checked each time item offsets are computed, so the last item gets
            // extra bottom space only while an error snackbar is tracked.
            addItemDecoration(FreeTrialKitTimelineItemDecoration(context) { snackbar != null })
        }
        viewBinding.timelineRecyclerView.observe(viewModel.state.events) { event ->
            when (event) {
                FreeTrialKitTimelineEvent.Finish -> activity?.finish()
                is FreeTrialKitTimelineEvent.ShowError -> {
                    // Stored so a later DismissSnackBar can close it; if the fragment has no view,
                    // the call yields null and nothing is stored.
                    snackbar = view?.showSnackBar(
                        getString(event.messageId),
                        HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR,
                        Snackbar.LENGTH_INDEFINITE
                    )
                }
                FreeTrialKitTimelineEvent.DismissSnackBar -> {
                    snackbar?.dismiss()
                    // Resetting the field also tells the decoration to drop the extra bottom space
                    // on the next layout.
                    snackbar = null
                }
                is FreeTrialKitTimelineEvent.OpenContentInfo -> startActivity(ContentInfoActivity.createIntent(requireContext(), event.contentId))
                is FreeTrialKitTimelineEvent.ShowBuddiesDialog -> showCtaDialog(
                    CtaDialogFragment.newInstance(
                        title = getString(R.string.want_some_company),
                        text = getString(R.string.a_little_support),
                        buttonTitle = getString(R.string.invite_a_buddy),
                        backgroundDrawable = R.drawable.ic_achievement_1,
                        canDismiss = event.cancelable
                    ),
                    Achievement.BUDDIES,
                    viewModel::navigateToBuddies
                )
                is FreeTrialKitTimelineEvent.ShowStatsDialog -> showCtaDialog(
                    CtaDialogFragment.newInstance(
                        title = getString(R.string.look_at_how_far),
                        text = getString(R.string.head_stats_tab),
                        buttonTitle = getString(R.string.check_it_out),
                        backgroundDrawable = R.drawable.ic_achievement_3,
                        canDismiss = event.cancelable
                    ),
                    Achievement.STATS,
                    viewModel::navigateToStats
                )
                // No achievement is passed, so no screen view is fired, and this dialog is always
                // dismissable.
                FreeTrialKitTimelineEvent.ShowCompleteDialog -> {
                    showCtaDialog(
                        CtaDialogFragment.newInstance(
                            getString(R.string.congratulations),
                            getString(R.string.you_finished_your_first_week),
                            getString(R.string.start_week_2),
                            R.drawable.ic_congratulations,
                            true
                        ),
                        null
                    ) {
                        // Selects the second week tab; getTabAt returns null when there are fewer
                        // than two tabs, so nothing happens then.
                        viewBinding.header.weekTabs.tabLayout.getTabAt(1)?.select()
                    }
                }
            }
        }
        viewBinding.timelineRecyclerView.observe(viewModel.state.weeks) { weeks ->
            viewBinding.header.weekTabs.tabLayout.run {
                // Tabs and the selection listener are created only on the first emission; later
                // emissions reuse them, so week names set here are not refreshed.
                if (tabCount == 0) {
                    weeks.forEach { week ->
                        val tab = newTab()
                        tab.customView = layoutInflater.inflate(
                            R.layout.view_locked_week, this, false
                        ).apply {
                            findViewById<TextView>(R.id.weekName).text = week.name
                        }
                        addTab(tab)
                    }
                    addOnTabSelectedListener(
                        WeekTabSelectedListener(this@FreeTrialKitTimelineFragment)
                    )
                }
                // getTabAt returns null for the index equal to tabCount, so the body runs only for
                // existing tabs; weeks[i] requires weeks to have at least as many entries as there
                // are tabs.
                for (i in 0..tabCount) {
                    getTabAt(i)?.customView?.let { customView ->
                        val isLocked = weeks[i].locked
                        customView.findViewById<TextView>(R.id.weekName)
                            .run {
                                // A week flagged locked gets no end drawable and no touch
                                // listener; an unflagged week gets ic_week_lock and
                                // LockedWeekTouchListener.
                                setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    if (isLocked) 0 else R.drawable.ic_week_lock,
                                    0
                                )
                                if (isLocked) setOnTouchListener(null) else setOnTouchListener(
                                    LockedWeekTouchListener
                                )
                            }
                    }
                }
            }
        }
        // Back presses are routed to the view model, which can answer with a Finish event.
        handleBackButton(viewModel::onBackClick)
    }

    /**
     * Shared by all three dialog events; it logs an optional screen view, wires the button action,
     * then shows the dialog.
     */
    private fun showCtaDialog(
        dialog: CtaDialogFragment,
        achievement: Achievement?,
        callback: () -> Unit
    ) {
        achievement?.let {
            // BUDDIES maps to KitBuddyAchievement; every other achievement, here STATS, maps to
            // KitProgressAchievement.
            viewModel.fireScreenView(
                when (it) {
                    Achievement.BUDDIES -> Screen.KitBuddyAchievement
                    else -> Screen.KitProgressAchievement
                }
            )
        }
        dialog.setAction(CtaDialogAction(callback, dialog))
        // Shown on the activity's fragment manager under the tag "dialog".
        dialog.show(requireActivity().supportFragmentManager, "dialog")
    }

    /**
     * Adapts a plain callback to the dialog's button action, keeping a reference to the dialog so
     * it can close itself.
     */
    class CtaDialogAction(
        private val callback: () -> Unit,
        private val dialog: CtaDialogFragment
    ) : CtaDialogFragment.Action {

        /**
         * The callback runs before the dismissal, for example selecting week 2 before the
         * completion dialog closes.
         */
        override fun onCtaButtonClicked() {
            callback()
            dialog.dismiss()
        }
    }
}
