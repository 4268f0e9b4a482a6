/*
 * Assembles an EdhsBanner from a stored banner and its related activity group and variation rows.
 * The group goes to the injected ContentActivityGroupMapper and each variation goes to
 * ContentActivityMapper.
 */
package com.dravivan.android.common.content.mapper

import com.dravivan.android.mode.modules.edhs.data.EdhsBanner
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDb

class EdhsBannerMapper(
    private val activityGroupMapper: ContentActivityGroupMapper,
    private val contentActivityMapper: ContentActivityMapper,
) {
    fun toDomainObject(edhsBannerDb: EdhsBannerDb): EdhsBanner {
        return EdhsBanner(
            id = edhsBannerDb.body.id,
            date = edhsBannerDb.body.date,
            activityId = edhsBannerDb.body.activityId,
            activityName = edhsBannerDb.body.activityName,
            activityGroup = activityGroupMapper.toDomainObject(edhsBannerDb.activityGroup),
            activityVariations = edhsBannerDb.activityVariations.sortedBy { it.ordinalNumber }.map {
                // The variations are sorted by ordinalNumber on the Db rows before mapping, so the
                // banner's list is already in ascending ordinal order.
                contentActivityMapper.toDomainObject(it)
            },
        )
    }
}
