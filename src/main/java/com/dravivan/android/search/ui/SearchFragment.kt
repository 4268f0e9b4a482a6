/*
 * Binds the search screen's views to the view model's SearchState. Each LiveData is observed with
 * the view's lifecycle and mirrored into the binding, while the query field and the toolbar
 * buttons write back through the view model. Rows go to a SearchResultsAdapter with the view model
 * as its listener. One-off actions come back through state.action, and onAction turns them into
 * started activities.
 */
package com.dravivan.android.search.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.dravivan.android.R
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.databinding.FragmentSearchBinding
import com.dravivan.android.player.PlayerActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The search screen (the search graph's searchFragment, opened from Explore): a query field with
 * back and clear buttons, the result rows, the empty state and the loading indicator, and the
 * screens the view model's actions and its direct-to-play helper's commands open.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<SearchViewModel, FragmentSearchBinding>() {
    override val viewModelClass: Class<SearchViewModel> = SearchViewModel::class.java
    override val layoutResId: Int = R.layout.fragment_search

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val state = viewModel.state
        val adapter = SearchResultsAdapter(viewModel)
        with(viewBinding) {
            searchResults.adapter = adapter
            searchBack.setOnClickListener { viewModel.onBackClick() }
            searchClear.setOnClickListener { viewModel.onClearSearchClick() }
            // The field writes the query; the view model clears it through the same value.
            searchQuery.doAfterTextChanged { text ->
                if (state.searchQuery.value != text.toString()) state.searchQuery.value = text.toString()
            }
        }
        // Skipping setText when the field already holds the query keeps the text watcher above
        // from firing again in a loop; the clear button shows only for a non-empty query, with
        // null counted as empty.
        state.searchQuery.observe(viewLifecycleOwner) { query ->
            if (viewBinding.searchQuery.text.toString() != query) viewBinding.searchQuery.setText(query)
            viewBinding.searchClear.isVisible = !query.isNullOrEmpty()
        }
        state.title.observe(viewLifecycleOwner) { viewBinding.searchQuery.hint = it }
        // Only true shows the indicator; null counts as not loading.
        state.isLoading.observe(viewLifecycleOwner) { viewBinding.searchLoading.isVisible = it == true }
        // A null list means no results, so the list hides and the empty state shows; an empty list
        // instead keeps the list visible with no rows.
        state.searchItems.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
            viewBinding.searchResults.isVisible = items != null
            viewBinding.searchEmpty.isVisible = items == null
        }
        state.emptyState.observe(viewLifecycleOwner) { empty ->
            viewBinding.searchEmptyTitle.text = empty.title
            viewBinding.searchEmptyBody.text = empty.body
            viewBinding.searchEmptyIllustration.setImageResource(empty.illustration)
        }
        state.action.observe(viewLifecycleOwner) { onAction(it) }
        // Each command the helper posts goes straight back into it to build the navigation and
        // launch the player; the fragment only ties the two ends to the view lifecycle.
        viewModel.directToPlayHelper.viewCommandsLiveData.observe(viewLifecycleOwner) { viewModel.directToPlayHelper.generateNavDirectionAndLaunchPlayer(it) }
    }

    private fun onAction(action: SearchState.Action) {
        // A player without arguments still gets an empty Bundle, content opens by its id and
        // theme, an assessment with no DEEPLINK_COMMAND entry does nothing, and every other action
        // falls to else and starts nothing.
        when (action) {
            is SearchState.Action.OpenPlayer ->
                startActivity(PlayerActivity.createIntent(requireContext(), action.arguments ?: Bundle()))
            is SearchState.Action.OpenContentInfo ->
                startActivity(ContentInfoActivity.createIntent(requireContext(), action.bundle))
            is SearchState.Action.OpenContent -> startActivity(
                ContentInfoActivity.createIntent(requireContext(), action.item.contentId, action.item.isDarkContentInfoTheme)
            )
            // The assessment opens through the app's own deep link, which its arguments carry.
            is SearchState.Action.OpenAssessment -> action.args.toMap()["DEEPLINK_COMMAND"]?.let { link ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(requireContext().packageName))
            }
            else -> Unit
        }
    }
}
