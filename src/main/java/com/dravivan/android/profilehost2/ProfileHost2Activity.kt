/*
 * Activity that hosts the profile navigation graph. Its base class gets the layout and view model
 * type from the two overridden properties. On view load it inflates profile_graph into the nav
 * controller and starts it with the launching intent's extras as arguments.
 */
package com.dravivan.android.profilehost2

import android.os.Bundle
import androidx.navigation.findNavController
import com.dravivan.android.R
import com.dravivan.android.databinding.SearchHostBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileHost2Activity : Hilt_ProfileHost2Activity<ProfileHost2ViewModel, SearchHostBinding>() {

    override val layoutResId: Int = R.layout.activity_profile_host_2
    override val viewModelClass: Class<ProfileHost2ViewModel> = ProfileHost2ViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // findNavController throws if no nav host with this id is in the current layout.
        val graphNavController = findNavController(R.id.profileGraphFragment)
        val inflater = graphNavController.navInflater

        // Inflate the profile graph
        val profileGraph = inflater.inflate(R.navigation.profile_graph)

        // Apply graph
        graphNavController.setGraph(profileGraph, intent?.extras)
    }

}
