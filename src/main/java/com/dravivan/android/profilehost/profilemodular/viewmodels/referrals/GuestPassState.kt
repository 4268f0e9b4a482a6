/*
 * A sealed set of two card states, shown or hidden, so a when over them can be exhaustive.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.referrals

sealed interface GuestPassState {
    object ShowGuestPassCard : GuestPassState
    object HideGuestPassCard : GuestPassState
}
