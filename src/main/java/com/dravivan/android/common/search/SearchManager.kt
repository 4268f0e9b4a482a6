/*
 * Decides through layer experiment flags which search backend is used. Fuzzy search is on only
 * when the V2 endpoint flag is also on.
 */
package com.dravivan.android.common.search

import com.dravivan.android.core.common.experimenter.LayerParameter
import com.dravivan.android.core.common.experimenter.helpers.LayerExperimenter

class SearchManager(private val layerExperimenter: LayerExperimenter) {
    fun useFuzzySearch(): Boolean {
        // If SearchV2Endpoint is off, this returns false no matter what the FuzzySearchEnabled
        // flag says. Only an exact true result counts as on.
        return (useV2Endpoint() && layerExperimenter.getBooleanParameterResult(LayerParameter.FuzzySearchEnabled) == true)
    }

    fun useV2Endpoint(): Boolean {
        return layerExperimenter.getBooleanParameterResult(LayerParameter.SearchV2Endpoint) == true
    }
}
