/*
 * Hosts the mode screen by setting the main navigation graph in the mode fragment container, with
 * the launching intent's extras as its arguments. The activity is finished when those extras are
 * missing or empty.
 */
package com.dravivan.android.mode

import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.common.extensions.findNavController
import com.dravivan.android.databinding.ActivityModeBinding
import com.dravivan.android.core.common.base.BaseActivity

class ModeActivity : Hilt_ModeActivity<ModeViewModel, ActivityModeBinding>() {
    override val viewModelClass: Class<ModeViewModel> = ModeViewModel::class.java
    override val layoutResId: Int = R.layout.activity_mode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = intent.extras

        if (params == null || params.isEmpty()) {
            finish()
        }

        // The extras bundle becomes the start destination's arguments, so every navArg key the
        // destinations read must arrive in the launching intent.
        findNavController(R.id.modeFragmentContainer)
            .setGraph(R.navigation.main_graph, params)
    }
}
