/*
 * Renders a home-screen module as one hero tile: a module title and subtitle above a large image,
 * with a details panel showing the first content tile's title, subtitle, type label, play or lock
 * icon and progress bar. Each constructor inflates the layout, binds the views and shows the
 * loading placeholder. bindModule later replaces the placeholders with real text, or goes back to
 * them when given null. setContentListener must be called before bindModule receives a tile,
 * because the image click handler is installed during the bind. The image is requested only after
 * a layout pass, through a one-shot listener kept in a field so that a rebind replaces the pending
 * request.
 */
package com.dravivan.android.ui.feature.homescreen.modules.layouttypes;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.core.common.extensions.ViewExtensionsKt;
import com.dravivan.android.core.common.ui.Corners;
import com.dravivan.android.core.common.ui.ImageConfig;
import com.dravivan.android.core.common.ui.ImageUtils;
import com.dravivan.android.foundation.domain.common.ContentModuleDataObject;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.models.BaseModuleDataObject;
import com.dravivan.android.ui.components.RoundedProgressBar;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.TileClickListener;

public class HeroTypeModule extends ModuleView {

    @BindView(R.id.titleTextView)
    public TextView titleTextView;

    @BindView(R.id.subtitleTextView)
    public TextView subtitleTextView;

    @BindView(R.id.contentTitleTextView)
    public TextView contentTitleTextView;

    @BindView(R.id.contentSubtitleTextView)
    public TextView contentSubtitleTextView;

    @BindView(R.id.bulletTextView)
    public TextView bulletTextView;

    @BindView(R.id.contentTypeDisplayValueTextView)
    public TextView contentTypeDisplayValueTextView;

    @BindView(R.id.contentDetailsConstraintLayout)
    public ConstraintLayout contentDetailsConstraintLayout;

    @BindView(R.id.contentImageView)
    public ImageView contentImageView;

    @BindView(R.id.playImageView)
    public ImageView playImageView;

    @BindView(R.id.lock_image_view)
    public ImageView lockImageView;

    @BindView(R.id.contentProgressBar)
    public RoundedProgressBar contentProgressBar;

    /**
     * progressColor fills the progress bar. purpleB and paleD are the two theme colours; each
     * theme uses one for text and icons and a drawable of the other colour for the panel.
     */
    @BindColor(R.color.green_a) public int progressColor;
    @BindColor(R.color.purple_b) public int purpleB;
    @BindColor(R.color.pale_d) public int paleD;

    /**
     * View.inflate with this as the root attaches the layout to this view and returns the root, so
     * rootView is this module itself.
     */
    public View rootView;
    /**
     * Holds the pending layout listener so a later setImage call can remove it before adding its
     * own.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Required before any bind with a tile; setListeners throws while this is null.
     */
    public TileClickListener contentListener;

    public HeroTypeModule(Context context) {
        super(context);
        init(context);
    }

    public HeroTypeModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeroTypeModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Runs once from every constructor. ButterKnife.bind must follow inflate because showLoading
     * uses the bound fields.
     */
    public final void init(Context context) {
        rootView = inflate(context, R.layout.customview_module_hero, this);
        ButterKnife.bind(this, rootView);

        showLoading();
    }

    /**
     * Placeholder state: title and subtitle become loading capsules with fixed widths of 200 and
     * 250 in dp. The details panel stays INVISIBLE until bindModule makes it
     * VISIBLE.
     */
    public final void showLoading() {
        titleTextView.setBackgroundResource(R.drawable.loading_capsule);
        titleTextView.getLayoutParams().width = ViewExtensionsKt.dpToPxOf(200.0F, getContext());
        subtitleTextView.setBackgroundResource(R.drawable.loading_capsule);
        subtitleTextView.getLayoutParams().width = ViewExtensionsKt.dpToPxOf(250.0F, getContext());

        contentDetailsConstraintLayout.setVisibility(INVISIBLE);
    }

    public void setContentListener(TileClickListener listener) {
        this.contentListener = listener;
    }

    /**
     * A percent of zero or below hides the bar with GONE, so it takes no space. Any positive value
     * shows it with the green colour.
     */
    private void setContentProgressBar(int percent) {
        if (percent > 0) {
            contentProgressBar.setProgressBarValue(percent);
            contentProgressBar.setProgressBarColor(progressColor);
            contentProgressBar.setVisibility(VISIBLE);
        } else {
            contentProgressBar.setVisibility(GONE);
        }
    }

