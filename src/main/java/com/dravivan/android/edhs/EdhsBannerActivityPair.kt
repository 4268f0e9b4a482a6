/*
 * Mapping step that attaches the banner captured at construction to each loaded activity, pairing
 * them for the clickthrough handler.
 */
package com.dravivan.android.edhs

import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.mode.modules.edhs.data.EdhsBanner

class EdhsBannerActivityPair(val edhsBanner: EdhsBanner) : (ContentActivity) -> (Pair<EdhsBanner, ContentActivity>) {
    override fun invoke(activity: ContentActivity): Pair<EdhsBanner, ContentActivity> {
        return edhsBanner to activity
    }
}
