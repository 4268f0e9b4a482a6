/*
 * Holds one content item's skeleton: its type, ids, subscriber flag, animation media id and module
 * descriptor references. JSON:API attribute and relationship blocks sit in private fields.
 * setAttributes and setRelationships copy those blocks into the public vars, so each var keeps its
 * constructor value until the matching call runs with a non-null block. The nested ContentType
 * enum parses type names and maps them onto the shared core content type.
 */
package com.dravivan.android.contentinfo.room.entity

import android.os.Parcelable

import com.dravivan.android.core.common.database.DatabaseHelper
import com.dravivan.android.core.common.database.TypeId
import com.dravivan.android.core.common.database.TypeIdDto
import com.dravivan.android.core.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.core.common.networking.jsonapi.RelationshipsInterface
import com.dravivan.android.core.interfaces.RoomModel

import kotlinx.parcelize.Parcelize

data class ContentInfoSkeletonDb (
    var id: String,
    var type: String,
    var contentType: ContentType?,
    var contentId: String,
    var entityId: String,
    var isSubscriberContent: Boolean,
    var animationMediaId: String,
    var contentInfoModuleDescriptorList: List<TypeId>
) : RoomModel, AttributesInterface, RelationshipsInterface {

    /**
     * Source for setAttributes; while it is null, that call changes nothing.
     */
    private var attributes: ContentInfoSkeletonDb.Attributes? = null

    private var relationships: Relationships? = null

    data class Attributes(
        val contentType: ContentType,
        val contentId: String,
        val entityId: String,
        val animationMediaId: String,
        val subscriberContent: Boolean
    )

    override fun setAttributes() {
        attributes?.let {
            this.contentType = it.contentType
            this.contentId = it.contentId
            this.entityId = it.entityId
            this.animationMediaId = it.animationMediaId
            // The source flag is named subscriberContent and lands in isSubscriberContent.
            this.isSubscriberContent = it.subscriberContent
        }
    }

    data class Relationships(
        val contentInfoModuleDescriptor: TypeIdDto?
    )

    override fun setRelationships() {
        relationships?.let {
            // Replaces the whole list with the descriptor data converted by DatabaseHelper; a
            // missing descriptor passes null data to the converter.
            contentInfoModuleDescriptorList = DatabaseHelper.convertToList(it.contentInfoModuleDescriptor?.data)
        }
    }

    /**
     * Parcelable so a content type can travel in bundles and intents.
     */
    @Parcelize
    enum class ContentType : Parcelable {
        ANIMATION,
        COLLECTION,
        COURSE,
        COURSE_ACTIVITY,
        EDHS,
        GROUP_MEDITATION,
        ONEOFF,
        PLAYLIST,
        SLEEPCAST,
        WAKEUP;

        companion object {
            /**
             * Exact, case-sensitive match on the constant name: "SLEEPCAST" gives SLEEPCAST, while
             * "sleepcast" or an unknown name gives null.
             */
            fun getType(value: String): ContentType? {
                for (contents in values()) {
                    if (contents.name == value) {
                        return contents
                    }
                }
                return null
            }

            /**
             * Maps onto the core enum by matching name. COLLECTION has no branch, so it and null
             * both fall to UNKNOWN; for example, toContentType(getType("x")) returns UNKNOWN.
             */
            fun toContentType(contentType: ContentType?): com.dravivan.android.core.common.content.mapper.ContentType {
                return when (contentType) {
                    ANIMATION -> com.dravivan.android.core.common.content.mapper.ContentType.ANIMATION
                    COURSE -> com.dravivan.android.core.common.content.mapper.ContentType.COURSE
                    COURSE_ACTIVITY -> com.dravivan.android.core.common.content.mapper.ContentType.COURSE_ACTIVITY
                    EDHS -> com.dravivan.android.core.common.content.mapper.ContentType.EDHS
                    GROUP_MEDITATION -> com.dravivan.android.core.common.content.mapper.ContentType.GROUP_MEDITATION
                    ONEOFF -> com.dravivan.android.core.common.content.mapper.ContentType.ONEOFF
                    PLAYLIST -> com.dravivan.android.core.common.content.mapper.ContentType.PLAYLIST
                    SLEEPCAST -> com.dravivan.android.core.common.content.mapper.ContentType.SLEEPCAST
                    WAKEUP -> com.dravivan.android.core.common.content.mapper.ContentType.WAKEUP
                    else -> com.dravivan.android.core.common.content.mapper.ContentType.UNKNOWN
                }
            }
        }
    }
}
