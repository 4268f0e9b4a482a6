package com.dravivan.android.common.share

/**
 * A saved share action as the community API answers it: the caption, the short link and the
 * shareable image that the server made for it.
 */
data class UserShareActionNetwork(val data: Data) {
    data class Data(val attributes: Attributes?, val relationships: Relationships?)
    data class Attributes(val caption: String?, val shortUrl: String?)
    data class Relationships(val shareableImage: ShareableImage?)
    data class ShareableImage(val data: List<TypeId>?)
    data class TypeId(val id: String, val type: String?)

    /** Only the first linked image is used. */
    val shareableImageId: String? get() = data.relationships?.shareableImage?.data?.firstOrNull()?.id
}
