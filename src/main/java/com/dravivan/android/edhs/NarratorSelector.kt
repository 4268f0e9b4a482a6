/*
 * Picks a narrator from the EDHS info: the one whose id equals the user's default narrator is
 * loaded directly, and when none matches, narrator selection opens with the full list.
 */
package com.dravivan.android.edhs

import com.dravivan.android.common.content.domain.NarratorsEdhsInfo
import unnamed.EdhsContentData

class NarratorSelector(val helper: EdhsContentHelperImpl,
                       val edhsData: EdhsContentData) : (NarratorsEdhsInfo) -> Unit {
    override fun invoke(
        edhsNarrators: NarratorsEdhsInfo
    ) {
        edhsNarrators.narrators.find { it.id == helper.userRepository.getDefaultNarrator()
        }?.let { narrator ->
            helper.loadNarratorEdhs(edhsData, narrator.id.toString())
        } ?: helper.router.openNarratorSelection(edhsNarrators.narrators, edhsData)
    }
}
