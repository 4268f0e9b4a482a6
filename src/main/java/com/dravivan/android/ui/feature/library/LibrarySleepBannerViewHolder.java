/*
 * Holds the sleep banner row of the library list and handles taps on it. Binding fills the arrow
 * view and a colour, and the constructor tints the arrow. The static click handler logs an
 * analytics event for the current sleep experience, then asks the fragment's listener to open the
 * sleep screen.
 */
package com.dravivan.android.ui.feature.library;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.core.base.util.ViewStyler;
import com.app.core.data.content.model.sleep.SleepExperience;
import com.app.core.data.analytics.properties.ContentEventProperties;
import com.app.core.data.analytics.event.AnalyticsEvent2;
import com.app.core.ui.feature.library.LibraryNavigation;
import com.app.core.ui.feature.library.LibraryPresenter2;

public class LibrarySleepBannerViewHolder extends RecyclerView.ViewHolder {
  public ImageView rightArrow;
  public int indigoB;

  public LibrarySleepBannerViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    // Must follow bind, since both rightArrow and indigoB are set by the binding and would
    // otherwise be null and 0.
    ViewStyler.setTint(rightArrow, indigoB);
  }

  /**
   * Reaches from the fragment to its presenter and back to the presenter's view. The host must be
   * a LibraryFragment whose presenter is a LibraryPresenter2, or the casts throw
   * ClassCastException.
   */
  public static void onSleepBannerClicked(LibraryNavigation.LibraryFragmentHost fragment, View view) {
    String contentId = null;
    SleepExperience sleepExperience = ((LibraryPresenter2) ((LibraryFragment) fragment).presenter).getSleepExperience();
    // With no sleep experience the event is still logged, with a null content id.
    if (sleepExperience != null) {
      contentId = sleepExperience.id;
    }

    LibraryFragment library = (LibraryFragment) fragment;
    library.tracker.eventLogger.track(new AnalyticsEvent2("sleep_experience", "topic"),
        new ContentEventProperties(contentId, null, null));

    ((LibraryFragment) ((LibraryPresenter2) library.presenter).view).listener.navigateToSleep();
  }
}
