/*
 * Holds whether the family plan section is shown, as one immutable flag.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan

data class FamilyPlanState(
    val isVisible: Boolean
)
