/*
 * Binds ProfileFragment's eight views to the layout and makes the consent banner clickable; unbind
 * undoes both. The banner's view is found once, cast for the field and kept in bannerView for
 * unbind. A click opens GdprActivity with the connection's current auth, so analytics and
 * connection must already be set by onCreate.
 */
package com.dravivan.android.ui.feature.profile;

import app.shared.core.services.analytics.events.ActionEvent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.FontableTabLayout;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.ViewPager;
import com.dravivan.android.ui.feature.gdpr.GdprActivity;

public class ProfileFragment_ViewBinding implements Unbinder {
  public ProfileFragment target;

  public View bannerView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. viewPager takes the
    // app's own ViewPager component.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.fontableTabLayout = Utils.findRequiredViewAsType(source, R.id.fontable_tl, "field 'fontableTabLayout'", FontableTabLayout.class);
    target.userProfileImageView = Utils.findRequiredViewAsType(source, R.id.user_profile_iv, "field 'userProfileImageView'", ImageView.class);
    target.userBadgeView = Utils.findRequiredViewAsType(source, R.id.user_badge_iv, "field 'userBadgeView'", LottieAnimationView.class);
    target.settingsImageView = Utils.findRequiredViewAsType(source, R.id.settings_iv, "field 'settingsImageView'", ImageView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTextView'", TextView.class);
    target.realmBrowserImageView = Utils.findRequiredViewAsType(source, R.id.realm_browser_iv, "field 'realmBrowserImageView'", ImageView.class);
    // findRequiredView fails on a missing id, and castView fails if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.banner_root_relative_layout, "field 'bannerRootRelativeLayout' and method 'onBannerClick'");
    target.bannerRootRelativeLayout = Utils.castView(view, R.id.banner_root_relative_layout, "field 'bannerRootRelativeLayout'", RelativeLayout.class);
    bannerView = view;
    // Debounced, so quick repeat taps open the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.analytics.eventTracker.trackEvent(new ActionEvent("gdpr_banner", "profile_nav"));
        // Started from the fragment with no request code, so no result comes back.
        target.startActivity(GdprActivity.Companion.newIntent(target.getContext(), target.connection.getAuth()));
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.fontableTabLayout = null;
    target.userProfileImageView = null;
    target.userBadgeView = null;
    target.settingsImageView = null;
    target.userNameTextView = null;
    target.realmBrowserImageView = null;
    target.bannerRootRelativeLayout = null;

    // Removing the listener stops the released view from holding the target through the anonymous
    // class.
    bannerView.setOnClickListener(null);
    bannerView = null;
  }
}
