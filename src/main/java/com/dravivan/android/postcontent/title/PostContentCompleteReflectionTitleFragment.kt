/*
 * On each resume, finds the hosting PostContentCompleteReflectionHostViewModel and fires a forced
 * screen-view event with its pccrType as "reflection_type". When the view model's state emits the
 * Finish command, it sets RESULT_OK on the activity and finishes it. The lookup first climbs the
 * parent fragments. A top-level NavHostFragment yields the activity-scoped instance, and a
 * BaseFragment whose own view model is the host type yields a fragment-scoped one. With no parent
 * fragment it asks the activity instead, and it throws when no path finds a host.
 */
package com.dravivan.android.postcontent.title

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.extensions.observe
import unnamed.ActivityViewModelLookup
import com.dravivan.android.databinding.FragmentPostContentTitleBinding
import unnamed.FragmentViewModelLookup
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostViewModel

class PostContentCompleteReflectionTitleFragment :
    Hilt_PostContentCompleteReflectionTitleFragment<PostContentCompleteReflectionTitleViewModel, FragmentPostContentTitleBinding>() {
    override fun onResume() {
        super.onResume()
        // Walks up the fragment hierarchy to find the hosting PostContentCompleteReflectionHostViewModel
        val parentModel = run {
            if (parentFragment != null) {
                var node: Fragment? = parentFragment
                while (node != null) {
                    val targetVMClass: Class<PostContentCompleteReflectionHostViewModel> =
                        PostContentCompleteReflectionHostViewModel::class.java
                    val parent = node
                    // A NavHostFragment ends the search only when it has no parent of its own; a
                    // nested one is passed over and the loop keeps climbing.
                    if (parent is NavHostFragment) {
                        if (parent.parentFragment == null) {
                            // ViewModelProvider on the activity returns the activity-scoped
                            // instance and creates it if absent, so once this branch is reached
                            // the lookup cannot miss.
                            return@run ViewModelProvider(
                                parent.requireActivity()
                            ).get(targetVMClass)
                        }
                    } else {
                        // Any other ancestor must be a BaseFragment, or this cast throws. It
                        // matches only when its own view model is the host view model.
                        val currentParent = parent as BaseFragment<*, *>
                        if (currentParent.viewModel is PostContentCompleteReflectionHostViewModel) {
                            return@run FragmentViewModelLookup.get(
                                currentParent,
                                targetVMClass
                            )
                        }
                    }
                    node = node.parentFragment
                }
                // Reached when the chain ends without a match, for example when it holds only
                // nested NavHostFragments and BaseFragments with other view models.
                throw RuntimeException("Cannot find Parent View Model")
            } else if (activity != null) {
                val target = activity
                ActivityViewModelLookup.get(
                    target ?: throw Exception("Invalid Activity"),
                    PostContentCompleteReflectionHostViewModel::class.java
                )
            } else {
                throw RuntimeException(
                    "This fragment does not have any parent!"
                )
            }
        }
        parentModel.pccrType.let {
            // Runs in onResume, so every return to this screen sends the event again.
            viewModel.fireScreenView(
                shouldForceTheEvent = true,
                extraAttributes = mapOf(
                    "reflection_type" to it
                )
            )
        }
    }

    override val layoutResId: Int = R.layout.fragment_post_content_title
    override val viewModelClass: Class<PostContentCompleteReflectionTitleViewModel> =
        PostContentCompleteReflectionTitleViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Only Finish is handled here. If the fragment is detached, activity is null and nothing
        // happens.
        observe(viewModel.state.viewCommand) { command ->
            if (command == PostContentCompleteReflectionTitleState.ViewCommand.Finish) {
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }
}
