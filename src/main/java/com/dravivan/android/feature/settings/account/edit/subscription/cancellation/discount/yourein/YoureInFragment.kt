/*
 * Confirms a taken discount and sends the user back into the app through splash navigation. Its
 * base class injects the navigation dependency when the fragment attaches, and the button and
 * system back both go through one exit path.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein

import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.interfaces.splash.SplashNavigation
import com.dravivan.android.databinding.FragmentYoureInBinding
import javax.inject.Inject

/**
 * The "you're in" screen that confirms the taken discount; its button, like back, goes back into
 * the app from splash.
 */
class YoureInFragment : Hilt_YoureInFragment<YoureInViewModel, FragmentYoureInBinding>() {

    /**
     * Set by inject() during onAttach; because it is lateinit, reading it before then throws.
     */
    @Inject
    lateinit var splashNavigation: SplashNavigation

    override val viewModelClass = YoureInViewModel::class.java
    override val layoutResId = R.layout.fragment_youre_in

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewBinding.youreInButton.setOnClickListener { returnToApp() }
        handleBackButton { returnToApp() }
    }

    private fun returnToApp() {
        // If context is null, for example once detached, a late tap or back press does nothing.
        context?.let { splashNavigation.navigateToSplash(it) }
    }
}
