/*
 * Binds views for `AnimatedStatCardFragment`, and `ButterKnife.bind` in `onCreateView` returns
 * this class as the fragment's `Unbinder`. The constructor looks up each required view by id in
 * the inflated layout and writes it into the matching package-visible fragment field. `unbind`
 * clears those fields again and can run only once.
 */
package com.dravivan.android.ui.feature.statcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.ViewPager;
import com.rd.PageIndicatorView;

public class AnimatedStatCardFragment_ViewBinding implements Unbinder {
  private AnimatedStatCardFragment fragment;

  public AnimatedStatCardFragment_ViewBinding(AnimatedStatCardFragment fragment, View view) {
    this.fragment = fragment;
    // `findRequiredViewAsType` throws if the id is missing or the view has another type. The
    // quoted field name is used only in that error message.
    fragment.statViewPager = Utils.findRequiredViewAsType(view, R.id.stat_viewpager, "field 'statViewPager'", ViewPager.class);
    fragment.pageIndicatorView = Utils.findRequiredViewAsType(view, R.id.pager_indicator, "field 'pageIndicatorView'", PageIndicatorView.class);
    fragment.quoteBackground = Utils.findRequiredViewAsType(view, R.id.background, "field 'quoteBackground'", RelativeLayout.class);
    fragment.shareButton = Utils.findRequiredViewAsType(view, R.id.share_button, "field 'shareButton'", ImageView.class);
    fragment.nextButton = Utils.findRequiredViewAsType(view, R.id.next_button, "field 'nextButton'", ImageView.class);
    fragment.quoteTextView = Utils.findRequiredViewAsType(view, R.id.quote, "field 'quoteTextView'", TextView.class);
    fragment.errorTextView = Utils.findRequiredViewAsType(view, R.id.error_text, "field 'errorTextView'", TextView.class);
    fragment.quoteTop = Utils.findRequiredViewAsType(view, R.id.quote_top, "field 'quoteTop'", ImageView.class);
    fragment.quoteBottom = Utils.findRequiredViewAsType(view, R.id.quote_bottom, "field 'quoteBottom'", ImageView.class);
    fragment.errorIcon = Utils.findRequiredViewAsType(view, R.id.error_icon, "field 'errorIcon'", ImageView.class);
    fragment.statsError = Utils.findRequiredViewAsType(view, R.id.stats_error, "field 'statsError'", LinearLayout.class);
    fragment.loadingSpinner = Utils.findRequiredViewAsType(view, R.id.loading_spinner, "field 'loadingSpinner'", LottieAnimationView.class);
  }

  @Override
  public final void unbind() {
    AnimatedStatCardFragment target = this.fragment;
    // A second call throws, because the fragment reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Each view field is nulled so the destroyed view hierarchy can be collected while the
    // fragment instance lives on. View methods on the fragment fail until it is bound again.
    target.statViewPager = null;
    target.pageIndicatorView = null;
    target.quoteBackground = null;
    target.shareButton = null;
    target.nextButton = null;
    target.quoteTextView = null;
    target.errorTextView = null;
    target.quoteTop = null;
    target.quoteBottom = null;
    target.errorIcon = null;
    target.statsError = null;
    target.loadingSpinner = null;
  }
}
