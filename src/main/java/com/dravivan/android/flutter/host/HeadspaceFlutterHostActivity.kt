/*
 * Hosts one HeadspaceFlutterFragment, added into its container on first creation, and gives the
 * generic base its layout and view-model class through the two overridden properties.
 */
package com.dravivan.android.flutter.host

import android.os.Bundle
import androidx.fragment.app.commit
import com.dravivan.android.R
import com.dravivan.android.flutter.HeadspaceFlutterFragment
import com.dravivan.android.core.common.base.BaseActivity
import com.dravivan.android.databinding.ActivityHeadspaceFlutterHostBinding

class HeadspaceFlutterHostActivity : Hilt_HeadspaceFlutterHostActivity<HeadspaceFlutterHostViewModel, ActivityHeadspaceFlutterHostBinding>() {

    override val layoutResId: Int
        get() = R.layout.activity_headspace_flutter_host

    override val viewModelClass: Class<HeadspaceFlutterHostViewModel>
        get() = HeadspaceFlutterHostViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the earlier fragment and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.headspaceFlutterContainerFragment, HeadspaceFlutterFragment())
            }
        }
    }

}
