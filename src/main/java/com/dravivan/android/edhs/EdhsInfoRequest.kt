package com.dravivan.android.edhs

import com.dravivan.android.mode.modules.edhs.data.EdhsBanner

class EdhsInfoRequest(val helper: EdhsContentHelperImpl) : (EdhsBanner) -> Any {
    override fun invoke(banner: EdhsBanner): Any {
        // The banner is turned into its database form for the info lookup.
        return helper.contentRepository.getEdhsInfo(banner.toDatabaseObject())
    }
}
