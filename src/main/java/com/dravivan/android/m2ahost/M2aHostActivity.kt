/*
 * Hosts the m2a navigation graph, handing the launching intent's extras to its start destination
 * as arguments.
 */
package com.dravivan.android.m2ahost

import android.os.Bundle
import androidx.navigation.findNavController
import com.dravivan.android.R
import com.dravivan.android.databinding.ActivityM2aHostBinding

class M2aHostActivity : Hilt_M2aHostActivity<M2aHostViewModel, ActivityM2aHostBinding>() {
    override val layoutResId: Int = R.layout.activity_m2a_host
    override val viewModelClass = M2aHostViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = findNavController(R.id.m2aGraphFragment)
        // Setting the graph in code lets the intent extras be passed; when intent is null, the
        // start destination gets null arguments.
        navController.setGraph(navController.navInflater.inflate(R.navigation.m2a_graph), intent?.extras)
    }
}
