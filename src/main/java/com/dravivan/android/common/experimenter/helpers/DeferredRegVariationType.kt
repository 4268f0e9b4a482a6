/*
 * Defines the four deferred-registration variations as sealed singletons, each bundling the screen
 * to report for the signup view and the event names for free trial start, content start and
 * sign-up success. Because the class is sealed, a when over these types can be exhaustive without
 * an else branch.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.tracking.events.EventName
import com.dravivan.android.common.tracking.events.Screen

/**
 * Subclasses pass arguments by position: screen, then free-trial, content-start and registration
 * events; all three events share the EventName type, so a swapped order would still compile.
 */
sealed class DeferredRegVariationType(
    val signupScreenView: Screen,
    val freeTrialStartEvent: EventName,
    val contentStartEvent: EventName,
    val registrationEvent: EventName
) {
    /**
     * DeferredRegVariation returns this object when the experiment value is the string control.
     */
    object Control :
        DeferredRegVariationType(
            Screen.DeferredRegControl,
            EventName.DeferredRegFreeTrialStartControl,
            EventName.DeferredRegContentStartControl,
            EventName.DeferredRegSignUpSuccessControl
        )
    object Variation1 :
        DeferredRegVariationType(
            Screen.DeferredRegVariation1,
            EventName.DeferredRegFreeTrialStartVariation1,
            EventName.DeferredRegContentStartVariation1,
            EventName.DeferredRegSignUpSuccessVariation1
        )
    object Variation2 :
        DeferredRegVariationType(
            Screen.DeferredRegVariation2,
            EventName.DeferredRegFreeTrialStartVariation2,
            EventName.DeferredRegContentStartVariation2,
            EventName.DeferredRegSignUpSuccessVariation2
        )
    object Variation3 :
        DeferredRegVariationType(
            Screen.DeferredRegVariation3,
            EventName.DeferredRegFreeTrialStartVariation3,
            EventName.DeferredRegContentStartVariation3,
            EventName.DeferredRegSignUpSuccessVariation3
        )
}
