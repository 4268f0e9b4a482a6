/*
 * Hosts the community screens: once the view loads, it switches to full-screen mode and installs
 * the community navigation graph in the graphFragment host, with the launching intent's extras as
 * start arguments.
 */
package com.dravivan.android.community

import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.common.extensions.findNavController
import com.dravivan.android.core.common.extensions.enableFullScreenMode
import com.dravivan.android.databinding.ActivityCommunityBinding
import com.dravivan.android.core.common.base.BaseActivity

class CommunityActivity : Hilt_CommunityActivity<CommunityActivityViewModel, ActivityCommunityBinding>() {

    override val layoutResId: Int = R.layout.activity_community

    override val viewModelClass: Class<CommunityActivityViewModel> = CommunityActivityViewModel::class.java

    override fun onViewLoad(bundle: Bundle?) {
        enableFullScreenMode()
        // Null extras leave the start destination with no arguments.
        findNavController(R.id.graphFragment).setGraph(R.navigation.community_graph, intent?.extras)
    }
}
