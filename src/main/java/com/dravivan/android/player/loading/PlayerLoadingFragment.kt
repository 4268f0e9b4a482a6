/*
 * Resolves playable media URLs for the player's queued content items, then loads their activity
 * group and hands off to the content player. onViewLoad builds one Single per item, runs them in
 * order on the io scheduler and passes the results to the view model. The success or error
 * callback then runs on the main thread. findPlayerViewModel finds the shared PlayerViewModel
 * whose playerState both supplies the items and receives the loaded group.
 */
package com.dravivan.android.player.loading

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan
import com.dravivan.android.databinding.FragmentPlayerLoadingBinding
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.player.PlayerViewModel
import com.dravivan.android.player.models.ActivityVariation
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.Sleepcast
import com.dravivan.android.player.models.Video
import com.dravivan.android.player.models.WakeUp
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import unnamed.ActivityViewModelLookup
import unnamed.FragmentViewModelLookup

@AndroidEntryPoint
class PlayerLoadingFragment : Hilt_PlayerLoadingFragment<PlayerLoadingViewModel, FragmentPlayerLoadingBinding>() {

    override val layoutResId: Int = R.layout.fragment_player_loading
    override val viewModelClass: Class<PlayerLoadingViewModel> = PlayerLoadingViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val playerViewModel = findPlayerViewModel() as PlayerViewModel

        // The array holds the same item instances as the queue, so the URLs set on them below are
        // visible through playerState too.
        val contentItems = playerViewModel.playerState.contentItems.toTypedArray()
        viewModel.tracerManager.startSpan(HeadspaceSpan.GetContent())
        // Items without a playable uri get their media urls resolved first
        val contentItemSingles: List<Single<ContentItem>> = contentItems.map { item ->
            if (item.isReadyToPlay) {
                // The item already has a uri (isReadyToPlay), so no request is made and it is
                // emitted as is.
                Single.just(item)
            } else {
                val contentAggregationRepository = viewModel.contentAggregationRepository
                if (item is Sleepcast) {
                    val primaryMediaUrl = contentAggregationRepository.getMediaItemUrl(
                        item.sleepcast.dailySession.primaryMediaId.toString()
                    )
                    val secondaryMediaUrl = contentAggregationRepository.getMediaItemUrl(
                        item.sleepcast.dailySession.secondaryMediaId.toString()
                    )
                    // The two lookups are zipped, so the item is emitted only after both URLs
                    // arrive, and if either fails the whole load fails.
                    Single.zip(
                        primaryMediaUrl,
                        secondaryMediaUrl,
                        BiFunction<String, String, ContentItem> { primaryUrl, secondaryUrl ->
                            item.primaryMediaUrl = primaryUrl
                            item.secondaryMediaUrl = secondaryUrl
                            // The same instance is returned, so loadedItems holds the items from
                            // contentItems, now with their URLs set.
                            item
                        }
                    )
                } else {
                    // Activity variations, wake-up segments and videos store the resolved URL;
                    // other item types pass through unchanged.
                    contentAggregationRepository.getMediaItemUrl(item.mediaId).map { url ->
                        if (item is ActivityVariation) {
                            item.mediaItemUrl = url
                        } else if (item is WakeUp) {
                            item.mediaItemUrl = url
                        } else if (item is Video) {
                            item.mediaItemUrl = url
                        }
                        item
                    }
                }
            }
        }
        // concat subscribes to the Singles one after another, so toList keeps queue order: items
        // [A, B] give [A, B] with URLs filled in. Any failed lookup skips
        // fetchContentActivityGroup and goes straight to onContentLoadError. The requests run on
        // io and both callbacks run on the main thread.
        viewModel.contentItemsDisposable = Single.concat(contentItemSingles)
            .toList()
            .flatMap { loadedItems -> viewModel.fetchContentActivityGroup(contentItems, loadedItems) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    viewModel.onContentLoaded(result)
                    (activity as? PlayerActivity)?.showContentPlayer()
                },
                { throwable -> viewModel.onContentLoadError(throwable) }
            )

        // Keeps the player's state in sync with the loaded activity group
        viewModel.serverError.observe(viewLifecycleOwner) { group ->
            val playerState = (findPlayerViewModel() as PlayerViewModel).playerState
            // The state field and the metadata copy are both set, so they hold the same group.
            playerState.contentActivityGroup = group
            playerState.playerMetadata = playerState.playerMetadata.copy(activityGroup = group)
        }

    }

    /**
     * Walks up the parent fragments. A BaseFragment whose view model is a PlayerViewModel yields
     * that model, and a top-level NavHostFragment yields the activity-scoped one. A
     * NavHostFragment nested in another fragment is passed over.
     */
    private fun findPlayerViewModel(): BaseViewModel {
        var parentFragment = parentFragment
        if (parentFragment != null) {
            while (parentFragment != null) {
                if (parentFragment is NavHostFragment) {
                    if (parentFragment.parentFragment == null) {
                        return ViewModelProvider(parentFragment.requireActivity()).get(
                            PlayerViewModel::class.java
                        )
                    }
                } else if ((parentFragment as BaseFragment<*, *>).viewModel is PlayerViewModel) {
                    return FragmentViewModelLookup.get(parentFragment, PlayerViewModel::class.java)
                }
                // If the walk reaches the top without a match, the exception below is thrown.
                parentFragment = parentFragment.parentFragment
            }
            throw RuntimeException("Cannot find Parent View Model")
        }
        // Reached only when there is no parent fragment at all, so the activity's PlayerViewModel
        // is used.
        if (activity == null) {
            throw RuntimeException("This fragment does not have any parent!")
        } else {
            val activity = activity ?: throw Exception("Invalid Activity")
            return ActivityViewModelLookup.get(activity, PlayerViewModel::class.java)
        }
    }

}
