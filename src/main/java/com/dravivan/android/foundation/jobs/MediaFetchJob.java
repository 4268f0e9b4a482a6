/*
 * Downloads one media item's file in a persisted background job. Item metadata comes from the
 * local database or the content API, and the file is streamed into a temporary file that is
 * renamed into place. inject must supply the listener and collaborators before the job is added or
 * run. A local class turns byte counts into percentage callbacks and finishes or fails the
 * download. Failures carry a numeric code in lastError, which the catch block and onCancel report
 * to the listener.
 */
package com.dravivan.android.foundation.jobs;

import app.base.core.common.files.LocalFileManager;
import app.base.core.common.files.DownloadItem;
import app.base.core.common.files.RemoteFileManager;
import app.base.core.common.analytics.AnalyticsTracker;
import app.base.core.common.analytics.context.MediaContext;
import app.base.core.common.analytics.events.AnalyticsEvent3;

import com.birbit.android.jobqueue.CancelReason;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.dravivan.android.core.api.ApiResponse;
import com.dravivan.android.foundation.data.content.ContentApi;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.room.MediaItem;
import com.dravivan.android.foundation.models.room.MediaItemDownload;
import com.dravivan.android.foundation.utils.FileUtils;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.util.Map;

import o.b0.v_2;

import s.f.m0.a_2;

import u.b0;
import u.f0;

public class MediaFetchJob extends Job {
    /**
     * Callbacks keyed by media item id; onJobError receives the lastError code and
     * onJobMediaItemReady the finished local file.
     */
    public interface MediaItemFetchJobListener {
        void onJobAdded(String jobId);
        void onJobProgress(String jobId, int progress);
        void onJobError(String jobId, int errorCode);
        void onJobCanceled(String jobId);
        void onJobMediaItemReady(String id, File file);
    }
    /**
     * Returned by getRetryLimit; once a run count reaches this limit the queue cancels the job
     * with REACHED_RETRY_LIMIT.
     */
    public static final int RETRY_LIMT = 3;

    /**
     * Code of the latest failure: 0 unspecified, 1 not enough disk space, 2 failed response, 3
     * failed copy, 4 UnknownHostException or the other type checked in the catch. Not transient,
     * so it is stored with the job.
     */
    public int lastError = 0;
    public String mediaItemId;
    public String activityVariationId;

    /**
     * Transient fields are left out when the queue persists the job, so after a restore they stay
     * null until inject runs again.
     */
    public transient MediaItemFetchJobListener listener;
    public transient ContentApi api;
    public transient RemoteFileManager remoteFileManager;
    public transient  LocalFileManager localFileManager;
    public transient DatabaseHelper databaseHelper;
    public transient AnalyticsTracker analyticsTracker;
    public MediaFetchJobParams params;

    public MediaFetchJob(DownloadItem downloadItem, MediaFetchJobParams  params) {
        // The single-instance key appends requiresNetwork to the id, so item "abc" gets "abctrue"
        // or "abcfalse" and a network-bound and an unconstrained fetch of it can be queued
        // together.
        super(new Params(params.getPriority()).groupBy("download").persist().setRequiresNetwork(params.requiresNetwork()).singleInstanceBy(downloadItem.mediaItemId+params.requiresNetwork()).addTags(downloadItem.mediaItemId));
        this.mediaItemId = downloadItem.mediaItemId;
        this.activityVariationId = downloadItem.activityVariationId;
        this.params = params;
    }

