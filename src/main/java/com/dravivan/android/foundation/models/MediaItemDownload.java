package com.dravivan.android.foundation.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored state of one media item's download, keyed by the media item's id: the local file name,
 * the progress in percent and whether the file is complete.
 */
public class MediaItemDownload extends RealmObject {

    @PrimaryKey
    private String id;

    private String fileName;

    private int progress;

    private boolean downloaded;

    public String getMediaItemDownloadId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setMediaItemDownloadId(String id) {
        this.id = id;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
