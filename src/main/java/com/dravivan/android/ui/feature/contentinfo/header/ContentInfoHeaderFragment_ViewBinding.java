/*
 * Binds the header fragment's fields to the views in its inflated layout, wires its click handlers
 * and undoes both in unbind. The constructor looks up each view by id and assigns it to the
 * fragment. For the two stars and the tooltip close icon it also keeps the view, so unbind can
 * detach the listener. Star clicks swap which star is visible, then tell the fragment's presenter
 * to save or remove the favorite for the fragment's contentId, so the presenter and contentId must
 * be set before the first click.
 */
package com.dravivan.android.ui.feature.contentinfo.header;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class ContentInfoHeaderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  public ContentInfoHeaderFragment target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  public View emptyStarView;
  public View filledStarView;
  public View closeTooltipView;

  public ContentInfoHeaderFragment_ViewBinding(final ContentInfoHeaderFragment target,
                                               View source) {
    this.target = target;
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.header_image_view , "field 'headerImageView'", ImageView.class);
    target.titleLoadingImageView = Utils.findRequiredViewAsType(source, R.id.title_loading , "field 'titleLoadingImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title , "field 'titleTextView'", TextView.class);
    target.subtitleLoadingImageView = Utils.findRequiredViewAsType(source, R.id.subtitle_loading , "field 'subtitleLoadingImageView'", ImageView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle , "field 'subtitleTextView'", TextView.class);
    target.description1LoadingImageView = Utils.findRequiredViewAsType(source, R.id.description1_loading , "field 'description1LoadingImageView'", ImageView.class);
    target.description2LoadingImageView = Utils.findRequiredViewAsType(source, R.id.description2_loading , "field 'description2LoadingImageView'", ImageView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description , "field 'descriptionTextView'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both and
    // appears in the error if the layout lacks the id.
    View view = Utils.findRequiredView(source, R.id.star_empty , "field 'emptyStar' and method 'onEmptyStarClick'");
    target.emptyStar = Utils.castView(view , R.id.star_empty , "field 'emptyStar'",ImageView.class);
    emptyStarView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so a rapid
    // double tap does not save twice.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View _view) {
        // The stars swap before the presenter call, so the UI changes immediately whatever the
        // save outcome.
        target.emptyStar.setVisibility(View.GONE);
        target.filledStar.setVisibility(View.VISIBLE);
        target.presenter.saveFavorite(target.contentId);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_filled , "field 'filledStar' and method 'onFilledStarClick'");
    target.filledStar = Utils.castView(view , R.id.star_filled , "field 'filledStar'",ImageView.class);
    filledStarView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View _view) {
        target.filledStar.setVisibility(View.GONE);
        target.emptyStar.setVisibility(View.VISIBLE);
        // The raw contentId string goes to the presenter unparsed, unlike the analytics path,
        // which parses it.
        target.presenter.removeFavorite(target.contentId);
      }
    });
    target.savedTooltip = Utils.findRequiredViewAsType(source, R.id.saved_tt , "field 'savedTooltip'", ConstraintLayout.class);
    target.tooltipText = Utils.findRequiredViewAsType(source, R.id.text_tt , "field 'tooltipText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_img_iv , "method 'onTooltipClose'");
    closeTooltipView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View _view) {
        // Closing only hides the tooltip and does not reach the presenter.
        target.savedTooltip.setVisibility(View.GONE);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The corner radius is read here in pixels, before the fragment loads any header image.
    target.cornerRadius = res.getDimensionPixelSize(R.dimen.content_info_header_radius);
  }

  @Override
  public void unbind() {
    ContentInfoHeaderFragment target = this.target;
    // The null check makes a second unbind fail loudly instead of silently nulling fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.headerImageView = null;
    target.titleLoadingImageView = null;
    target.titleTextView = null;
    target.subtitleLoadingImageView = null;
    target.subtitleTextView = null;
    target.description1LoadingImageView = null;
    target.description2LoadingImageView = null;
    target.descriptionTextView = null;
    target.emptyStar = null;
    target.filledStar = null;
    target.savedTooltip = null;
    target.tooltipText = null;

    // Detaching the listeners drops their references to the fragment held by the views.
    emptyStarView.setOnClickListener(null);
    emptyStarView = null;
    filledStarView.setOnClickListener(null);
    filledStarView = null;
    closeTooltipView.setOnClickListener(null);
    closeTooltipView = null;
  }
}
