/*
 * Turns a banner into its database form and asks the content repository for the narrators' EDHS
 * info.
 */
package com.dravivan.android.edhs

import com.dravivan.android.mode.modules.edhs.data.EdhsBanner
import com.dravivan.android.common.content.domain.NarratorsEdhsInfo
import io.reactivex.Single

class EdhsInfoRequest(val helper: EdhsContentHelperImpl) : (EdhsBanner) -> Single<NarratorsEdhsInfo> {
    override fun invoke(banner: EdhsBanner): Single<NarratorsEdhsInfo> {
        return helper.contentRepository.getEdhsInfo(banner.toDatabaseObject())
    }
}
