/*
 * Passes its layout resource and view model class to the base fragment, and injects itself through
 * a do-not-disturb subcomponent built from the app-wide component.
 */
package com.dravivan.android.settingshost.settings.notifications.donotdisturb

import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.common.base.BaseFragment
import unnamed.DoNotDisturbBinding

class DoNotDisturbFragment : BaseFragment<DoNotDisturbViewModel, DoNotDisturbBinding>() {

    override val layoutResId = R.layout.fragment_do_not_disturb
    override val viewModelClass = DoNotDisturbViewModel::class.java

    /**
     * Builds a new subcomponent on every call instead of reusing one.
     */
    override fun createComponent() {
        App.getApp()
            .component
            .createDoNotDisturbSubComponent()
            .inject(this)
    }
}
