/*
 * Worker that either loads a user's content data or posts a content item for the user, chosen by
 * the "ARG_ACTION" input value. The static factories build the matching input Data, and
 * createConstraints builds the constraints. doWork reads the same keys, blocks on the content
 * repository calls and maps their outcome to Success, Retry or Failure.
 */
package com.dravivan.android.app.workers;

import com.dravivan.android.app.AppComponentImpl;
import com.dravivan.android.app.AppGlobals;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.models.room.discover.UserContentData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserContentWorker extends Worker {
    public ContentDataContract.Repository contentRepository;

    public UserContentWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        contentRepository = ((AppComponentImpl)AppGlobals.application.appComponent).contentRepository();
    }

    /**
     * Builds GET input. A null acgtId makes doWork fetch the full list from the network instead of
     * a single entry.
     */
    public static Data createGetInputData(String userId, String acgtId) {
        Map<String, Object> data = new HashMap<>();
        data.put("ARG_USER_ID", userId);
        data.put("ARG_AG_ID", acgtId);
        data.put("ARG_ACTION", "GET");

        return new Data.Builder().putAll(data).build();
    }

    /**
     * Builds POST input. doWork fails it at once if contentId is null or empty.
     */
    public static Data createPostInputData(String userId, String contentId) {
        Map<String, Object> data = new HashMap<>();
        data.put("ARG_USER_ID", userId);
        data.put("ARG_CONTENT_ID", contentId);
        data.put("ARG_ACTION", "POST");

        return new Data.Builder().putAll(data).build();
    }

    /**
     * Builder left unconfigured, so the job carries no run requirements.
     */
    public static Constraints createConstraints() {
        Constraints.Builder b = new Constraints.Builder();

        return b.build();
    }

    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        String userId = inputData.getString("ARG_USER_ID");
        String acgtId = inputData.getString("ARG_AG_ID");
        String contentId = inputData.getString("ARG_CONTENT_ID");
        String action = inputData.getString("ARG_ACTION");

        // Without a user id neither action can run, so the job fails without retrying.
        if (userId == null) {
            return new Result.Failure();
        } else {
            // action must be non-null here, because a switch on a null String throws
            // NullPointerException. Unmatched values fall through to the final Failure.
            switch (action) {
                case "GET":
                    List<UserContentData> userContentData = new ArrayList<>();
                    if (acgtId != null) {
                        // Blocks the worker thread until the single lookup by activity group id
                        // completes.
                        UserContentData data = contentRepository
                                .getUserContentDataWithActivityGroupId(userId, acgtId)
                                .blockingGet();
                        if (data != null) {
                            userContentData.add(data);
                        }
                    } else {
                            List<UserContentData> userContentDataList = contentRepository
                                    .getUserContentDataFromNetwork(userId)
                                    .blockingGet();
                            // Null entries are dropped. For example, [null, x] keeps only x.
                            for (UserContentData data : userContentDataList) {
                                if (data != null) {
                                    userContentData.add(data);
                                }
                            }
                    }
                    // Retry is returned only when no non-null entry was found, for example when
                    // the network returns an empty list or only nulls.
                    if (userContentData.isEmpty()) {
                        return new Result.Retry();
                    } else {
                        return new Result.Success();
                    }
                case "POST":
                    if (TextUtils.isEmpty(contentId)) {
                        return new Result.Failure();
                    }
                    // POST never retries: an unsuccessful response ends the job as a Failure.
                    boolean success = contentRepository.postUserContent(userId, contentId).isSuccessful();
                    if (success) {
                        return new Result.Success();
                    } else {
                        return new Result.Failure();
                    }
            }
        }
        // Reached only for an action other than "GET" or "POST".
        return new Result.Failure();
    }
}
