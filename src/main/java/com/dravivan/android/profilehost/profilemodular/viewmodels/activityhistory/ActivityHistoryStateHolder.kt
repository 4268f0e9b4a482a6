/*
 * Holds the section state, starting as Loading with blank placeholder rows.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory

import com.dravivan.android.core.common.base.ViewStateHolder

class ActivityHistoryStateHolder : ViewStateHolder<ActivityHistoryState>(ActivityHistoryState.Loading())
