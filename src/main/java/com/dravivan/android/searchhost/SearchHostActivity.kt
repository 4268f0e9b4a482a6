/*
 * Opens search in its own activity. createIntent stores the ExploreLaunchSource in the intent
 * extras under "launchSource". When the view loads, the activity finds the NavController of its
 * R.id.searchExploreFragment host and sets the search graph on it, using those extras as
 * arguments.
 */
package com.dravivan.android.searchhost

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.Navigation

import com.dravivan.android.R
import com.dravivan.android.explore.ui.ExploreLaunchSource

import com.dravivan.android.databinding.ActivitySearchHostBinding as ActivityBinding

class SearchHostActivity : Hilt_SearchHostActivity<SearchHost2ViewModel, ActivityBinding>() {
    override val viewModelClass = SearchHost2ViewModel::class.java
    override val layoutResId: Int = R.layout.activity_search_host

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val currentFragment = Navigation.findNavController(this, R.id.searchExploreFragment)
        // The intent extras become the arguments of the graph's start destination. With no intent
        // or no extras, the start destination gets no arguments.
        currentFragment.setGraph(R.navigation.search_graph, intent?.extras)
    }

    companion object {
        fun createIntent(context: Context, launchSource: ExploreLaunchSource): Intent =
            Intent(context, SearchHostActivity::class.java).putExtras(bundleOf("launchSource" to launchSource))
    }
}
