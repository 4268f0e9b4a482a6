/*
 * Saves pack groups or packs to the database on a new background thread per call and reports the
 * result through Callback. Both callbacks run on that worker thread, so a caller that updates UI
 * must post back to the main looper itself.
 */
package com.dravivan.android.utils;

import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.db.DatabaseManager;

import java.util.List;

/**
 * Database util class
 */

public class DBUtils {

    /**
     * object is the same list that was handed to the save method. fail also receives the exception
     * that was thrown.
     */
    public interface Callback {
        void success(Object object);
        void fail(Object object, Exception ex);
    }

    /**
     * callback may be null. The save still runs, and its result and any exception are then
     * dropped.
     */
    public static void saveInThread(final List<PackGroup> packGroupList, final Callback callback) {
        new Thread() {
            @Override
            public void run() {
                try {
                    DatabaseManager.getInstance().savePackGroups(packGroupList);
                    if (callback != null) {
                        callback.success(packGroupList);
                    }
                } catch (Exception ex) {
                    if (callback != null) {
                        callback.fail(packGroupList, ex);
                    }
                }
            }
        }.start();
    }

    public static void savePacksInThread(final List<Pack> packList, final Callback callback) {
        new Thread() {
            @Override
            public void run() {
                try {
                    DatabaseManager.getInstance().savePacks(packList);
                    if (callback != null) {
                        callback.success(packList);
                    }
                } catch (Exception ex) {
                    if (callback != null) {
                        callback.fail(packList, ex);
                    }
                }
            }
        }.start();
    }
}
