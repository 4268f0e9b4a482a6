/*
 * Turns one parsed session timeline (a numeric content id, a slug and its interface descriptors)
 * into a SingleLevelSessionTimeline. Before converting, it stamps the session's id onto every
 * descriptor, so each domain descriptor knows which session it belongs to.
 */
package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.primavista.model.SingleLevelSessionTimeline
import com.dravivan.android.common.content.primavista.network.InterfaceDescriptorNetwork
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

data class SingleLevelSessionTimelineNetwork(
    @SerializedName("contentId")
    val contentId: Int,

    @SerializedName("slug")
    val slug: String,

    @SerializedName("interfaces")
    val interfaces: List<InterfaceDescriptorNetwork>
) : DomainMapper<SingleLevelSessionTimeline> {

    override fun toDomainObject(): SingleLevelSessionTimeline {
        // Each interface descriptor is tagged with this session's content id
        val interfacesDescriptor = this.interfaces.map {
            // The id is stored on the descriptor as text, so 42 becomes "42". copy builds a new
            // descriptor, so the parsed list is left as it was.
            it.copy(contentId = this.contentId.toString()).toDomainObject()
        }
        // The id and slug pass through unchanged.
        return SingleLevelSessionTimeline(this.contentId, this.slug, interfacesDescriptor)
    }
}
