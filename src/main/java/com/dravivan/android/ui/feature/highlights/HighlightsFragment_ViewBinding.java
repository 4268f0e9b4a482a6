/*
 * Binds HighlightsFragment's views by id and attaches click handlers: next calls
 * presenter.onNextHighlightClick, and share calls presenter.onShareClick with content from the
 * fragment's shareProvider. Both handlers read target.presenter and target.shareProvider when the
 * click happens, not at bind time, so those need only be set before the first tap. unbind clears
 * the fields and detaches both listeners; the clicked views are kept only so that it can do so.
 */
package com.dravivan.android.ui.feature.highlights;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.ViewPager;
import com.rd.PageIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HighlightsFragment_ViewBinding implements Unbinder {
  public HighlightsFragment target;

  public View nextHighlightView;

  public View shareButtonView;

  public HighlightsFragment_ViewBinding(final HighlightsFragment target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.highlight_content_view_pager, "field 'viewPager'", ViewPager.class);
    // findRequiredView returns the plain View that gets the listener, and castView then sets the
    // typed field; the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.next_highlight, "field 'nextHighlightImageView' and method 'onNextHighlightClick'");
    target.nextHighlightImageView = Utils.castView(view, R.id.next_highlight, "field 'nextHighlightImageView'", ImageView.class);
    nextHighlightView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a quick double tap advances
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presenter.onNextHighlightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "field 'shareImageView' and method 'onShareClick'");
    target.shareImageView = Utils.castView(view, R.id.share_button, "field 'shareImageView'", ImageView.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // getShareContent is called on each tap, so every click shares the content current at that
        // moment.
        target.presenter.onShareClick(target.shareProvider.getShareContent());
      }
    });
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    HighlightsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.viewPager = null;
    target.nextHighlightImageView = null;
    target.shareImageView = null;
    target.pageIndicatorView = null;

    // Removing the listeners drops their hold on the fragment, since each handler captures target.
    nextHighlightView.setOnClickListener(null);
    nextHighlightView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
