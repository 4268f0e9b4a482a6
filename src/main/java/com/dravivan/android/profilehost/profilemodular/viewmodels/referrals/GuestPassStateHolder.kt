/*
 * Holds the current guest pass card state through ViewStateHolder, starting from
 * HideGuestPassCard.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.referrals

import com.dravivan.android.core.common.base.ViewStateHolder

internal class GuestPassStateHolder : ViewStateHolder<GuestPassState>(GuestPassState.HideGuestPassCard)
