/*
 * Fallback for a failed EDHS info fetch: ignores the error and loads content without a narrator.
 */
package com.dravivan.android.edhs

import unnamed.EdhsContentData

class EdhsInfoErrorHandler(val helper: EdhsContentHelperImpl, val edhsData: EdhsContentData) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        helper.loadNarratorEdhs(edhsData, null)
    }
}
