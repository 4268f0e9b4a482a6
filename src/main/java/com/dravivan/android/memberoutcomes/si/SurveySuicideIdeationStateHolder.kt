/*
 * Holds the suicide-ideation screen's view state, starting in its default loading state.
 */
package com.dravivan.android.memberoutcomes.si

import com.dravivan.android.core.common.base.ViewStateHolder

class SurveySuicideIdeationStateHolder : ViewStateHolder<SurveySuicideIdeationViewState>(SurveySuicideIdeationViewState())
