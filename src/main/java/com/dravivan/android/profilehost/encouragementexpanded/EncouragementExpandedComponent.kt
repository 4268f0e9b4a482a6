/*
 * Dagger component contract that injects view-scoped dependencies into
 * EncouragementExpandedActivity.
 */
package com.dravivan.android.profilehost.encouragementexpanded

import com.dravivan.android.common.di.ViewScope

@ViewScope
interface EncouragementExpandedComponent {
    fun inject(activity: EncouragementExpandedActivity)
}
