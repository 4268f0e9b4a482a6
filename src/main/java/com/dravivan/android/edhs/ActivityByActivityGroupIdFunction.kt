/*
 * Fetches a content activity by its id through the content repository, passing the narrator id,
 * possibly null, as author id.
 */
package com.dravivan.android.edhs

import com.dravivan.android.common.content.domain.ContentActivity
import io.reactivex.Single

class ActivityByActivityGroupIdFunction(val helper: EdhsContentHelperImpl, val narratorId: String?) : (Int) -> Single<ContentActivity> {
    override fun invoke(activityId: Int): Single<ContentActivity> {
        return helper.contentRepository.getActivity(activityId, authorId = narratorId)
    }
}
