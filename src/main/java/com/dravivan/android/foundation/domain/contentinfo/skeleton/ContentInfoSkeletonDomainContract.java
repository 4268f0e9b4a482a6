package com.dravivan.android.foundation.domain.contentinfo.skeleton;

import com.dravivan.android.foundation.models.room.Obstacle;
import com.dravivan.android.foundation.models.room.Sleepcast;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Contract for the domain of the content info skeleton.
 */
public interface ContentInfoSkeletonDomainContract {

    /**
     * isSubscriber and fetchVideoUrl return plain values at call time; the other methods hand back
     * wrapped results.
     */
    interface UseCase {

        Observable<Obstacle> fetchObstacleData(String id);

        /**
         * The id is an activity group id; the result is the id of that group's first activity.
         */
        Observable<String> fetchOneOffData(String id);
        /**
         * Returns an object with the skeleton and its module descriptors.
         *
         * @return returns an object with the skeleton data
         */
        Observable<SkeletonDataObject> fetchSkeletonDataObject(String id, String oneOffId);

        String fetchVideoUrl(String animUrl);

        Single<Sleepcast> getSleepcast(String sleepcastId);

        boolean isSubscriber();

        Completable resetCourse(String id);
    }
}
