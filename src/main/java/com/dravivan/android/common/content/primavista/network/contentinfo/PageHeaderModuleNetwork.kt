/*
 * Holds a page header module as parsed from the network and maps it to the domain header module,
 * filling missing optional values with defaults.
 */
package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.primavista.model.ContentInfoHeaderModule
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork

data class PageHeaderModuleNetwork(
    val id: String,
    val slug: String?,
    val contentId: Int,
    val headerImageId: Int,
    val durationRange: String,
    val title: String,
    val i18nSrcTitle: String,
    val contentType: String,
    val contentTypeDisplayValue: String,
    val trackingName: String,
    val subtitle: String?,
    val description: String,
    val teaser: String,
    val shareable: Boolean?,
    val parentContainer: ParentContainerNetwork?
) : InterfaceNetwork {
    /**
     * Arguments are positional, so their order must match the domain constructor; the second is
     * always an empty string, numeric ids become text, and a null subtitle or slug becomes empty
     * while a null shareable becomes false.
     */
    override fun toDomainObject() = ContentInfoHeaderModule(
        id,
        "",
        title,
        i18nSrcTitle,
        trackingName,
        headerImageId.toString(),
        contentType,
        contentId.toString(),
        subtitle.orEmpty(),
        durationRange,
        description,
        shareable ?: false,
        slug.orEmpty(),
        parentContainer?.toDomainObject()
    )
}
