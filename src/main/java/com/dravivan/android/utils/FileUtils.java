package com.dravivan.android.utils;

import com.dravivan.android.Globals;

import java.io.File;

/**
 * Files of the first Java version: the downloaded (offline) sessions live in the save folder,
 * temporary files in the cache folder; both are the application's, through Globals.
 */
public class FileUtils {

    public static File getSaveFolder() {
        return com.dravivan.android.foundation.utils.FileUtils.getSaveFolder(Globals.iApplicationContext);
    }

    public static File getCacheFolder() {
        return Globals.iApplicationContext.getCacheDir();
    }

    public static boolean diskSpaceAvailable(long required) {
        return com.dravivan.android.foundation.utils.FileUtils.diskSpaceAvailable(required, Globals.iApplicationContext);
    }

    /** Number of files in the save folder (the downloaded sessions). */
    public static int countFiles() {
        File[] files = getSaveFolder().listFiles();
        return files == null ? 0 : files.length;
    }

    /** Deletes the downloaded sessions (on sign-out). */
    public static void deleteOfflineFiles() {
        File[] files = getSaveFolder().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
