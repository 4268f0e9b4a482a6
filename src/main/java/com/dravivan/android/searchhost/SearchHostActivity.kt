package com.dravivan.android.searchhost

import android.os.Bundle

import androidx.navigation.Navigation

import com.dravivan.android.R

import unnamed.ActivityBinding
import unnamed.BaseViewModelActivity
import unnamed.SearchHostActivityViewModel

class SearchHostActivity : BaseViewModelActivity<SearchHostActivityViewModel, ActivityBinding>() {
    override val viewModelClass = SearchHostActivityViewModel::class.java
    override val layoutResId: Int = R.layout.activity_search_host

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val currentFragment = Navigation.findNavController(this, R.id.searchExploreFragment)
        // Intent extras become the start destination's arguments; without extras the graph is
        // still set, with null arguments.
        currentFragment.setGraph(R.navigation.search_graph, intent?.extras)
    }
}
