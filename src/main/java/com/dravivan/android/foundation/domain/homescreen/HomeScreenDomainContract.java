/*
 * Declares the domain-layer operations the home screen relies on: loading the screen skeleton
 * remotely or locally, fetching modules, reading, joining or removing the active challenge,
 * keeping a deep-link slug, syncing sessions, and reading user triggers and highlights. Each
 * return type tells callers how many results to expect: Observable for a stream, Single for one
 * value, Maybe for zero or one, and Completable for none.
 */
package com.dravivan.android.foundation.domain.homescreen;

import com.dravivan.android.foundation.domain.homescreen.models.HomeScreenSkeletonDataObject;
import com.dravivan.android.foundation.models.BaseModuleDataObject;
import com.dravivan.android.foundation.models.room.Highlight;
import com.dravivan.android.foundation.models.room.UserHighlight;
import com.dravivan.android.foundation.models.room.UserTrigger;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface HomeScreenDomainContract {

    interface UseCase {

        Observable<HomeScreenSkeletonDataObject> getHomeScreenSkeleton(String appVersion);

        Observable<HomeScreenSkeletonDataObject> getHomeScreenSkeletonV3(Boolean isFreeContent, String appVersion);

        Maybe<HomeScreenSkeletonDataObject> getLocalHomeScreenSkeleton();

        Observable<BaseModuleDataObject> getModule(String moduleId, String moduleApiPathVersion);

        Maybe<BaseModuleDataObject> getModuleFromCache(String moduleId);

        Maybe<List<UserTrigger>> getUserTriggers();

        Single<BaseModuleDataObject> getChallengeModule();

        Maybe<BaseModuleDataObject> getLocalChallengeModule();

        Completable removeActiveChallenge();

        Completable joinChallenge(String id);

        void setDeeplinkSlug(String slug);

        String getDeeplinkSlug();

        Completable syncSessions();

        Observable<List<UserHighlight>> getUserHighlights();

        /**
         * Unlike the other members, this lookup is synchronous and returns the Highlight directly.
         */
        Highlight getHighlight(UserHighlight userHighlight);

    }

}
