/*
 * Mutable search result entry pairing a content id with a float score; both are 0 until set.
 */
package com.dravivan.android.foundation.models;

public class SearchItem {
    public long contentId;
    public float score;

    public long getContentId() {
        return this.contentId;
    }

    public float getScore() {
        return this.score;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