    /**
     * The click lambda captures this tile, so each bind replaces the image's click handler with
     * one for the newest tile.
     */
    private void setListeners(ContentTileObject contentTile) {
        if (contentListener == null) {
            throw new UnsupportedOperationException("Please call setContentListener method");
        } else {
            contentImageView.setOnClickListener(v -> contentListener.onTileClicked(contentTile));
        }
    }

    private void setModuleTitles(ContentModuleDataObject moduleData) {
        titleTextView.setText(moduleData.getTitle());
        subtitleTextView.setText(moduleData.getSubtext());

        // A null or empty subtext removes the subtitle row entirely instead of leaving a blank
        // line.
        if (TextUtils.isEmpty(moduleData.getSubtext())) {
            subtitleTextView.setVisibility(GONE);
        } else {
            subtitleTextView.setVisibility(VISIBLE);
        }
    }

    private void setContentTitles(ContentTileObject contentTile) {
        contentTitleTextView.setText(contentTile.getTitle());

        // The bullet text is set again on every bind because showSingleDetail blanks and hides it.
        bulletTextView.setText(R.string.bullet);

        // A missing subtitle hands the single-detail slot to the type label, and a missing type
        // label hands it to the subtitle. If both are missing, both calls run: the second hides
        // the type label that the first had kept, so neither detail shows.
        if (contentTile.getSubtitle() == null || contentTile.getSubtitle().equals("")) {
            showSingleDetail(contentTypeDisplayValueTextView, contentSubtitleTextView);
        } else {
            contentSubtitleTextView.setText(contentTile.getSubtitle());
        }

        if (TextUtils.isEmpty(contentTile.getContentTypeDisplayValue())) {
            showSingleDetail(contentSubtitleTextView, contentTypeDisplayValueTextView);
        } else {
            contentTypeDisplayValueTextView.setText(contentTile.getContentTypeDisplayValue());
        }
    }

    /**
     * Hides the bullet and goneView, then stretches visibleView to MATCH_PARENT with top margin 2
     * and left margin 16, both in dp. visibleView must be a direct child of a
     * ConstraintLayout, or the layout-params cast fails.
     */
    public final void showSingleDetail(View visibleView, View goneView) {
        bulletTextView.setText(R.string.empty);
        bulletTextView.setVisibility(GONE);
        goneView.setVisibility(GONE);
        // The cast requires visibleView's parent to be a ConstraintLayout. The margins set below
        // are in pixels after dp conversion.
        ConstraintLayout.MarginLayoutParams params =
                (ConstraintLayout.LayoutParams) visibleView.getLayoutParams();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        params.topMargin = ViewExtensionsKt.dpToPxOf(2.0F, getContext());
        params.leftMargin = ViewExtensionsKt.dpToPxOf(16.0F, getContext());
        visibleView.setLayoutParams(params);

        // side numbers: 3 top, 4 bottom, 6 start, 7 end
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the current constraints of every child of the panel, so only
        // visibleView's own constraints change when the set is applied.
        constraintSet.clone(contentDetailsConstraintLayout);
        // All four sides are cleared first so no earlier anchor, for example to the bullet or to
        // the hidden view, survives next to the new ones.
        constraintSet.clear(visibleView.getId(), 6);
        constraintSet.clear(visibleView.getId(), 4);
        constraintSet.clear(visibleView.getId(), 3);
        constraintSet.clear(visibleView.getId(), 7);
        constraintSet.connect(visibleView.getId(), 3, contentTitleTextView.getId(), 4, 0);
        constraintSet.connect(visibleView.getId(), 4, contentDetailsConstraintLayout.getId(), 4, 0);
        constraintSet.connect(visibleView.getId(), 6, playImageView.getId(), 7, 0);
        constraintSet.connect(visibleView.getId(), 6, lockImageView.getId(), 7, 0);
        constraintSet.connect(visibleView.getId(), 7, contentDetailsConstraintLayout.getId(), 7, 0);
        // The title and visibleView are linked as a vertical chain in both directions, with the
        // panel as the outer bound at each end.
        constraintSet.addToVerticalChain(contentTitleTextView.getId(), contentDetailsConstraintLayout.getId(), visibleView.getId());
        constraintSet.addToVerticalChain(visibleView.getId(), contentTitleTextView.getId(), contentDetailsConstraintLayout.getId());
        constraintSet.setVerticalChainStyle(visibleView.getId(), ConstraintSet.CHAIN_PACKED);
        // Writes the edited constraint set back to the panel and replaces its previous
        // constraints.
        constraintSet.applyTo(contentDetailsConstraintLayout);
    }

    /**
     * Loads the given URL into contentImageView through ImageUtils, passing null for every other
     * option.
     */
    private void setBackground(String image) {
        ImageUtils.Companion.loadImage(null, null, getContext(), image, contentImageView, null, null, null);
    }

