/*
 * Wraps one single-level session component, built with its no-argument constructor by default.
 */
package com.dravivan.android.contentinfo

import com.dravivan.android.contentinfo.sessiontimeline.singlelevel.SingleLevelSessionsComponent

data class SingleLevelSessionsModel(
    val singleLevelSessionsComponent: SingleLevelSessionsComponent = SingleLevelSessionsComponent()
)
