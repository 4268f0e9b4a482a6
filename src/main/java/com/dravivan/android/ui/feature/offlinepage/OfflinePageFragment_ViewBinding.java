/*
 * Binds OfflinePageFragment's three views and its clear-downloads button to the layout, and unbind
 * undoes this. The constructor runs inside ButterKnife.bind. The button listener uses the
 * fragment's analytics and presenter, so both must be set before the first tap.
 */
package com.dravivan.android.ui.feature.offlinepage;

import app.shared.core.services.analytics.events.ActionEvent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class OfflinePageFragment_ViewBinding implements Unbinder {
  public OfflinePageFragment target;

  public View clearDownloadsView;

  public OfflinePageFragment_ViewBinding(final OfflinePageFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing from the inflated layout or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'recyclerView'", RecyclerView.class);
    target.offlineDownloadsView = Utils.findRequiredViewAsType(source, R.id.offline_downloads, "field 'offlineDownloadsView'", ConstraintLayout.class);
    target.offlineEmptyView = Utils.findRequiredViewAsType(source, R.id.offline_no_downloads, "field 'offlineEmptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cleardownloads_fl, "method 'onClickedClearDownloads'");
    clearDownloadsView = view;
    // Debounced, so rapid repeat taps are dropped. A tap logs the action first, then asks the
    // presenter to start the clear flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.analytics.mParticleTracker.logEvent(new ActionEvent("clear_all_downloads_button", "download_manager_nav"));
        target.presenter.onClearDownloadsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OfflinePageFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.offlineDownloadsView = null;
    target.offlineEmptyView = null;

    clearDownloadsView.setOnClickListener(null);
    clearDownloadsView = null;
  }
}
