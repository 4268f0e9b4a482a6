/*
 * Binds AudioContentPlayerFragment's views, theme colours and strings from the inflated layout,
 * and wires four clickable views (close, play/pause, skip back and skip forward) to the fragment's
 * presenter. The clickable views are kept in fields so unbind can remove their listeners after it
 * nulls the fragment's view fields. Colours and strings are resolved once, from the source view's
 * context, at bind time.
 */
package com.dravivan.android.ui.feature.dayloop.audiocontentplayer;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import o.i.k.ContextCompat;

import q.c.DebouncingClickListener;
import q.c.Utils;

public class AudioContentPlayerFragment_ViewBinding implements Unbinder {
  public AudioContentPlayerFragment target;

  /**
   * Clickable views kept so unbind can clear their listeners.
   */
  public View view2131361938;

  public View view2131362364;

  public View view2131362206;

  public View view2131362090;

  public AudioContentPlayerFragment_ViewBinding(final AudioContentPlayerFragment target, View source) {
    this.target = target;

    View view;
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_iv, "field 'backgroundImageView'", ImageView.class);
    // The close view is looked up once and used both for the field and for its click listener.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeImageView' and method 'onCloseClicked'");
    target.closeImageView = Utils.castView(view, R.id.close_iv, "field 'closeImageView'", ImageView.class);
    view2131361938 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        // target.presenter is read at click time, so the fragment's presenter must exist when a
        // tap arrives.
        target.presenter.onCloseClicked();
      }
    });
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    target.animatingCircle = Utils.findRequiredViewAsType(source, R.id.animating_circle, "field 'animatingCircle'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.play_pause_symbol, "field 'playPauseSymbol' and method 'onPlayButtonClicked'");
    target.playPauseSymbol = Utils.castView(view, R.id.play_pause_symbol, "field 'playPauseSymbol'", ImageView.class);
    view2131362090 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.presenter.onPlayPauseClicked();
      }
    });
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", AppCompatSeekBar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
    target.playbackMessage = Utils.findRequiredViewAsType(source, R.id.playback_message_tv, "field 'playbackMessage'", TextView.class);
    // The skip views have no field in the fragment; they are looked up here just to attach their
    // click listeners.
    view = Utils.findRequiredView(source, R.id.rr_iv, "method 'onSkipBackClicked'");
    view2131362364 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.presenter.onSkipBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ff_iv, "method 'onSkipForward'");
    view2131362206 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.presenter.onSkipForwardClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colours are resolved through ContextCompat against the source view's context, so they follow
    // that context's theme and configuration.
    target.advicePrimaryColor = ContextCompat.getColor(context, R.color.purple_b);
    target.adviceSecondaryColor = ContextCompat.getColor(context, R.color.pale_a);
    ContextCompat.getColor(context, R.color.transparent_white);
    target.bufferingString = res.getString(R.string.buffering);
    target.errorString = res.getString(R.string.playback_not_working);
  }

  @Override
  public void unbind() {
    AudioContentPlayerFragment target = this.target;
    // A second unbind throws instead of clearing the fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImageView = null;
    target.closeImageView = null;
    target.contentTitle = null;
    target.animatingCircle = null;
    target.playPauseSymbol = null;
    target.seekbar = null;
    target.progress = null;
    target.totalTime = null;
    target.playbackMessage = null;

    // Listeners are removed so the kept views no longer call into the fragment's presenter after
    // unbinding.
    view2131361938.setOnClickListener(null);
    view2131361938 = null;
    view2131362090.setOnClickListener(null);
    view2131362090 = null;
    view2131362364.setOnClickListener(null);
    view2131362364 = null;
    view2131362206.setOnClickListener(null);
    view2131362206 = null;
  }
}
