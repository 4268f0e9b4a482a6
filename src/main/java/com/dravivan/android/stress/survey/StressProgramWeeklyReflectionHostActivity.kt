/*
 * Hosts the stress program weekly reflection flow inside a navigation host fragment. It gives the
 * base activity its layout and view-model class. It then installs the reflection navigation graph
 * in code, so the launching intent's extras become the start destination's arguments.
 */
package com.dravivan.android.stress.survey

import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.common.extensions.findNavController
import com.dravivan.android.databinding.ActivityHostStressProgramWeeklyReflectionBinding

class StressProgramWeeklyReflectionHostActivity : Hilt_StressProgramWeeklyReflectionHostActivity<StressProgramWeeklyReflectionHostViewModel, ActivityHostStressProgramWeeklyReflectionBinding>() {

    override val layoutResId: Int = R.layout.activity_host_stress_program_weekly_reflection
    override val viewModelClass: Class<StressProgramWeeklyReflectionHostViewModel> = StressProgramWeeklyReflectionHostViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // The id must be the navigation host fragment in the layout set by layoutResId, so the
        // controller can be found.
        val navController = findNavController(R.id.stressProgramWeeklyReflectionHostFragment)
        val args = intent.extras
        // If the intent has no extras, args is null and the graph starts without arguments.
        navController.setGraph(navController.navInflater.inflate(R.navigation.stress_program_weekly_reflection_graph), args)
    }
}
