/*
 * Assembles a FullSingleObject for one activity group id in two stages. It first takes the first
 * activity group the repository emits. It then fetches that group's first ordered activity and its
 * primary group collection, combines them with Single.zip and writes every result into the same
 * holder. If any repository stream completes without an item, firstOrError turns that into an
 * error.
 */
package com.dravivan.android.foundation.domain.getsingle;

import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.room.ActivityGroup;
import com.dravivan.android.foundation.models.room.OrderedActivity;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class GetSingleUseCase implements GetSingleDomainContract.UseCase {
    public final ContentDataContract.Repository contentRepository;
    public final DatabaseHelper databaseHelper;

    public GetSingleUseCase(ContentDataContract.Repository contentRepository, DatabaseHelper databaseHelper) {
        this.contentRepository = contentRepository;
        this.databaseHelper = databaseHelper;
    }

    @Override
    public Single<FullSingleObject> getSingleByActivityGroupId(String ogId) {
        // One holder is created per call and mutated inside the chain, so resubscribing to the
        // returned Single overwrites the same instance.
        FullSingleObject fullSingle = new FullSingleObject();

        return contentRepository.getActivityGroup2(ogId, null).firstOrError()
                .flatMap((Function<ActivityGroup, SingleSource<? extends FullSingleObject>>) activityGroup -> {
                    fullSingle.setActivityGroup(activityGroup);

                    // If this lookup returns null, the getActivityId call below throws inside
                    // flatMap and the returned Single fails with that error.
                    OrderedActivity essentialActivity = activityGroup.getFirstOrderedActivity(databaseHelper);
                    String groupCollectionId = activityGroup.getPrimaryGroupCollection();
                    String activityId = essentialActivity.getActivityId();

                    // zip emits only after both lookups succeed, and a failure in either one fails
                    // the whole result.
                    return Single.zip(contentRepository.getActivity2(activityId, null, null).firstOrError(),
                            contentRepository.getGroupCollection(groupCollectionId).firstOrError(),
                            (activity, groupCollection) -> {
                                fullSingle.setActivity(activity);
                                fullSingle.setGroupCollection(groupCollection);
                                return fullSingle;
                            });

                });
    }
}
