/*
 * Shows a topic's content in a two-column grid and turns view-model events into navigation.
 * onViewLoad sets up the RecyclerView with a TopicAdapter and then observes the view model's
 * state. Items are fed to the adapter, and events open the player, content info, the search host
 * or the loading dialog. Network errors show an offline message. A scroll listener writes back
 * into the state whether the list has moved away from the top, and onDestroy detaches that
 * listener.
 */
package com.dravivan.android.topic.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingDialogFragment
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.core.common.extensions.setStatusBarColor
import com.dravivan.android.core.common.utils.list.LandscapeItemDecoration
import com.dravivan.android.explore.ui.ExploreLaunchSource
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.searchhost.SearchHostActivity
import com.dravivan.android.topic.ui.list.TopicAdapter
import com.dravivan.android.topic.ui.list.TopicItemDecoration
import com.dravivan.android.common.extensions.NetworkState
import com.dravivan.android.common.extensions.showErrorMessage
import com.dravivan.android.databinding.ActivityTopicBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.TopicArgs
import unnamed.TopicSpanSizeLookup

@AndroidEntryPoint
class TopicActivity : Hilt_TopicActivity<TopicViewModel, ActivityTopicBinding>() {

    companion object {
        /**
         * Used as a scroll-offset threshold: any offset above 0 counts as scrolled.
         */
        private const val DEFAULT_INDEX = 0
    }

    override val layoutResId: Int = R.layout.activity_topic

    override val viewModelClass: Class<TopicViewModel> = TopicViewModel::class.java
    private val navArgs: TopicArgs by navArgs()
    /**
     * Kept as a field so the same instance that is added can be removed in onDestroy.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Uses the total offset rather than dy. After scrolling back to the very top the
            // offset is 0, so isScrolled becomes false even though dy was negative.
            val offset = recyclerView.computeVerticalScrollOffset()
            viewModel.state.isScrolled.value = offset > DEFAULT_INDEX
        }
    }

    override fun onDestroy() {
        // Detaches the listener before super.onDestroy so later scroll callbacks stop writing into
        // the view model state.
        viewBinding.recyclerView.removeOnScrollListener(scrollListener)
        super.onDestroy()
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        setErrorOfflineBannerSupported(false)
        // The dark status bar colour is set only when a topic argument exists and its location is
        // dark. Otherwise the default colour stays.
        navArgs.topic?.let { topic ->
            if (topic.location.isDarkLocation()) {
                setStatusBarColor(CommonR.color.topic_details_background_color_mode_dark)
            }
        }
        // The view model fills all three adapter parameters, so every adapter callback goes to it.
        val adapter = TopicAdapter(viewModel, viewModel, viewModel)

        viewBinding.recyclerView.run {
            // Two decorations are added, TopicItemDecoration first and then
            // LandscapeItemDecoration for the featured content item layout.
            addItemDecoration(TopicItemDecoration(resources))
            this.adapter = adapter

            addOnScrollListener(scrollListener)
            addItemDecoration(
                LandscapeItemDecoration(R.layout.topic_featured_content_item)
            )

            // With two spans, TopicSpanSizeLookup decides for each adapter position whether the
            // item takes one column or both.
            layoutManager = GridLayoutManager(this@TopicActivity, 2).apply {
                spanSizeLookup = TopicSpanSizeLookup(adapter)
            }
        }
        observe(viewModel.state.events) {
            when (it) {
                is TopicState.Event.Player -> {
                    val intent = Intent(this, PlayerActivity::class.java)
                    // The player arguments arrive prebuilt in the event and are copied into the
                    // intent extras unchanged.
                    intent.putExtras(it.args)
                    startActivity(intent)
                }

                is TopicState.Event.ContentInfo -> {
                    startActivity(
                        ContentInfoActivity.createIntent(
                            this,
                            it.contentId
                        )
                    )
                }

                is TopicState.Event.ContentInfoDetails -> {
                    // The current content info screen loads the rest of these details with the
                    // content, so only the id is passed.
                    startActivity(
                        ContentInfoActivity.createIntent(
                            this,
                            it.contentId
                        )
                    )
                }

                is TopicState.Event.ShowLoading -> {
                    // Show and hide go through supportFragmentManager, so the loading dialog is
                    // tied to this activity.
                    DirectToPlayLoadingDialogFragment.show(supportFragmentManager)
                }

                is TopicState.Event.HideLoading -> {
                    DirectToPlayLoadingDialogFragment.hide(supportFragmentManager)
                }

                is TopicState.Event.SearchHost -> {
                    val intent = Intent(this, SearchHostActivity::class.java)
                    // The search host receives the default explore launch source under the
                    // "launchSource" key.
                    intent.putExtras(bundleOf("launchSource" to ExploreLaunchSource.Default))
                    startActivity(intent)
                }

                else -> {
                    // no op
                }
            }
        }

        observe(viewModel.state.networkState) {
            // Only the Error state shows the offline message; other network states leave the view
            // unchanged.
            if (it is NetworkState.Error) viewBinding.root.showErrorMessage(getString(CommonR.string.offline_error_message))
        }
        // Each emission replaces the adapter's whole item list.
        observe(viewModel.state.items) { adapter.items = it }
        observe(viewModel.playerLauncher.viewCommandsLiveData) { viewCommand ->
            viewCommand?.let {
                viewModel.playerLauncher.generateNavDirectionAndLaunchPlayer(
                    command = it
                )
            }
        }
    }
}
