/*
 * Keeps annotation page images as PNG files in the app cache directory, along with a list of page
 * names to export. addToCache writes path plus ".png", deletePage removes that same file, and
 * saveToAlbum hands the cache directory and page list to AnnoUtil. Every public method except
 * addToCache holds the ZmAnnotateGlobalInst lock, so replacing, clearing and exporting the list do
 * not interleave.
 */
package com.belrozo.annotate;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.AudioFileUtil;
import us.zoom.proguard.LogUtil;

public final class CloudDocDiskCacheHelper {
    private static final String TAG = "ZmAnnotateDiskCacheHelper";
    /**
     * Shared page list; it is read only inside saveCacheToAlbum, which saveToAlbum calls while
     * holding the lock.
     */
    private static List<String> mPages = new ArrayList<String>();

    public static void addToCache(final String path, final Bitmap bitmap) {
        final Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            LogUtil.logError("addToCache application invalid");
            return;
        }

        AnnoUtil.saveBitmapToFile(AudioFileUtil.getCacheDir(context), path + ".png", bitmap);
    }

    public static void updatePages(List<String> pages) {
        synchronized (ZmAnnotateGlobalInst.getInstance().getLock()) {
            // Clear and addAll run under one lock, so an export never sees a half-replaced list.
            mPages.clear();
            mPages.addAll(pages);
        }
    }

    public static void clearCache() {
        ZMLog.d(TAG, "clearCache: ");
        synchronized (ZmAnnotateGlobalInst.getInstance().getLock()) {
            final Context context = ZmBaseApplication.getAppContext();
            if (context == null) {
                return;
            }
            AnnoUtil.delWhiteboardTmp(AudioFileUtil.getCacheDir(context));
            mPages.clear();
        }
    }

    public static void deletePage(final String path) {
        synchronized (ZmAnnotateGlobalInst.getInstance().getLock()) {
            final Context context = ZmBaseApplication.getAppContext();
            if (context == null) {
                return;
            }

            // The name must match the one given to addToCache, because both append ".png".
            AnnoUtil.deleteFile(path + ".png", context, AudioFileUtil.getCacheDir(context));
        }
    }

    private static boolean saveCacheToAlbum() {
        ZMLog.d(TAG, "saveCacheToAlbum: ");
        final Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return false;
        }
        return AnnoUtil.saveCacheToAlbum(context, AudioFileUtil.getCacheDir(context), mPages);
    }

    public static boolean saveToAlbum() {
        synchronized (ZmAnnotateGlobalInst.getInstance().getLock()) {
            return saveCacheToAlbum();
        }
    }
}
