/*
 * Holds the care landing screen's state, starting from the given first state.
 */
package com.dravivan.android.feature.care.landing

import com.dravivan.android.core.common.base.ViewStateHolder

class CareLandingStateHolder(initialState: CareLandingState) : ViewStateHolder<CareLandingState>(initialState)
