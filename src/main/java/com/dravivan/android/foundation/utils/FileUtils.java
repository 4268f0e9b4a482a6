/*
 * Picks and caches a folder for saved files, checks its free space against a fixed reserve, and
 * reads a whole file into a string. getSaveFolder fills the static externalDownloadDir on first
 * use and returns the cached folder on later calls. getFreeSpace and diskSpaceAvailable both go
 * through it.
 */
package com.dravivan.android.foundation.utils;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.Keep;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

@Keep
public class FileUtils {

    public static final long SPACE_TO_SAVE = 50 * (1024 * 1024); // 50MB
    public static File externalDownloadDir;

    public static boolean diskSpaceAvailable(long required, Context context) {
        // Example: with 120 MB usable and 60 MB required, 60 MB remain, which is above the 50 MB
        // reserve, so the result is true. Exactly 50 MB left gives false.
        long free = getFreeSpace(context) - required;
        return free > SPACE_TO_SAVE;
    }

    public static long getFreeSpace(Context context) {
        return getSaveFolder(context).getUsableSpace();
    }

    public static File getSaveFolder(Context context) {
        if (externalDownloadDir == null) {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                if (Environment.isExternalStorageEmulated()) {
                    externalDownloadDir = context.getFilesDir();
                } else {
                    externalDownloadDir = context.getExternalFilesDir(null);
                }
            }
        }
        // Falls back to the cache dir when storage is not mounted or getExternalFilesDir returned
        // null.
        if (externalDownloadDir == null) {
            externalDownloadDir = context.getCacheDir();
        }
        return externalDownloadDir;
    }

    public static String convertFileToJsonString(File file) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] jsonBuffer = new char[1024];

        try (BufferedReader fileReader = new BufferedReader(new FileReader(file))) {
            int charsRead;
            while ((charsRead = fileReader.read(jsonBuffer)) > 0) {
                stringBuilder.append(jsonBuffer, 0, charsRead);
            }
        } catch (Exception e) {
            // Any read failure discards the partial content, so the caller gets an empty string
            // rather than a truncated one.
            stringBuilder.delete(0, stringBuilder.length());
        }

        return stringBuilder.toString();
    }
}
