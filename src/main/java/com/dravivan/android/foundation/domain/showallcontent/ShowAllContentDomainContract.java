/*
 * Declares fetching one home-screen module's data, by section id and source tag, as a Single
 * result.
 */
package com.dravivan.android.foundation.domain.showallcontent;

import com.dravivan.android.foundation.domain.common.ContentModuleDataObject;

import io.reactivex.Single;

public class ShowAllContentDomainContract {
    public interface UseCase{
        Single<ContentModuleDataObject> getHomeScreenModuleData(String sectionId, String sourceTag);
    }
}
