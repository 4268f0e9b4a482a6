package com.dravivan.android.common.tracking.events.logic.models

import com.dravivan.android.common.tracking.events.logic.ContentScrollFireLogic
import com.dravivan.android.core.common.tracking.events.contracts.ContentContractObject

/**
 * An item whose impression is tracked while it scrolls into view: its id and location, and the
 * content contract it reports with the mode context of the screen.
 */
interface ContentContractInterface {
    val id: String
    val location: String

    fun getContentContractObject(params: ContentScrollFireLogic.DefaultModeParams): ContentContractObject
}
