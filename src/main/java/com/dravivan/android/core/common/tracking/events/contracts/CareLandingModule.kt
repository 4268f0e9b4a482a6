/*
 * Defines a closed set of singleton tracking modules, each passing a fixed, human-readable name
 * string to the sealed base, so a `when` over CareLandingModule can be exhaustive and every module
 * name is known at compile time.
 */
package com.dravivan.android.core.common.tracking.events.contracts

sealed class CareLandingModule(val name: String) {
    object CareLandingPageHeader :
        CareLandingModule("d2c care header on care landing page")
    object CareLandingPageSupport :
        CareLandingModule("d2c care support on care landing page")
    object CareLandingPageInfo :
        CareLandingModule("d2c care info on care landing page")
    object CareLandingPagePrice :
        CareLandingModule("d2c care price on care landing page")
    object CareLandingPageHelp :
        CareLandingModule("d2c care help on care landing page")
}