    public void inject(MediaItemFetchJobListener listener, ContentApi api, RemoteFileManager fileStorageManager, LocalFileManager localFileManager, DatabaseHelper databaseHelper, AnalyticsTracker analyticsTracker) {
        this.api = api;
        this.databaseHelper = databaseHelper;
        this.listener = listener;
        this.localFileManager = localFileManager;
        this.remoteFileManager = fileStorageManager;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onAdded() {
        // Uses listener with no null check, so inject must come before the job is added.
        listener.onJobAdded(this.mediaItemId);
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
        // A job restored without inject has no listener, and then cancellation records nothing,
        // not even the failed download.
        if (listener == null) return;

        listener.onJobCanceled(this.mediaItemId);
        // Reaching the retry limit or reason 2 reports lastError and marks the download failed.
        // Other reasons just report the cancellation.
        if (cancelReason == CancelReason.REACHED_RETRY_LIMIT || cancelReason == 2) {
            listener.onJobError(this.mediaItemId, lastError);
            databaseHelper.mediaItemDownloadFailed(this.mediaItemId);
        }


    }

    @Override
    public int getRetryLimit() {
        return MediaFetchJob.RETRY_LIMT;
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Any throwable leads to a retry, so a failing fetch runs up to RETRY_LIMT times before
        // onCancel reports it.
        return RetryConstraint.RETRY;
    }

    @Override
    public void onRun() {
        // A missing id fails the run with code 0, which takes the retry path like any other
        // failure.
        if (mediaItemId == null) {
            lastError = 0;
            throw new RuntimeException("Error Reason: " + lastError);
        }
        final String eventProperty = params.getEventProperty();
        // The returned lifecycleId ties the start, complete and fail analytics events of this run
        // together; the download record is read only after this call.
        final String lifecycleId = databaseHelper.addMediaItemDownload(mediaItemId, activityVariationId, eventProperty);
        MediaItemDownload mediaItemDownload = databaseHelper.getRoomDb().mediaItemDownloadDao().getById(mediaItemId);

        MediaItem item = databaseHelper.getRoomDb().mediaItemDao().findById(mediaItemId)
                .b(a_2.c_3)
                .a();
        // A cached item with no filename is treated like a missing one and looked up through the
        // API.
        if (item == null || item.getFilename() == null) {
            ApiResponse mediaItemResponse = api.getMediaItem(mediaItemId).b().b;
            // With no API data the run ends normally, so the job finishes with no download and no
            // error callback.
            if (mediaItemResponse == null) return;
            item = v_2.b(mediaItemResponse.data, MediaItem.class);
        }

        // An already downloaded item is reported ready at once, using the record's stored file
        // name and falling back to the item's filename when that is null.
        if (mediaItemDownload != null && mediaItemDownload.isDownloaded()) {
            File localFile = localFileManager.getFile(mediaItemDownload.getFileName() == null ? item.getFilename() : mediaItemDownload.getFileName());
            listener.onJobMediaItemReady(this.mediaItemId, localFile);
            return;
        }

        final MediaItem mediaItem = item;
        // The copy writes to "<filename>.downloading" and only a completed copy is renamed to the
        // final name; a file left under the temporary name by an earlier run is deleted first.
        final File tempFile = localFileManager.getFile(mediaItem.getFilename() + ".downloading");
        localFileManager.delete(tempFile);
        databaseHelper.saveDownloadLocation(mediaItem.getFilename(), mediaItemId);
        // Reset so that a code left by an earlier run of this same job is not kept by the outer
        // catch as if this run had set it.
        lastError = 0;
        try {
            String autoDownloadEndpoint = params.isWhiteListedDownload() ? "/whitelisted-download" : "/download";
            String url = String.format("https://api.media.example/content/media-items/%s%s", mediaItemId, autoDownloadEndpoint);

            int contentLength = 0;
            b0.a_2 requestBuilder = new b0.a_2();
            requestBuilder.a(url);
            b0 request = requestBuilder.a();
            f0 fileResponse = FirebasePerfOkHttpClient.execute(remoteFileManager.client.a(request));
            if (fileResponse.b() && fileResponse.g != null) {
                y.a.a_2.d.a("GET " + url + " : SUCCESS", new Object[0]);
                if (fileResponse.f.a("Content-Length") != null) {
                    // The header must parse as an int; a value such as "abc" or one above
                    // Integer.MAX_VALUE throws NumberFormatException, which the outer catch
                    // reports with code 0.
                    contentLength = Integer.parseInt(fileResponse.f.a("Content-Length"));
                    // Space is checked before any byte is written; on shortage the response is
                    // closed and the run fails with code 1.
                    if (!FileUtils.diskSpaceAvailable(contentLength, localFileManager.directory)) {
                        fileResponse.close();
                        lastError = 1;
                        throw new RuntimeException("Error Reason: " + lastError);
                    }
                }
            } else {
                // Any other outcome logs the failure, closes the response and fails with code 2.
                y.a.a_2.d.b("GET " + url + " : FAILURE - code - " + fileResponse.c, new Object[0]);
                fileResponse.close();
                lastError = 2;
                throw new RuntimeException("Error Reason: " + lastError);
            }

            analyticsTracker.analyticsContext.track(
                    new AnalyticsEvent3("download_activity_start", eventProperty, lifecycleId),
                    new MediaContext(mediaItemId, activityVariationId));

            InputStream inputStream = fileResponse.g.byteStream();
            OutputStream outputStream = new FileOutputStream(tempFile);
            final int fileSize = contentLength;
            // Receives the copy loop's progress and its outcome
            class DownloadProgressListener {
                public int percentProgress = 0;

                public void onProgressUpdated(long progress) {
                    if (fileSize <= 0) return;
                    // For a 2048-byte file, 1024 bytes gives 1024 * 100 / 2048 = 50, and 1500
                    // bytes gives 73.24, truncated to 73; a callback fires only when this rises,
                    // and a size of 0 (no Content-Length) sends none.
                    int currentProgress = (int) (progress * 100.0F / fileSize);
                    if (currentProgress > percentProgress) {
                        percentProgress = currentProgress;
                        listener.onJobProgress(mediaItemId, percentProgress);
                    }
                }

                public void onComplete() {
                    databaseHelper.updateDownloadProgress(100, mediaItemId);
                    // Progress is recorded as 100 before the temporary file is renamed to the
                    // item's filename; the ready callback then gets the file at the final name.
                    tempFile.renameTo(localFileManager.getFile(mediaItem.getFilename()));
                    localFileManager.delete(localFileManager.getFile(tempFile.getName()));
                    File localFile = localFileManager.getFile(mediaItem.getFilename());
                    listener.onJobMediaItemReady(mediaItemId, localFile);
                    Map<String, String> properties = AnalyticsTracker.buildEventProperties(
                            new AnalyticsEvent3("download_activity_complete", eventProperty, lifecycleId));
                    properties.put("media_context.media_id", mediaItemId == null ? "" : mediaItemId);
                    properties.put("media_context.variation_id", activityVariationId == null ? "" : activityVariationId);
                    MPEvent event = new MPEvent.Builder("Download Complete", MParticle.EventType.UserContent).info(properties)
                            .build();
                    MParticle.getInstance().logEvent(event);

                }

                public void onError() {
                    // The temporary file stays behind for the next run to delete, and code 3
                    // survives the outer catch.
                    lastError = 3;
                    Map<String, String> properties = AnalyticsTracker.buildEventProperties(
                            new AnalyticsEvent3("download_activity_fail", eventProperty, lifecycleId));
                    properties.put("media_context.media_id", mediaItemId == null ? "" : mediaItemId);
                    properties.put("media_context.variation_id", activityVariationId == null ? "" : activityVariationId);
                    MPEvent event = new MPEvent.Builder("Download Fail", MParticle.EventType.UserContent).info(properties)
                            .build();
                    MParticle.getInstance().logEvent(event);
                    throw new RuntimeException("Error Reason: " + lastError);
                }
            }
            DownloadProgressListener progressListener = new DownloadProgressListener();

            long downloaded = 0L;
            try {
                // Reads in 1024-byte chunks and reports progress after each chunk is written.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                    downloaded += read;
                    progressListener.onProgressUpdated(downloaded);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();
            } catch (Exception copyException) {
                // Close failures are ignored so that onError still runs and records code 3.
                try { outputStream.close(); } catch (Exception ignored) { }
                try { inputStream.close(); } catch (Exception ignored) { }
                // always throws, so a failed copy never reaches onComplete
                progressListener.onError();
            }
            progressListener.onComplete();

        } catch (Exception e) {
            // Exceptions thrown above with codes 1 to 3 also land here and keep their code. Others
            // get 4 or 0 before it is reported.
            if (e instanceof UnknownHostException || e instanceof u.j0.h.r_2) {
                lastError = 4;
            } else if (lastError < 1 || lastError > 3) {
                lastError = 0;
            }

            // With no listener the exception is swallowed and onRun returns normally, so the queue
            // counts the job as done and does not retry it.
            if (listener != null) {
                listener.onJobError(mediaItemId, lastError);
                // Rethrowing makes the queue retry; onJobError is therefore called once per failed
                // run and again from onCancel once the limit is reached.
                throw new RuntimeException(e);
            }
        }
    }
}
