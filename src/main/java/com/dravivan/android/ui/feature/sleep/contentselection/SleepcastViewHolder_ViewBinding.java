/*
 * Binds a SleepcastViewHolder to its item layout: the constructor looks up each required view into
 * the holder's fields, attaches debounced click handlers to the card region and the info icon, and
 * reads two dimension resources in pixels. The handlers forward the holder's current sleepcast to
 * its listener, so rebinding a recycled holder to another sleepcast needs no new listeners. unbind
 * undoes the view and listener wiring and may run only once.
 */
package com.dravivan.android.ui.feature.sleep.contentselection;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class SleepcastViewHolder_ViewBinding implements Unbinder {
    public SleepcastViewHolder target;

    public View clickRegionView;
    public View infoView;

    public SleepcastViewHolder_ViewBinding(final SleepcastViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or of another type; the quoted text
        // only names the field in that error.
        target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_iv, "field 'backgroundImageView'", ImageView.class);
        target.lockImageView = Utils.findRequiredViewAsType(source, R.id.lock_iv, "field 'lockImageView'", ImageView.class);
        target.sleepLockedOverlayImageView = Utils.findRequiredViewAsType(source, R.id.sleep_locked_overlay_iv, "field 'sleepLockedOverlayImageView'", ImageView.class);
        target.lastPlayedTextView = Utils.findRequiredViewAsType(source, R.id.last_played_tv, "field 'lastPlayedTextView'", TextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_tv, "field 'subtitleTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.click_region_fl, "method 'onSleepcastSelected'");
        clickRegionView = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeat taps, so a double tap
        // does not select twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both fields are read at click time, so a holder not yet given a sleepcast or
                // listener ignores the tap.
                if (target.sleepcast != null && target.listener != null) {
                    target.listener.onSleepcastSelected(target.sleepcast);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.info_iv, "method 'onSleepcastInfoSelected'");
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (target.sleepcast != null && target.listener != null) {
                    target.listener.onSleepcastInfoSelected(target.sleepcast);
                }
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize rounds the dimension to whole pixels, never below one for a
        // nonzero size.
        target.cornerRadius = res.getDimensionPixelSize(R.dimen.sleep_cast_card_corner_radius);
        target.sideMargin = res.getDimensionPixelSize(R.dimen.sleep_content_selector_side_margin);
    }

    @Override
    public void unbind() {
        SleepcastViewHolder target = this.target;
        // A second call throws, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backgroundImageView = null;
        target.lockImageView = null;
        target.sleepLockedOverlayImageView = null;
        target.lastPlayedTextView = null;
        target.titleTextView = null;
        target.subtitleTextView = null;

        // Removing the listeners drops the anonymous handlers' reference to target; the two
        // dimension ints are left as they are.
        clickRegionView.setOnClickListener(null);
        clickRegionView = null;
        infoView.setOnClickListener(null);
        infoView = null;
    }
}
