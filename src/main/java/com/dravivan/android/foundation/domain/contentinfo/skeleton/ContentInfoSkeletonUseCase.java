/*
 * Builds the data the content info screen needs by delegating to the content and user
 * repositories, the connection interface and MediaUtils, which are all set once in the
 * constructor. The main path starts in fetchSkeletonDataObject. It picks a skeleton lookup by
 * content id or by activity group id, and copies each ContentInfoSkeleton into a
 * SkeletonDataObject. Every module descriptor id that the skeleton lists is resolved through a
 * further repository call and copied into a ModuleDescriptorDataObject. Each of the other methods
 * forwards one request.
 */
package com.dravivan.android.foundation.domain.contentinfo.skeleton;

import app.core.shared.media.util.MediaUtils;

import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.models.JsonTokenObject;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.room.ActivityGroup;
import com.dravivan.android.foundation.models.room.Obstacle;
import com.dravivan.android.foundation.models.room.RoomActivity;
import com.dravivan.android.foundation.models.room.Sleepcast;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoModuleDescriptor;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoSkeleton;

import java.util.List;

import s.f.b;
import s.f.h0.h;
import s.f.i0.e.e.o_2;
import s.f.r_2;
import s.f.u_2;
import s.f.y_2;

/**
 * Implementation of the content info skeleton domain layer.
 */
public class ContentInfoSkeletonUseCase implements ContentInfoSkeletonDomainContract.UseCase {
    public final ConnectionInterface connectionInterface;

    /**
     * Backs every content lookup in this class, including one descriptor lookup per module in
     * bindSkeletonDataObject.
     */
    public final ContentDataContract.Repository contentRepository;
    /**
     * Supplies the current user id to getSleepcast and resetCourse.
     */
    public final UserDataContract.Repository userRepository;

    public final MediaUtils mediaUtils;
    /**
     * Creates the use case with the dependencies it needs.
     *
     * @param contentRepository    content repository.
     * @param connectionInterface  connection interface.
     * @param userRepository       user repository
     * @param mediaUtils           media utilities.
     */
    public ContentInfoSkeletonUseCase(ContentDataContract.Repository contentRepository,
            ConnectionInterface connectionInterface, UserDataContract.Repository userRepository,
            MediaUtils mediaUtils) {
        this.contentRepository = contentRepository;
        this.connectionInterface = connectionInterface;
        this.userRepository = userRepository;
        this.mediaUtils = mediaUtils;
    }

    /**
     * Copies the six descriptor fields as they are, with no checks, so a null id or module type
     * from the repository reaches the data object unchanged.
     */
    private ModuleDescriptorDataObject bindModuleDescriptorDataObject(ContentInfoModuleDescriptor contentInfoModuleDescriptor) {
        ModuleDescriptorDataObject moduleDescriptorDataObject = new ModuleDescriptorDataObject();

        moduleDescriptorDataObject.setId(contentInfoModuleDescriptor.getId());
        moduleDescriptorDataObject.setItemCount(contentInfoModuleDescriptor.getItemCount());
        moduleDescriptorDataObject.setModuleType(contentInfoModuleDescriptor.getModuleType());
        moduleDescriptorDataObject.setOrdinalNumber(contentInfoModuleDescriptor.getOrdinalNumber());
        moduleDescriptorDataObject.setEntityId(contentInfoModuleDescriptor.getEntityId());
        moduleDescriptorDataObject.setContentId(contentInfoModuleDescriptor.getContentId());

        return moduleDescriptorDataObject;
    }

