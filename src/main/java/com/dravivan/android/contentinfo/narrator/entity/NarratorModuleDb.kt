/*
 * Immutable entity pairing a narrator module body with the list of narrators it holds.
 */
package com.dravivan.android.contentinfo.narrator.entity

import com.dravivan.android.core.common.content.primavista.InterfaceEntity

data class NarratorModuleDb(
    val body: NarratorModuleBodyDb,
    val narrators: List<NarratorDb>
) : InterfaceEntity
