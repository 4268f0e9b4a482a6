/*
 * Hosts the search navigation graph in a fragment. Once the view loads, it only calls
 * redirectArguments with the search graph's resource id, so whatever that extension does with the
 * fragment's arguments decides how search starts.
 */
package com.dravivan.android.search.ui.host

import android.os.Bundle

import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.redirectArguments

import com.dravivan.android.core.common.base.BaseFragment as BaseViewModelFragment2
import com.dravivan.android.databinding.FragmentSearchHostBinding as SearchHostBinding

class SearchHostFragment : Hilt_SearchHostFragment<SearchHostViewModel, SearchHostBinding>() {
    override val viewModelClass: Class<SearchHostViewModel> = SearchHostViewModel::class.java
    override val layoutResId: Int = R.layout.fragment_search_host

    override fun onViewLoad(savedInstanceState: Bundle?) {
        redirectArguments(R.navigation.search_graph)
    }
}
