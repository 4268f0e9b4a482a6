/*
 * Worker that triggers a sync of a user's activities through the content repository. The user id
 * comes from the job's input data under "ARG_USER_ID". The sync result is only logged, and the job
 * reports success unless the input data is missing.
 */
package com.dravivan.android.app.workers;

import app.common.base.foundation.ErrorLogger;
import com.dravivan.android.app.AppComponentImpl;
import com.dravivan.android.app.AppGlobals;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dravivan.android.foundation.data.content.ContentDataContract;

import timber.log.Timber;

public class SessionCompletionWorker extends Worker {
    public ContentDataContract.Repository contentRepository;

    public SessionCompletionWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        contentRepository = ((AppComponentImpl) AppGlobals.application.appComponent).contentRepository();
    }

    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        if (inputData == null) {
            return new Result.Failure();
        }

        // Null if the key was never put into the input; the value is passed on unchecked.
        String userId = inputData.getString("ARG_USER_ID");

        // Success is logged and errors go to ErrorLogger.INSTANCE; the subscription is disposed
        // right after subscribing.
        contentRepository
                .syncActivitiesIfNeeded(userId)
                .subscribe(() -> Timber.d("Success"),
                        ErrorLogger.INSTANCE).dispose();

        return new Result.Success();
    }
}
