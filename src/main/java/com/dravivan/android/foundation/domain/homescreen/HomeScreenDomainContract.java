package com.dravivan.android.foundation.domain.homescreen;

import com.dravivan.android.foundation.domain.homescreen.models.HomeScreenSkeletonDataObject;
import com.dravivan.android.foundation.models.BaseModuleDataObject;
import com.dravivan.android.foundation.models.room.Highlight;
import com.dravivan.android.foundation.models.room.UserHighlight;
import com.dravivan.android.foundation.models.room.UserTrigger;

import java.util.List;

import s.f.b;
import s.f.m;
import s.f.r_2;
import s.f.y_2;

public interface HomeScreenDomainContract {

    interface UseCase {

        r_2<HomeScreenSkeletonDataObject> getHomeScreenSkeleton(String appVersion);

        /**
         * Unlike the plain skeleton call, this one also takes the free-content flag; both take the
         * app version.
         */
        r_2<HomeScreenSkeletonDataObject> getHomeScreenSkeletonV3(Boolean isFreeContent, String appVersion);

        m<HomeScreenSkeletonDataObject> getLocalHomeScreenSkeleton();

        r_2<BaseModuleDataObject> getModule(String moduleId, String moduleApiPathVersion);

        m<BaseModuleDataObject> getModuleFromCache(String moduleId);

        m<List<UserTrigger>> getUserTriggers();

        y_2<BaseModuleDataObject> getChallengeModule();

        m<BaseModuleDataObject> getLocalChallengeModule();

        b removeActiveChallenge();

        b joinChallenge(String id);

        void setDeeplinkSlug(String slug);

        String getDeeplinkSlug();

        b syncSessions();

        r_2<List<UserHighlight>> getUserHighlights();

        /**
         * Returns the highlight directly rather than through a stream type, unlike the other
         * lookups here.
         */
        Highlight getHighlight(UserHighlight userHighlight);

    }

}
