package com.dravivan.android.edhs

import com.dravivan.android.mode.modules.edhs.data.EdhsBanner
import com.dravivan.android.common.content.domain.ContentActivity
import io.reactivex.Single

//Finds the first content activity from the banner and maps it as a pair
class NarratorBannerLookup(val helper: EdhsContentHelperImpl, val narratorId: String?) : (EdhsBanner) -> Single<Pair<EdhsBanner, ContentActivity>> {
    override fun invoke(banner: EdhsBanner): Single<Pair<EdhsBanner, ContentActivity>> {
        // The ordered activity only supplies an id; the activity is then fetched for this narrator
        // before it is paired with the banner.
        return helper.contentRepository.getFirstOrderedActivity(banner.activityGroup.id, null)
                .map(ActivityIdGetter)
                .flatMap(ActivityByActivityGroupIdFunction(helper, narratorId))
                .map(EdhsBannerActivityPair(banner))
    }
}
