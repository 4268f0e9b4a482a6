/*
 * Glide app module that switches off manifest scanning for further Glide modules.
 */
package com.dravivan.android.app;

import com.bumptech.glide.module.AppGlideModule;

public class HSGlideModule extends AppGlideModule {
  @Override
  public final boolean isManifestParsingEnabled ()
  {
    return false;
  }
}