    /**
     * Copies the skeleton's own fields, then walks its descriptor id list in order. Each full
     * descriptor is fetched synchronously and its copy is appended, so a list of three ids makes
     * three repository calls and yields three modules in that order. An empty list yields a
     * skeleton with no modules, and the list must not be null because the for-each loop
     * dereferences it.
     */
    private SkeletonDataObject bindSkeletonDataObject(ContentInfoSkeleton contentInfoSkeleton) {
        SkeletonDataObject skeletonDataObject = new SkeletonDataObject();

        skeletonDataObject.setId(contentInfoSkeleton.getId());
        skeletonDataObject.setContentId(contentInfoSkeleton.getContentId());
        skeletonDataObject.setContentType(contentInfoSkeleton.getContentType());
        skeletonDataObject.setAnimationMediaId(contentInfoSkeleton.getAnimationMediaId());
        skeletonDataObject.setSubscriberContent(contentInfoSkeleton.isSubscriberContent());
        skeletonDataObject.setEntityId(contentInfoSkeleton.getEntityId());

        List<TypeId> list = contentInfoSkeleton.getContentInfoModuleDescriptorList();

        for (TypeId typeId : list) {
            skeletonDataObject.addModuleDescriptorDataObject(bindModuleDescriptorDataObject(
                    contentRepository.getContentInfoModuleDescriptor(typeId.getId())));
        }

        return skeletonDataObject;
    }

    /**
     * Looks up the skeleton by activity group id, and the lambda turns each ContentInfoSkeleton it
     * receives into a SkeletonDataObject with its descriptors.
     */
    private r_2<SkeletonDataObject> fetchSkeletonDataObjectWithActivityGroup(
            String activityGroupId) {
        return contentRepository.getContentInfoSkeletonWithActivityGroupId(activityGroupId)
                .d((contentInfoSkeleton) -> bindSkeletonDataObject(contentInfoSkeleton));
    }

    private r_2<SkeletonDataObject> fetchSkeletonDataObjectWithContentId(String contentId) {
        return contentRepository.getContentInfoSkeletonWithContentId(contentId)
                .d((contentInfoSkeleton) -> bindSkeletonDataObject(contentInfoSkeleton));
    }

    @Override
    public r_2<Obstacle> fetchObstacleData(String obstacleId) {
        return contentRepository.getObstacle(obstacleId);
    }

    /**
     * The activity lookup runs inside the lambda because the first activity id can only be asked
     * for once the group is known. Both repository calls pass null for their extra arguments.
     */
    @Override
    public r_2<String> fetchOneOffData(String activityGroupId) {
        // Resolves the id of the first activity of the group.
        return contentRepository.getActivityGroup2(activityGroupId, null).a(
                (h<ActivityGroup, u_2<? extends String>>) activityGroup -> {
                    String activityId = contentRepository.getFirstActivityId(activityGroup);
                    // The predicate is false for a null activity, and the method reference reads
                    // the activity's id.
                    return contentRepository.getActivity2(activityId, null, null)
                            .a((s.f.h0.i<RoomActivity>) activity -> activity != null)
                            .d(RoomActivity::getId);
                });
    }

    /**
     * The content id takes priority: with sub "x" and oneOffId "y", only the content id lookup for
     * "x" runs, and oneOffId is used only when sub is null.
     */
    @Override
    public r_2<SkeletonDataObject> fetchSkeletonDataObject(String sub, String oneOffId) {
        if (sub != null) {
            return fetchSkeletonDataObjectWithContentId(sub);
        } else if (oneOffId != null) {
            return fetchSkeletonDataObjectWithActivityGroup(oneOffId);
        }
        // Neither id given: empty result.
        return (r_2<SkeletonDataObject>) (r_2) o_2.a;
    }

    @Override
    public String fetchVideoUrl(String animUrl) {
        return mediaUtils.a(animUrl, false);
    }

    @Override
    public y_2<Sleepcast> getSleepcast(String sleepcastId) {
        // The user id is read at call time, so the lookup follows whichever user is current then.
        return contentRepository.getSleepcast(sleepcastId, userRepository.getUserId());
    }

    @Override
    public boolean isSubscriber() {
        // With no token privileges the answer is false, so a user without a token counts as a
        // non-subscriber.
        JsonTokenObject jsonTokenObject = connectionInterface.getTokenPrivileges();

        if (jsonTokenObject != null) {
            return jsonTokenObject.isSubscriber();
        }

        return false;
    }

    @Override
    public b resetCourse(String courseId) {
        // Sync is requested first and the reset is passed to it as the next step. The resetCourse
        // argument is evaluated while this method runs, which reads the user id a second time.
        return contentRepository.syncActivitiesIfNeeded(userRepository.getUserId())
                .a(contentRepository.resetCourse(userRepository.getUserId(), courseId));
    }
}
