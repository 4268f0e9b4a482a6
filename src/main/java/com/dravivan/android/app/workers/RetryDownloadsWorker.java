/*
 * Retries offline downloads that are not in the downloaded state. It reads per-key download states
 * and sources from user preferences and resolves each key to a content tile through the content
 * repository. COURSE and ONEOFF tiles are then re-requested through the download repository.
 * Emitted items are gathered into a map keyed by item id. That map, together with a
 * DownloadRetryAction for the key, is passed to handleDownloadResults.
 */
package com.dravivan.android.app.workers;

import com.dravivan.android.app.AppComponentImpl;
import app.core.base.common.handlers.DownloadRetryAction;
import app.core.base.common.handlers.ErrorHandler;
import app.core.base.common.prefs.UserPreferences;
import app.core.base.data.downloads.DownloadItem;
import app.core.base.data.downloads.DownloadRepository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.models.room.discover.ContentTile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This {@link androidx.work.Worker} retries offline downloads of courses and one-offs that are
 * not in the downloaded state.
 */
public class RetryDownloadsWorker extends Worker {
    public ContentDataContract.Repository contentRepository;
    public DownloadRepository downloadsRepository;
    /**
     * User preferences used as the store for download states and download sources, both keyed by
     * the same location key.
     */
    public UserPreferences downloadStateCache;

    public RetryDownloadsWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        AppComponentImpl appComponent = ((AppComponentImpl)HsApplication.instance.appComponent);
        downloadsRepository = appComponent.getDownloadRepository();
        contentRepository = appComponent.contentRepository();
        downloadStateCache = appComponent.userPreferencesProvider.get();
    }

    @NonNull
    @Override
    public Result doWork() {
        Map<String, String> downloadStates = downloadStateCache.getDownloadStates();
        Map<String, DownloadItem> downloadItems = new HashMap<>();
        // Loops over a copy of the keys, so the loop never walks the live key set of the map that
        // is also handed to DownloadRetryAction.
        List<String> keys = new ArrayList<>(downloadStates.keySet());
        for (String key : keys) {
            // Only an exact "STATE_DOWNLOADED" value is skipped. For example, {a:
            // STATE_DOWNLOADED, b: STATE_FAILED} retries only b, and a null state is retried too.
            if (!"STATE_DOWNLOADED".equals(downloadStates.get(key))) {
                // The state key serves as the tile's location, looked up with a fixed offline
                // filter.
                ContentTile contentTile = contentRepository
                        .getContentTileByLocation(key, "AVAILABLE_OFFLINE:NO_MODULE");

                String entityId = contentTile.getEntityId();
                // With no default branch, tiles of any other content type are left alone.
                switch (contentTile.getContentType()) {
                    case "COURSE":
                    case "ONEOFF":
                        // Restarts the download with the source recorded for the same key, which
                        // is null if no source is stored.
                        downloadsRepository.download(entityId, key,
                                downloadStateCache.getDownloadSources().get(key))
                                .b(() -> {
                                    DownloadRetryAction retryAction = new DownloadRetryAction(
                                            this,
                                            downloadStates,
                                            key);
                                    // Passes every item collected so far in this run, not only
                                    // this key's items, together with a retry action bound to this
                                    // key.
                                    downloadsRepository.handleDownloadResults(downloadItems, retryAction);
                                })
                                .subscribe(downloadItem -> downloadItems.put(downloadItem.id, downloadItem),
                                        ErrorHandler.INSTANCE).dispose();
                }
            }
        }

        // Reports success whatever the individual downloads did; their errors only reach
        // ErrorHandler.INSTANCE.
        return new Result.Success();
    }
}
