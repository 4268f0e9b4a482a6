package com.dravivan.android.foundation.domain.showallcontent;

import com.dravivan.android.foundation.domain.common.ContentModuleDataObject;

import s.f.y_2;

public class ShowAllContentDomainContract {
    public interface UseCase{
        /**
         * Loads one section's module data. sourceTag is forwarded with the request.
         */
        y_2<ContentModuleDataObject> getHomeScreenModuleData(String sectionId, String sourceTag);
    }
}
