package com.dravivan.android.foundation.domain.contentinfo.skeleton;

import com.dravivan.android.foundation.models.room.Obstacle;
import com.dravivan.android.foundation.models.room.Sleepcast;

import s.f.b;
import s.f.r_2;
import s.f.y_2;

/**
 * Contract for the domain of the content info skeleton.
 */
public interface ContentInfoSkeletonDomainContract {

    /**
     * isSubscriber and fetchVideoUrl return plain values at call time; the other methods hand back
     * wrapped results.
     */
    interface UseCase {

        r_2<Obstacle> fetchObstacleData(String id);

        /**
         * The id is an activity group id; the result is the id of that group's first activity.
         */
        r_2<String> fetchOneOffData(String id);
        /**
         * Returns an object with the skeleton and its module descriptors.
         *
         * @return returns an object with the skeleton data
         */
        r_2<SkeletonDataObject> fetchSkeletonDataObject(String id, String oneOffId);

        String fetchVideoUrl(String animUrl);

        y_2<Sleepcast> getSleepcast(String sleepcastId);

        boolean isSubscriber();

        b resetCourse(String id);
    }
}
