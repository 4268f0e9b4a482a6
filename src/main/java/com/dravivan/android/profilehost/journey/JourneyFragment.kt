/*
 * Shows the user's journey timeline in a paged list and opens an expanded screen for each entry.
 * The view model drives it through two observed streams. View states switch between the loading,
 * content and empty layouts, while view commands refresh rows, go to the meditate tab or start an
 * expanded activity. Scrolling asks the view model for the next page, using its last-page and
 * loading flags. Arguments built by newInstance carry the chosen metric's name.
 */
package com.dravivan.android.profilehost.journey

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dravivan.android.R
import com.dravivan.android.core.common.base.PaginationOnScrollListener
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.main.BottomTabPage
import com.dravivan.android.main.MainActivity
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.profilehost.journey.lists.JourneyAdapter
import com.dravivan.android.profilehost.journey.lists.JourneyMarginItemDecorator
import com.dravivan.android.profilehost.journey.lists.UpdateLine
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity
import com.dravivan.android.profilehost.journey.models.BaseTimelineModel
import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel
import com.dravivan.android.profilehost.journey.models.SessionCompletionTimelineModel
import com.dravivan.android.profilehost.journey.models.VideoTimelineModel
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedActivity
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedActivity
import dagger.hilt.android.AndroidEntryPoint
import com.dravivan.android.databinding.FragmentJourneyBinding

@AndroidEntryPoint
class JourneyFragment :
    Hilt_JourneyFragment<JourneyViewModel, FragmentJourneyBinding>() {

    override val viewModelClass: Class<JourneyViewModel>
        get() = JourneyViewModel::class.java

    override val layoutResId: Int
        get() = R.layout.fragment_journey

    /**
     * Both are created in onViewLoad and kept here so the scroll listener can be removed again in
     * onDestroyView.
     */
    private var journeyAdapter: JourneyAdapter? = null
    private var paginationOnScrollListener: PaginationOnScrollListener? = null

    /**
     * ShowLineForItem passes UpdateLine as a payload, so the adapter gets a partial update for
     * that one position; EntriesAdded refreshes the whole adapter instead.
     */
    private fun handleCommandStream(viewCommand: JourneyState.ViewCommand) {
        when (viewCommand) {
            JourneyState.ViewCommand.NavigateToMeditateMode -> {
                startActivity(
                    MainActivity.createIntent(
                        requireContext(),
                        BottomTabPage.Meditate
                    )
                )

                // Passing zero for both animations starts the main activity with no transition, so
                // the tab switch looks immediate.
                requireActivity().overridePendingTransition(0, 0)
            }
            is JourneyState.ViewCommand.ShowLineForItem -> viewBinding.journeyContentLayout.recyclerView.adapter?.notifyItemChanged(
                viewCommand.index,
                UpdateLine
            )
            is JourneyState.ViewCommand.EntriesAdded ->
                journeyAdapter?.notifyDataSetChanged()
            is JourneyState.ViewCommand.OpenTimelineEntry -> startActivity(expandedIntent(viewCommand.model))
        }
    }

    /**
     * Each view state maps to one child of the view flipper, which is chosen by id.
     */
    private fun handleStateStream(state: JourneyState.ViewState) {
        when (state) {
            is JourneyState.ViewState.Loading -> {
                viewBinding.viewFlipper.setDisplayedChildId(R.id.generic_loading_state)
            }
            is JourneyState.ViewState.Content -> {
                viewBinding.viewFlipper.setDisplayedChildId(R.id.journeyContentLayout)
            }
            is JourneyState.ViewState.Empty -> {
                viewBinding.viewFlipper.setDisplayedChildId(R.id.fragment_journey_empty_state)
            }
        }
    }

    override fun onDestroyView() {
        // The listener added in onViewLoad is taken off the recycler view before the base class
        // tears the view down.
        paginationOnScrollListener?.let {
            viewBinding.journeyContentLayout.recyclerView.removeOnScrollListener(it)
        }
        super.onDestroyView()
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        journeyAdapter = JourneyAdapter(viewModel)

        // The pagination answers come from the view model's state: isLastPage and
        // isLoadingMoreEntries report its flags, and loadMoreItems requests the next page of
        // timeline entries.
        paginationOnScrollListener = object : PaginationOnScrollListener() {

            override fun isLastPage() = viewModel.state.isLastPage
            override fun isLoading() = viewModel.state.isLoadingMoreEntries
            override fun loadMoreItems() {
                viewModel.fetchNextPageOfUserTimelineEntries()
            }

            // Left empty, because scroll interaction needs no action on this screen.
            override fun onScrollInteracted() {
            }
        }

        viewBinding.journeyContentLayout.recyclerView.apply {
            adapter = journeyAdapter
            addItemDecoration(JourneyMarginItemDecorator(context))
            // This is non-null here, since it was assigned just above.
            addOnScrollListener(paginationOnScrollListener!!)
        }

        // The button is looked up by id from the root view, and its taps go to the view model's
        // onMeditateClick.
        viewBinding.root.findViewById<View>(R.id.journeyEmptyMeditateButton).setOnClickListener { viewModel.onMeditateClick() }

        // Both streams are bound to viewLifecycleOwner, so observation follows the view's
        // lifecycle rather than the fragment's.
        viewModel.state.viewStateStream.observe(viewLifecycleOwner, ::handleStateStream)
        viewModel.state.viewCommandStream.observe(viewLifecycleOwner, ::handleCommandStream)
    }

    /**
     * Each timeline entry opens its expanded screen, which reads the model from its extras under
     * the key its state names.
     */
    private fun expandedIntent(model: BaseTimelineModel): Intent = when (model) {
        is SessionCompletionTimelineModel -> Intent(requireContext(), SessionCompletionExpandedActivity::class.java)
            .putExtra("SessionCompletionTimelineModel", model)
        is EncouragementTimelineModel -> Intent(requireContext(), EncouragementExpandedActivity::class.java)
            .putExtra("encouragementTimelineModel", model)
        is VideoTimelineModel -> Intent(requireContext(), VideoExpandedActivity::class.java)
            .putExtra("videoTimelineModel", model)
        else -> throw IllegalArgumentException("No expanded screen for $model")
    }

    companion object {

        /**
         * Only the metric's name is stored, under assessmentType; a null metric puts a null value
         * in the bundle.
         */
        fun newInstance(assessmentType: Metric?): JourneyFragment {
            return JourneyFragment().apply {
                arguments = bundleOf("assessmentType" to assessmentType?.metricName)
            }
        }
    }
}
