package com.dravivan.android.explore.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravivan.android.R
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.contentinfo.ContentInfoViewModel
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.databinding.FragmentExploreBinding
import com.dravivan.android.player.PlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ExploreContent
import unnamed.ExploreState

/**
 * The explore screen, search_graph's start page inside SearchHostActivity: the search field with
 * its hint (which opens the search page), the list of the explore items (rows whose taps the view
 * model handles), and the one-off commands of [ExploreState.viewCommand] that leave the page. Its
 * fields are the ones the Hilt fragment component fills.
 */
@AndroidEntryPoint
class ExploreFragment : Hilt_ExploreFragment<ExploreViewModel, FragmentExploreBinding>() {
    @Inject
    lateinit var logger: Logger

    override val viewModelClass: Class<ExploreViewModel> = ExploreViewModel::class.java
    override val layoutResId: Int = R.layout.fragment_explore

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val state = viewModel.state
        val content = ExploreContent(viewModel)
        viewBinding.exploreRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.exploreRecyclerView.adapter = content
        viewBinding.exploreSearchBar.setOnClickListener { findNavController().navigate(R.id.action_explore_to_search) }
        state.hint.observe(viewLifecycleOwner) { viewBinding.exploreSearchBar.hint = it }
        state.exploreItems.observe(viewLifecycleOwner) {
            content.items = it.orEmpty()
            viewBinding.exploreProgressBar.isVisible = it.isNullOrEmpty()
        }
        state.viewCommand.observe(viewLifecycleOwner) { onViewCommand(it) }
    }

    private fun onViewCommand(command: ExploreState.ViewCommand) {
        when (command) {
            is ExploreState.ViewCommand.LaunchPlayer ->
                startActivity(Intent(requireContext(), PlayerActivity::class.java).putExtras(command.args))
            is ExploreState.ViewCommand.NavigateToContentInfo ->
                startActivity(ContentInfoActivity.createIntent(requireContext(), command.args))
            // The podcasts' topic is a content page: its content id and the topic's name.
            is ExploreState.ViewCommand.OpenPodcastTopic -> startActivity(
                ContentInfoActivity.createIntent(
                    requireContext(),
                    bundleOf(ContentInfoViewModel.CONTENT_ID to command.contentId, ContentInfoViewModel.TOPIC_NAME to getString(command.topicName))
                )
            )
            is ExploreState.ViewCommand.ShowError ->
                Toast.makeText(requireContext(), command.stringId, Toast.LENGTH_SHORT).show()
            else -> return
        }
        // A handled command is not run again when the view is made anew.
        viewModel.state.viewCommand.value = ExploreState.ViewCommand.Idle
    }
}
