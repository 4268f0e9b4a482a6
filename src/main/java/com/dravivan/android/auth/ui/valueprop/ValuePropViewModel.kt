/*
 * Backs the value-prop carousel. Each page selection is tracked as a carousel impression with its
 * position. The two buttons track their tap and then navigate by destination id to sign-up or
 * login.
 */
package com.dravivan.android.auth.ui.valueprop

import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.user.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The value-prop carousel: it tracks each page that shows and leads on to sign-up or login.
 */
@HiltViewModel
class ValuePropViewModel @Inject constructor(
    val state: ValuePropState,
    mindfulTracker: MindfulTracker,
    private val experimenterManager: ExperimenterManager,
    private val userRepository: UserRepository
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen.ValueProp get() = Screen.ValueProp

    fun onPageSelected(position: Int) {
        // This fires on every selection, so swiping back to a page tracks it again; the position
        // is passed through unchanged.
        trackActivityImpression(contentPosition = position, eventName = EventName.ValuePropsCarouselImpression)
    }

    fun onSignUpClick() {
        // Sign-up is tracked with a literal text label, while login below uses the fixed Login
        // label.
        trackActivityCta(ctaLabel = CtaLabel.DynamicLabel("sign up"))
        navigateWithId(R.id.signUpFragment)
    }

    fun onLoginClick() {
        trackActivityCta(ctaLabel = CtaLabel.Login)
        navigateWithId(R.id.loginFragment)
    }
}
