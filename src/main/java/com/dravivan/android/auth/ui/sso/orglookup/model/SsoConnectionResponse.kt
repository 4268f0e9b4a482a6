/*
 * Serializable body of a single connection lookup whose domain form is just its connection name
 * string.
 */
package com.dravivan.android.auth.ui.sso.orglookup.model

import com.dravivan.android.core.common.base.mapper.DomainMapper

import kotlinx.serialization.Serializable

@Serializable
data class SsoConnectionResponse(
    val connectionName: String
): DomainMapper<String> {
    override fun toDomainObject(): String {
        return connectionName
    }

}
