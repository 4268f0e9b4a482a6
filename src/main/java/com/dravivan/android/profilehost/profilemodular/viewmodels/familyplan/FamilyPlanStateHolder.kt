/*
 * Supplies the family plan view state, starting hidden until access is confirmed.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan

import com.dravivan.android.core.common.base.ViewStateHolder

class FamilyPlanStateHolder : ViewStateHolder<FamilyPlanState>(FamilyPlanState(isVisible = false))
