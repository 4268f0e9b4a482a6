/*
 * Binds the five views that VideoCardFragment uses for its card from the inflated layout: the
 * watch-later text and button, the media control icon, the thumbnail and the description. unbind
 * sets them back to null. Each view is required to exist under its id in source.
 */
package com.dravivan.android.ui.feature.dayloop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.TextView;

import q.c.Utils;

public class VideoCardFragment_ViewBinding implements Unbinder {
  public VideoCardFragment target;

  public VideoCardFragment_ViewBinding(VideoCardFragment target, View source) {
    this.target = target;

    target.watchLaterTextView = Utils.findRequiredViewAsType(source, R.id.watch_later_tv, "field 'watchLaterTextView'", TextView.class);
    target.watchLaterButton = Utils.findRequiredViewAsType(source, R.id.watch_later_btn, "field 'watchLaterButton'", Button.class);
    target.mediaControlImageView = Utils.findRequiredViewAsType(source, R.id.media_control_iv, "field 'mediaControlImageView'", ImageView.class);
    target.thumbnailImageView = Utils.findRequiredViewAsType(source, R.id.thumbnail_iv, "field 'thumbnailImageView'", ImageView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoCardFragment target = this.target;
    // Unbinding works once: the target is cleared first, so a repeated call throws instead of
    // touching a fragment whose views are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watchLaterTextView = null;
    target.watchLaterButton = null;
    target.mediaControlImageView = null;
    target.thumbnailImageView = null;
    target.descriptionTextView = null;
  }
}
