/*
 * Holds the stats section view state, starting in Loading with placeholder data.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.stats

import com.dravivan.android.core.common.base.ViewStateHolder

internal class ProfileStatsStateHolder :
    ViewStateHolder<ProfileStatsSectionViewState>(ProfileStatsSectionViewState.Loading())
