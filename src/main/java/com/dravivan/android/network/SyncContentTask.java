/*
 * Drains the content-id queue in the background. Each queued event gets up to three lookups of its
 * content id, first from the local database and then after fetching the full session from the API.
 * Events that resolve become ContentEvents and are tracked, and unresolved ones go back in the
 * queue. The constructor starts the work at once, and the task always returns null.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.trackers.events.ContentEvent;
import com.dravivan.android.trackers.events.ContentIDNeededEvent;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.TrackerUtils;

/**
 * SyncContentTask processes the contentIdQueue, and
 * adds contentIds to the appropriate ContentEvents and submits them.
 */

public class SyncContentTask extends NetworkTask {

    // The maximum number of times to attempt to get a contentId
    private static final int MAX_ATTEMPTS = 3;
    private static final String TAG = SyncContentTask.class.getName();

    public SyncContentTask() {
        mAsyncTask.execute();
    }

    private AsyncTask<Void, Void, ApiResponse> mAsyncTask = new AsyncTask<Void, Void, ApiResponse>() {

        @Override
        protected ApiResponse doInBackground(Void... params) {
            // Without a connection the queue is left untouched.
            if (NetworkUtils.hasConnection()) {
                ContentIDNeededEvent contentIDNeededEvent;
                while (!TrackerUtils.isContentIdQueueEmpty()) {
                    contentIDNeededEvent = TrackerUtils.dequeueFromContentIdQueue();
                    // Events that have already used MAX_ATTEMPTS are dequeued and not re-added, so
                    // they are dropped: an event with 3 attempts is removed without a lookup.
                    int attempts = contentIDNeededEvent.getAttempts();
                    String contentId;
                    if (attempts < MAX_ATTEMPTS) {
                        // The attempt is counted before the lookup, so a failed or throwing lookup
                        // still uses it up.
                        contentIDNeededEvent.incrementAttempts();
                        try {
                            contentId = TrackerUtils.getContentIdFromDB(contentIDNeededEvent.getContentType(), contentIDNeededEvent.getSessionId(), contentIDNeededEvent.getValue());
                            if (contentId == null) {
                                // Only after a database miss does the code fetch the session from
                                // the API and then read the database again.
                                TrackerUtils.fetchFullSessionFromApi(contentIDNeededEvent.getContentType(), contentIDNeededEvent.getSessionId(), contentIDNeededEvent.getValue());
                                contentId = TrackerUtils.getContentIdFromDB(contentIDNeededEvent.getContentType(), contentIDNeededEvent.getSessionId(), contentIDNeededEvent.getValue());
                            }
                            if (contentId != null) {
                                ContentEvent contentEvent = new ContentEvent(contentIDNeededEvent.getAction(),
                                        contentId);
                                // Keep the original event's timestamp
                                contentEvent.setTimestamp(contentIDNeededEvent.getTimestamp());
                                TrackerUtils.trackEvent("content", contentEvent);
                            } else {
                                // If we were unable to retrieve a contentId, put the event back in the queue
                                TrackerUtils.addToContentIdQueue(contentIDNeededEvent);
                            }
                        } catch (Exception e) {
                            TrackerUtils.addToContentIdQueue(contentIDNeededEvent);
                            // After an exception the event is requeued and the loop stops, which
                            // leaves the rest of the queue for a later run.
                            break;
                        }
                    }
                }
            }
            return null;
        }
    };
}
