/*
 * Wraps the list of multi-level session components, which is empty by default.
 */
package com.dravivan.android.contentinfo

import com.dravivan.android.contentinfo.sessiontimeline.multilevel.MultiLevelSessionsComponent

data class MultiLevelSessionsModel(
    val multiLevelSessionsComponents: List<MultiLevelSessionsComponent> = emptyList()
)
