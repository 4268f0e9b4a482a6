/*
 * Builds a content event for animation content by mapping player metadata, an optional content
 * activity group and caller values onto ContentContractObject parameters; it adds no tracking
 * entries of its own.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.player.models.PlayerMetadata

/**
 * Every player metadata read is null-safe, so a null playerMetadata leaves those parameters null.
 * A null group leaves journeyId, totalCount and activityGroupContentName null; totalCount is the
 * ordered activity count as text, e.g. "5". The mediaId argument goes to hsEventId, while mediaID
 * and appContentName both read the same metadata property. uniqueContentSessionId is called once
 * per object.
 */
class AnimationContentContractObject(
    val contentName: String?,
    val mediaId: String? = null,
    val playerMetadata: PlayerMetadata?,
    val activityGroup: ContentActivityGroup? = null,
    val language: String,
    val contentTags: String? = null,
    val contentSlug: String? = null
) : ContentContractObject(
    contentId = playerMetadata?.k,
    mediaID = playerMetadata?.h,
    featuredContentName = contentName,
    contentSessionId = uniqueContentSessionId(),
    contentType = playerMetadata?.d(),
    journeyId = activityGroup?.id?.toString(),
    totalCount = activityGroup?.orderedActivities?.size?.toString(),
    activityGroupContentName = activityGroup?.i18nSourceName,
    language = language,
    hsEventId = mediaId,
    slug = playerMetadata?.l,
    authorId = playerMetadata?.b,
    author = playerMetadata?.c,
    contentDuration = playerMetadata?.j,
    contentCategory = playerMetadata?.g,
    sectionId = playerMetadata?.e,
    section = playerMetadata?.f,
    appContentName = playerMetadata?.h,
    contentTags = contentTags,
    enrolledContentSlug = contentSlug
)
