/*
 * Holds one download record: an int id, the activity variation it belongs to, an int progress
 * value, a file location name, a failure flag, a lifecycle id and a download type. The fields are
 * public and also have getters and setters. The nested DAO interface inserts one record or a list,
 * deletes one, clears all, and reads records in three styles: as a Single, as a plain return
 * value, or as a Flowable of the whole list.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.List;

/**
 * Row of the MediaItemDownload table, as its generated DAO writes and reads it.
 */
public class MediaItemDownload {
    public int id;

    public String activityVariationId;

    /**
     * Plain int, and no range is checked in this class.
     */
    public int progress;

    public String fileLocationName;

    /**
     * Primitive boolean, false until set.
     */
    public boolean downloadFailed;

    public String downloadLifecycleId;

    public String downloadType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActivityVariationId() {
        return activityVariationId;
    }

    public void setActivityVariationId(String activityVariationId) {
        this.activityVariationId = activityVariationId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getFileLocationName() {
        return fileLocationName;
    }

    public void setFileLocationName(String fileLocationName) {
        this.fileLocationName = fileLocationName;
    }

    public boolean isDownloadFailed() {
        return downloadFailed;
    }

    public void setDownloadFailed(boolean downloadFailed) {
        this.downloadFailed = downloadFailed;
    }

    public String getDownloadLifecycleId() {
        return downloadLifecycleId;
    }

    public void setDownloadLifecycleId(String downloadLifecycleId) {
        this.downloadLifecycleId = downloadLifecycleId;
    }

    public String getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    /**
     * Reads come in three forms. findById and findAll return an RxJava Single, getById returns the
     * record directly, and findAllFlowable returns a Flowable, which can emit more than one list
     * over its lifetime.
     */
    public interface MediaItemDownloadDao {
        void insert(MediaItemDownload mediaItemDownload);

        /**
         * Takes a whole list in one call, whereas insert takes one record.
         */
        void insertAll(List<MediaItemDownload> mediaItemDownloads);

        void delete(MediaItemDownload mediaItemDownload);

        void deleteAllMediaItemDownloads();

        Single<MediaItemDownload> findById(String id);

        /**
         * Returns the record itself rather than wrapping it in an Rx type.
         */
        MediaItemDownload getById(String id);

        Single<List<MediaItemDownload>> findAll();

        Flowable<List<MediaItemDownload>> findAllFlowable();
    }
}
