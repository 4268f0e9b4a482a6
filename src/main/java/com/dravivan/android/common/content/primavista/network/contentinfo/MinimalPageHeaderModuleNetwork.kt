package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.primavista.model.ContentInfoMinimalHeaderModule
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork

/**
 * contentId arrives as an Int and leaves as a String, so 42 becomes "42".
 */
data class MinimalPageHeaderModuleNetwork(
    val id: String,
    val slug: String?,
    val title: String,
    val i18nSrcTitle: String,
    val contentType: String,
    val contentId: Int
) : InterfaceNetwork {

    // The second argument is always passed as an empty string, not the slug.
    override fun toDomainObject() = ContentInfoMinimalHeaderModule(
        id,
        "",
        title,
        i18nSrcTitle,
        contentType,
        contentId.toString()
    )
}
