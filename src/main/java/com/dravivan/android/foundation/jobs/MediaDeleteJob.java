/*
 * Deletes the local file and download record of one media item in a persisted queue job. onRun
 * looks the item up in the local database first and asks the content API only when that finds
 * nothing. With an item found, it deletes the file named by the item's filename and then the
 * download record. inject must set all three collaborators before the job runs.
 */
package com.dravivan.android.foundation.jobs;

import app.base.core.common.files.LocalFileManager;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.dravivan.android.core.api.ApiResponse;
import com.dravivan.android.foundation.data.content.ContentApi;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.room.MediaItem;

import java.io.File;

import o.b0.v_2;

import s.f.m0.a_2;

public class MediaDeleteJob extends Job {
    public ContentApi api;
    public LocalFileManager localFileManager;
    public DatabaseHelper databaseHelper;

    public String mediaItemId;
    public final String TAG = MediaDeleteJob.class.getSimpleName();

    public MediaDeleteJob(int priority, String id) {
        // Delete jobs share the "delete" group, so the queue runs them one after another;
        // singleInstanceBy keeps at most one queued delete per item id, and the id tag lets
        // callers find it.
        super(new Params(priority).groupBy("delete").persist().singleInstanceBy(id).addTags(id));
        mediaItemId = id;
    }

    public void inject(ContentApi api, LocalFileManager localFileManager, DatabaseHelper databaseHelper) {
        this.api = api;
        this.localFileManager = localFileManager;
        this.databaseHelper = databaseHelper;
    }

    @Override
    public void onAdded() {}

    @Override
    public void onRun() {
        MediaItem item = databaseHelper.getRoomDb().mediaItemDao().findById(mediaItemId).b(a_2.c_3).a();
        if (item == null) {
            ApiResponse itemResponse = api.getMediaItem(mediaItemId).b().b;
            if (itemResponse != null) {
                item = v_2.b(itemResponse.data, MediaItem.class);
            }
        }

        // When neither lookup yields an item, nothing is deleted and the run ends normally.
        if (item != null) {
            File file = localFileManager.getMediaFile(item.getFilename());
            localFileManager.delete(file);
            databaseHelper.deleteMediaItemDownload(mediaItemId);
        }
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {}

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
       // Every failure is retried, and with no getRetryLimit override the queue's default limit
       // bounds the runs.
       return RetryConstraint.RETRY;
    }

}
