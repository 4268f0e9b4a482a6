/*
 * Holds one activity group as a flat set of mutable columns, with linked items stored as lists of
 * TypeId. The entity is filled in two stages: the private attributes and relationships holders are
 * read by setAttributes and setRelationships, which copy their contents into the flat fields.
 * setTime stamps the entity separately. While either holder is null, its set method leaves the
 * constructor values untouched.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.database.DatabaseHelper
import com.dravivan.android.core.common.database.TypeId
import com.dravivan.android.core.common.database.TypeIdDto
import com.dravivan.android.core.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.core.common.networking.jsonapi.RelationshipsInterface
import com.dravivan.android.core.common.networking.jsonapi.TimeInterface
import com.dravivan.android.core.interfaces.RoomModel

/**
 * Every constructor property is a var so the set methods can overwrite it in place; a copy is
 * never made.
 */
data class ActivityGroup(

    var id: String,
    var type: String,
    var name: String,

    var teaser: String?,

    var description: String,
    var primaryColor: String,
    var secondaryColor: String,
    var tertiaryColor: String,
    var enabled: String,
    var privilegeRequirement: String?,
    var firstSessionFree: Boolean,
    var numSessions: Int,
    var isBasics: Boolean,
    var isV1: Boolean,
    var isLocalized: Boolean,
    var isFeatured: Boolean,
    var isNew: Boolean,
    var newDecorationId: String?,
    var featureDecorationId: String?,
    var contentLocale: String,
    var listOrderedActivities: List<TypeId>,
    var listOrderedTechniques: List<TypeId>,
    var listBannerMedia: List<TypeId>,
    var listPatternMedia: List<TypeId>,
    var listAnimationMedia: List<TypeId>,
    var listIconMedia: List<TypeId>,
    var listPrimaryGroupCollection: List<TypeId>,
    var listTileMedia: List<TypeId>,
    var listIntroMedia: List<TypeId>,
    var listPrerequisiteActivityGroup: List<TypeId>,
    var listPrivileges: List<TypeId>,
    var timestamp: Long

) : RoomModel, AttributesInterface, RelationshipsInterface, TimeInterface {

    /**
     * Only read by setAttributes; nothing in this class assigns it, so it remains null unless set
     * from elsewhere.
     */
    private var attributes: Attributes? = null

    /**
     * Only read by setRelationships; while it is null the relationship lists keep the values
     * passed to the constructor.
     */
    private var relationships: Relationships? = null

    override fun setAttributes() {
        // Early exit: with no attributes present, none of the flat fields change.
        val attributes = this.attributes ?: return
        this.apply {
            // Copies field by field; id, type and timestamp are not part of Attributes and are
            // never touched here.
            name = attributes.name
            teaser = attributes.teaser
            description = attributes.description
            primaryColor = attributes.primaryColor
            secondaryColor = attributes.secondaryColor
            tertiaryColor = attributes.tertiaryColor
            enabled = attributes.enabled
            privilegeRequirement = attributes.privilegeRequirement
            firstSessionFree = attributes.firstSessionFree
            numSessions = attributes.numSessions
            isBasics = attributes.isBasics
            isV1 = attributes.isV1
            isLocalized = attributes.isLocalized
            isFeatured = attributes.isFeatured
            isNew = attributes.isNew
            newDecorationId = attributes.newDecorationId
            featureDecorationId = attributes.featureDecorationId
            contentLocale = attributes.contentLocale
        }
    }

    override fun setRelationships() {
        val relationships = this.relationships ?: return
        this.apply {
            // Each relation is optional, so a missing relation passes null data into convertToList
            // rather than skipping the field. The returned list replaces the old one rather than
            // merging with it.
            listOrderedActivities = DatabaseHelper.convertToList(relationships.orderedActivities?.data)
            listOrderedTechniques = DatabaseHelper.convertToList(relationships.orderedTechniques?.data)
            listBannerMedia = DatabaseHelper.convertToList(relationships.bannerMedia?.data)
            listPatternMedia = DatabaseHelper.convertToList(relationships.patternMedia?.data)
            listAnimationMedia = DatabaseHelper.convertToList(relationships.animationMedia?.data)
            listIconMedia = DatabaseHelper.convertToList(relationships.iconMedia?.data)
            listPrimaryGroupCollection = DatabaseHelper.convertToList(relationships.primaryGroupCollection?.data)
            listTileMedia = DatabaseHelper.convertToList(relationships.tileMedia?.data)
            listIntroMedia = DatabaseHelper.convertToList(relationships.introMedia?.data)
            // The converted list for this relation also replaces any earlier value wholesale.
            listPrerequisiteActivityGroup =
                DatabaseHelper.convertToList(relationships.prerequisiteActivityGroup?.data)
            listPrivileges = DatabaseHelper.convertToList(relationships.privileges?.data)
        }
    }

    /**
     * Sets only the timestamp and does not depend on attributes or relationships, so it can be
     * called before or after them.
     */
    override fun setTime(timestamp: Long) {
        this.apply {
            this.timestamp = timestamp
        }
    }

    /**
     * Every property here is non-null, unlike the nullable teaser, privilegeRequirement and
     * decoration ids on the entity. Copying from this class therefore always stores non-null
     * values into those fields.
     */
    data class Attributes(
        val name: String,
        val teaser: String,
        val description: String,
        val primaryColor: String,
        val secondaryColor: String,
        val tertiaryColor: String,
        val enabled: String,
        val privilegeRequirement: String,
        val firstSessionFree: Boolean,
        val numSessions: Int,
        val isBasics: Boolean,
        val isV1: Boolean,
        val isLocalized: Boolean,
        val isFeatured: Boolean,
        val isNew: Boolean,
        val newDecorationId: String,
        val featureDecorationId: String,
        val contentLocale: String
    )

    /**
     * Every relation is nullable, so any of them may be absent, and setRelationships then hands
     * null data to the converter.
     */
    data class Relationships(
        val orderedActivities: TypeIdDto?,
        val orderedTechniques: TypeIdDto?,
        val bannerMedia: TypeIdDto?,
        val patternMedia: TypeIdDto?,
        val animationMedia: TypeIdDto?,
        val iconMedia: TypeIdDto?,
        val primaryGroupCollection: TypeIdDto?,
        val tileMedia: TypeIdDto?,
        val introMedia: TypeIdDto?,
        val prerequisiteActivityGroup: TypeIdDto?,
        val privileges: TypeIdDto?
    )
}
