package com.dravivan.android.auth.ui.sso.orglookup;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds OrgLookupViewModel from the tracker source. Every get() constructs a new view model.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrgLookupViewModel_Factory implements Factory<OrgLookupViewModel> {
  private final Provider<MindfulTracker> mindfulTrackerProvider;

  public OrgLookupViewModel_Factory(Provider<MindfulTracker> mindfulTrackerProvider) {
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public OrgLookupViewModel get() {
    return newInstance(mindfulTrackerProvider.get());
  }

  public static OrgLookupViewModel_Factory create(
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new OrgLookupViewModel_Factory(mindfulTrackerProvider);
  }

  // Direct construction for callers that already hold a MindfulTracker.
  public static OrgLookupViewModel newInstance(MindfulTracker mindfulTracker) {
    return new OrgLookupViewModel(mindfulTracker);
  }
}
