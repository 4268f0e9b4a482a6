/*
 * Builds a tracking contract for an SSO connection lookup, putting the lookup type and search term
 * into trackingMap.
 */
package com.dravivan.android.core.common.tracking.events.contracts

class SSOConnectionLookupContractObject(lookupType: String? = null, lookupSearchTerm: String? = null) : ContractObject(){
    init {
        // A null argument leaves its key out of the map rather than storing null.
        lookupType?.let { trackingMap[LOOKUP_TYPE] = it }
        lookupSearchTerm?.let { trackingMap[LOOKUP_SEARCH_TERM] = it }
    }

    companion object {
        const val LOOKUP_TYPE = "lookup_type"
        const val LOOKUP_SEARCH_TERM = "lookup_search_term"
    }
}
