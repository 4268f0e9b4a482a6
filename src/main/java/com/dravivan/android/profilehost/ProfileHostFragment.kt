/*
 * Hosts the profile navigation. On view load it inflates profile_graph, makes
 * profileFragmentModular the start destination and installs the graph on the nav controller.
 */
package com.dravivan.android.profilehost

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.dravivan.android.R
import dagger.hilt.android.AndroidEntryPoint
import com.dravivan.android.databinding.FragmentProfileHostBinding

@AndroidEntryPoint
class ProfileHostFragment : Hilt_ProfileHostFragment<ProfileHostViewModel, FragmentProfileHostBinding>() {
    override val viewModelClass = ProfileHostViewModel::class.java

    override val layoutResId: Int = R.layout.fragment_profile_host

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val navController = findNavController()
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.profile_graph)

        // Set in code, so it wins over any start destination declared in the graph file.
        navGraph.setStartDestination(R.id.profileFragmentModular)
        // This fragment's own arguments become the start arguments of profileFragmentModular.
        navController.setGraph(navGraph, arguments)
    }
}
