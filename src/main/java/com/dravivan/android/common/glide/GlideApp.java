/*
 * Static front door to the Glide image loader that forwards to Glide's singleton and casts the
 * request managers it returns to GlideRequests. Both init overloads replace the process-wide Glide
 * instance: each locks on Glide.class and tears down any existing instance before the new one is
 * installed. The with(...) overloads pick a request manager for an activity, fragment, view or
 * context; their casts hold only if Glide's retriever builds GlideRequests objects, and otherwise
 * they throw ClassCastException.
 */
package com.dravivan.android.common.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.util.Util;

public final class GlideApp {
  private GlideApp() {}

  @Deprecated
  @SuppressLint({"VisibleForTests"})
  public static void init(Glide instance) {
    synchronized (Glide.class) {
      if (Glide.glide != null) {
        Glide.tearDown();
      }
      Glide.glide = instance;
    }
  }

  @SuppressLint({"VisibleForTests"})
  public static void init(Context context, GlideBuilder builder) {
    // The module lookup runs before the lock is taken, so only the teardown and the swap are
    // serialized.
    GeneratedAppGlideModule module = Glide.getAnnotationGeneratedGlideModules(context);
    synchronized (Glide.class) {
      if (Glide.glide != null) {
        Glide.tearDown();
      }
      Glide.initializeGlide(context, builder, module);
    }
  }

  @SuppressLint({"VisibleForTests"})
  public static void tearDown() {
    Glide.tearDown();
  }

  public static Glide get(Context context) {
    return Glide.get(context);
  }

  @SuppressLint({"VisibleForTests"})
  public static void enableHardwareBitmaps() {
    HardwareConfigState state = HardwareConfigState.getInstance();
    // Throws when called off the main thread, before the flag is set, so the flag is only ever
    // changed from the main thread.
    Util.assertMainThread();
    state.hardwareConfigAllowed.set(true);
  }

  public static File getPhotoCacheDir(Context context, String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  public static File getPhotoCacheDir(Context context) {
    // Uses the fixed folder name image_manager_disk_cache when the caller gives no cache name.
    return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
  }

  @Deprecated
  public static GlideRequests with(Activity activity) {
    return ((GlideRequests)Glide.getRetriever(activity).get(activity));
  }

  public static GlideRequests with(FragmentActivity activity) {
    return ((GlideRequests)Glide.getRetriever(activity).get(activity));
  }

  public static GlideRequests with(Context context) {
    return ((GlideRequests)Glide.with(context));
  }

  public static GlideRequests with(View view) {
    return ((GlideRequests)Glide.with(view));
  }

  @Deprecated
  public static GlideRequests with(android.app.Fragment fragment) {
    return ((GlideRequests)Glide.getRetriever(fragment.getActivity()).get(fragment));
  }

  public static GlideRequests with(Fragment fragment) {
    return ((GlideRequests)Glide.getRetriever(fragment.getContext()).get(fragment));
  }
}
