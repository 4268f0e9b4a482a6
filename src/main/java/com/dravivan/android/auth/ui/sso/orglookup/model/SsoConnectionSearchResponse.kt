/*
 * Serializable search response body mapped into the domain organization holder.
 */
package com.dravivan.android.auth.ui.sso.orglookup.model

import com.dravivan.android.core.common.base.mapper.DomainMapper

import kotlinx.serialization.Serializable

@Serializable
data class SsoConnectionSearchResponse(
    val orgNames: List<String>,
): DomainMapper<SsoConnectionOrganizations> {
    /**
     * Reuses the list as is, so an empty search gives empty orgNames.
     */
    override fun toDomainObject() = SsoConnectionOrganizations(orgNames = orgNames)

}