    @Override
    public void bindModule(BaseModuleDataObject baseModuleDataObject) {
        // The cast runs before the null check; casting null is allowed, so null input reaches the
        // placeholder branch.
        ContentModuleDataObject moduleData = (ContentModuleDataObject) baseModuleDataObject;
        if (moduleData == null) {
            showLoading();
        } else {
            // An empty tile list returns early and leaves whatever is showing, which is the
            // placeholder on a first bind.
            if (moduleData.getContentTiles().size() == 0) {
                return;
            }

            // Only the first tile is shown. A null first tile leaves the view unchanged.
            ContentTileObject contentTile = moduleData.getContentTiles().get(0);
            if (contentTile != null) {
                setListeners(contentTile);
                int contentProgressPercent = contentTile.getItemCountCompleted();
                int totalProgress = contentTile.getItemCountTotal();
                // Completed items over total items, rounded to a whole percent. For example, 3 of
                // 8 gives 0.375 × 100 = 37.5, which rounds to 38. Zero completed gives 0, which
                // hides the bar.
                int percent = contentProgressPercent > 0 ? Math.round(((float)contentProgressPercent / (float)totalProgress) * 100) : 0;
                setContentProgressBar(percent);

                // Removes the loading capsules and returns both title widths from the fixed dp
                // values to WRAP_CONTENT.
                titleTextView.setBackgroundResource(0);
                titleTextView.getLayoutParams().width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                subtitleTextView.setBackgroundResource(0);
                subtitleTextView.getLayoutParams().width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                setModuleTitles(moduleData);
                setContentTitles(contentTile);

                setImage(contentTile.getHeaderImageId());

                // Only the exact, case-sensitive string "DARK" selects dark mode; null or any
                // other value gives the light theme.
                boolean isDarkMode = contentTile.getLabelColorTheme() != null && contentTile.getLabelColorTheme().equals("DARK");
                // Dark mode draws text and icons in paleD on the purple_b panel drawable. Light
                // mode draws them in purpleB on the pale_d drawable.
                int color = isDarkMode ? paleD : purpleB;
                if (isDarkMode) {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.rect_round_corner_4dp_purple_b);
                    contentDetailsConstraintLayout.setBackground(drawable);
                } else {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.rect_round_corner_4dp_pale_d);
                    contentDetailsConstraintLayout.setBackground(drawable);
                }
                contentDetailsConstraintLayout.setVisibility(VISIBLE);
                // SRC_ATOP paints the theme colour over the icon's opaque pixels and keeps its
                // transparency, so only the icon shape is tinted.
                PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                // The icon that is not needed becomes INVISIBLE rather than GONE, so it keeps its
                // bounds for the views whose start edge is anchored to it.
                if (contentTile.isLocked()) {
                    lockImageView.setColorFilter(filter);
                    lockImageView.setVisibility(VISIBLE);
                    playImageView.setVisibility(INVISIBLE);
                } else {
                    playImageView.setColorFilter(filter);
                    playImageView.setVisibility(VISIBLE);
                    lockImageView.setVisibility(INVISIBLE);
                }

                contentTitleTextView.setTextColor(color);
                contentSubtitleTextView.setTextColor(color);
                bulletTextView.setTextColor(color);
                contentTypeDisplayValueTextView.setTextColor(color);
            }
        }
    }

    /**
     * The image URL depends on the view's measured size, so the request waits for a layout pass.
     * The listener removes itself after its first run, so each call requests at most one image. If
     * either dimension is still zero then, nothing is loaded. Corners get a radius of 8dp.
     */
    public void setImage(String image) {
        // Drops a listener still pending from an earlier call, so a fast rebind loads only the
        // newest image.
        if (layoutListener != null) {
            contentImageView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = () -> {
            // Sizes are in pixels and are read when the layout pass fires, not when setImage is
            // called.
            int height = contentImageView.getHeight();
            int width = contentImageView.getWidth();
            Corners corners = new Corners(ViewExtensionsKt.dpToPxOf(8.0F, this.getContext()));

            ImageConfig options = new ImageConfig(false, null, null, null, null, corners);
            if (width >= 1 && height >= 1) {
                // The URL is built from the image id, the pixel size, the rounded-corner options
                // and the host from a new HostModule. A null result skips the load.
                String imageUrl = ImageUtils.Companion.generateImageUrl(image, width, height, options, new HostModule().provideApiHost());
                if (imageUrl != null) {
                    setBackground(imageUrl);
                }
            }
            // The listener is removed whether or not an image was requested, so it does not run
            // again until setImage is called again.
            contentImageView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        };
        contentImageView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

}
