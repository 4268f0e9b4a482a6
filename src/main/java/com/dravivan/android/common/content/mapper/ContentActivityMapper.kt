/*
 * Builds ContentActivity domain objects from a stored activity and its variation and card rows.
 * The activity overload sends each child through the matching overload. It then sorts the children
 * by ordinalNumber, so the domain lists come out ordered whatever order the database returns.
 */
package com.dravivan.android.common.content.mapper

import com.dravivan.android.core.database.content.entity.ContentActivityCardDb
import com.dravivan.android.core.database.content.entity.ContentActivityDb
import com.dravivan.android.core.database.content.entity.ContentActivityVariationDb
import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.common.content.domain.ContentActivityCard
import com.dravivan.android.common.content.domain.ContentActivityVariation

class ContentActivityMapper {
    /**
     * Rows with ordinals 2, 0, 1 come out as 0, 1, 2. sortedBy is stable, so rows with equal
     * ordinals keep their input order. format goes through enum valueOf, which throws on a name
     * that is not in ContentFormat.
     */
    fun toDomainObject(from: ContentActivityDb): ContentActivity {
        return ContentActivity(
            id = from.body.id,
            primaryActivityGroupId = from.body.primaryActivityGroupId,
            format = ContentActivity.ContentFormat.valueOf(from.body.format),
            name = from.body.name,
            slug = from.body.slug,
            variations = from.activityVariations.map { toDomainObject(it) }.sortedBy { it.ordinalNumber },
            cards = from.activityCards.map { toDomainObject(it) }.sortedBy { it.ordinalNumber },
        )
    }

    fun toDomainObject(from: ContentActivityVariationDb): ContentActivityVariation {
        // Arguments are passed by position, so their order must match the ContentActivityVariation
        // constructor's parameter order.
        return ContentActivityVariation(
            from.id,
            from.activityId,
            from.mediaItemId,
            from.filename,
            from.locale,
            from.duration,
            from.ordinalNumber,
            from.authorId,
            from.authorName,
        )
    }

    fun toDomainObject(from: ContentActivityCardDb): ContentActivityCard {
        // Arguments are passed by position here as well. The raw cardType is converted through
        // CardType.toCardType before it is stored.
        return ContentActivityCard(
            from.id,
            from.activityId,
            from.ordinalNumber,
            ContentActivityCard.CardType.toCardType(from.cardType),
            from.imageMediaId,
            from.videoMediaId,
            from.title,
            from.text,
        )
    }
}
