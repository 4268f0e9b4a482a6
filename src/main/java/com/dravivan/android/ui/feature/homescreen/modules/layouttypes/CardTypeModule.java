/*
 * Renders a card-style home module from the first tile of a ContentModuleDataObject: module title
 * and subtitle, a background image sized to the view, colored content texts and a play, lock or
 * arrow indicator. Each constructor runs init, which inflates the layout, binds the views, records
 * the layout margins and shows loading placeholders. bind requires setContentListener to have been
 * called. It clears the placeholders, requests the image after layout and writes the titles, and
 * setContentTitles switches margins between the recorded values and zero. A null module brings the
 * placeholders back.
 */
package com.dravivan.android.ui.feature.homescreen.modules.layouttypes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.common.widget.CenteredImageSpan;
import com.dravivan.android.core.common.ui.Corners;
import com.dravivan.android.core.common.ui.ImageConfig;
import com.dravivan.android.core.common.ui.ImageUtils;
import com.dravivan.android.foundation.domain.common.ContentModuleDataObject;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.models.BaseModuleDataObject;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.TileClickListener;

import com.dravivan.android.core.common.extensions.ViewExtensionsKt;

public class CardTypeModule extends ModuleView {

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

    @BindView(R.id.backgroundRectangleImageView)
    public ImageView backgroundRectangleImageView;

    @BindView(R.id.circle_drawable)
    public ImageView circleImageDrawableView;

    @BindView(R.id.carrot)
    public ImageView carrotImageView;

    @BindView(R.id.bg_circle)
    public ImageView backgroundCircleImageView;

    public Context context;
    public TileClickListener contentListener;
    public View inflatedView;
    /**
     * The pending size listener from the last setImage call, kept so a newer call can remove it
     * before it fires.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Margins read from the layout in init; restoreTextMargins puts them back after
     * resetTextMargins has zeroed them on an earlier bind.
     */
    private int contentTypeDisplayValueLeftMargin;
    private int contentSubtitleRightMargin;

    public CardTypeModule(Context context) {
        super(context);
        init(context);
    }

    public CardTypeModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CardTypeModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The margins must be read here, before any bind can zero them, since these fields are the
     * only record of the layout's values. The placeholders make the card look like it is loading
     * until bind replaces them.
     */
    public final void init(Context context) {
        this.context = context;
        inflatedView = ViewGroup.inflate(context, R.layout.customview_module_card, this);
        ButterKnife.bind(this, inflatedView);
        contentTypeDisplayValueLeftMargin = ((ViewGroup.MarginLayoutParams) contentTypeDisplayValueTextView.getLayoutParams()).leftMargin;
        contentSubtitleRightMargin = ((ViewGroup.MarginLayoutParams) contentSubtitleTextView.getLayoutParams()).rightMargin;
        setLoadingPlaceholders();
    }

    public void bind(BaseModuleDataObject moduleData) {
        // A module of any other class throws ClassCastException here; only null reaches the
        // placeholder branch.
        ContentModuleDataObject contentModuleData = (ContentModuleDataObject) moduleData;
        if (contentModuleData != null) {
            // An empty tile list, or a null first tile, leaves the card exactly as it was,
            // placeholders included.
            if (contentModuleData.getContentTiles().size() != 0) {
                ContentTileObject contentTileObject = contentModuleData.getContentTiles().get(0);

                if (contentTileObject != null) {
                    // Throws if setContentListener has not been called; the click handler captures
                    // this tile, so rebinding replaces it.
                    setListeners(contentTileObject);
                    // Only unlocked tiles get the play icon, tagged "edhs_play"; setContentTitles
                    // later sets the same view's visibility again.
                    if (!contentTileObject.isLocked()) {
                        int drawable = R.drawable.play;
                        Drawable playDrawable = ContextCompat.getDrawable(getContext(), drawable);
                        circleImageDrawableView.setTag("edhs_play");
                        circleImageDrawableView.setImageDrawable(playDrawable);
                        circleImageDrawableView.setVisibility(View.VISIBLE);
                    }
                    // Undoes setLoadingPlaceholders: resource 0 removes the capsule background,
                    // and the fixed widths go back to WRAP_CONTENT.
                    titleTextView.setBackgroundResource(0);
                    titleTextView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    subtitleTextView.setBackgroundResource(0);
                    subtitleTextView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

                    setModuleTitle(contentModuleData);
                    setModuleSubtitle(contentModuleData);

                    setImage(contentTileObject.getPatternMediaId());

                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so the secondary and tertiary colors must be valid color strings such
                    // as "#RRGGBB". Without a secondary color, the texts and icons keep their
                    // current colors.
                    if (contentTileObject.getSecondaryColor() != null) {
                        contentTitleTextView.setTextColor(Color.parseColor(contentTileObject.getSecondaryColor()));
                        contentSubtitleTextView.setTextColor(Color.parseColor(contentTileObject.getSecondaryColor()));
                        bulletTextView.setTextColor(Color.parseColor(contentTileObject.getSecondaryColor()));
                        contentTypeDisplayValueTextView.setTextColor(Color.parseColor(contentTileObject.getSecondaryColor()));
                        backgroundCircleImageView.setColorFilter(Color.parseColor(contentTileObject.getSecondaryColor()));
                        carrotImageView.setColorFilter(Color.parseColor(contentTileObject.getSecondaryColor()));
                    }
                    if (contentTileObject.getTertiaryColor() != null) {
                        circleImageDrawableView.setColorFilter(Color.parseColor(contentTileObject.getTertiaryColor()));
                    }
                    setContentTitles(contentTileObject);
                }
            }
        } else {
            setLoadingPlaceholders();
        }
    }

    private void setListeners(final ContentTileObject contentTileObject) {
        // Failing here shows the missing setContentListener call at bind time rather than on the
        // first tap.
        if (contentListener == null) {
            throw new UnsupportedOperationException("Please call setContentListener method");
        }
        backgroundRectangleImageView.setOnClickListener(view -> contentListener.onTileClicked(contentTileObject));
    }

    private void setBackground(String imageUrl) {
        ImageUtils.Companion.loadImage(null, null, getContext(), imageUrl, backgroundRectangleImageView, null, null, null);
    }

    /**
     * Gives the title and subtitle a capsule background and fixed widths of 200 dp and 250 dp, so
     * empty text still draws a loading shape; bind undoes both.
     */
    public final void setLoadingPlaceholders() {
        titleTextView.setBackgroundResource(R.drawable.loading_capsule);
        titleTextView.getLayoutParams().width = ViewExtensionsKt.dpToPxOf(200f, getContext());
        subtitleTextView.setBackgroundResource(R.drawable.loading_capsule);
        subtitleTextView.getLayoutParams().width = ViewExtensionsKt.dpToPxOf(250f, getContext());
    }

    private void setModuleTitle(ContentModuleDataObject contentModuleData) {
        titleTextView.setText(contentModuleData.getTitle());
    }

    private void setModuleSubtitle(ContentModuleDataObject contentModuleData) {
        subtitleTextView.setText(contentModuleData.getSubtext());
        // An empty or null subtext hides the subtitle. A non-empty subtext shows it again.
        if (TextUtils.isEmpty(contentModuleData.getSubtext())) {
            subtitleTextView.setVisibility(View.GONE);
        } else {
            subtitleTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Defers the image request to the next global layout, because the URL needs the view's
     * measured width and height. Any listener from a previous call is removed first, so a reused
     * card loads only the latest mediaUrl.
     */
    public void setImage(String mediaUrl) {
        if (layoutListener != null) {
            backgroundRectangleImageView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = () -> {
            int newHeight = backgroundRectangleImageView.getHeight();
            int newWidth = backgroundRectangleImageView.getWidth();

            int radiusIntSize = ViewExtensionsKt.dpToPxOf(8f, getContext());
            ImageConfig imageRequestOptions = new ImageConfig(false, null, null, null, null, new Corners(radiusIntSize));

            // A view still measuring 0 in either dimension requests no image, and the listener is
            // removed anyway, so that setImage call never loads one.
            if (newWidth >= 1 && newHeight >= 1) {
                String url = ImageUtils.Companion.generateImageUrl(mediaUrl, newWidth, newHeight, imageRequestOptions,
                        new HostModule().provideApiHost());
                setBackground(url);
            }
            // Removing itself makes the request one-shot; otherwise every later layout pass would
            // reload the background.
            backgroundRectangleImageView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        };
        backgroundRectangleImageView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setContentListener(TileClickListener contentListener) {
        this.contentListener = contentListener;
    }

    /**
     * A locked title gets two leading spaces, and the lock span covers only the first one. For
     * example, "Focus" becomes "  Focus" with the lock drawn over index 0. lineCount and
     * tintColorId are passed to CenteredImageSpan.
     */
    public void setTitleWithLock(TextView textView, String title, boolean isLocked, int lineCount, int tintColorId) {
        // An unlocked title is set as a plain string, which also replaces a lock span left from a
        // previous bind.
        CharSequence titleString = title;
        if (isLocked) {
            final SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append("  ").append(titleString);
            final CenteredImageSpan span = new CenteredImageSpan(context, R.drawable.ic_icon_lock_16, lineCount, tintColorId);
            sb.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            titleString = sb;
        }

        textView.setText(titleString);
    }

    private void setContentTitles(ContentTileObject contentTileObject) {
        boolean isLocked = contentTileObject.isLocked();
        String contentTileTitle = contentTileObject.getTitle();
        final TextView titleView = contentTitleTextView;
        final String contentTitle = contentTileTitle;
        final boolean locked = isLocked;
        // The lock icon is tinted with the secondary color when there is one, otherwise with the
        // title's current text color.
        int tintColor = contentTileObject.getSecondaryColor() != null
                ? Color.parseColor(contentTileObject.getSecondaryColor())
                : contentTitleTextView.getCurrentTextColor();
        // This first pass uses a line count of 0, because the text has not been laid out yet.
        setTitleWithLock(contentTitleTextView, contentTileTitle, isLocked, 0, tintColor);
        // Unlocked tiles show the play circle and hide the arrow with INVISIBLE, which keeps its
        // space; locked tiles do the reverse.
        if (!isLocked) {
            circleImageDrawableView.setVisibility(View.VISIBLE);
            backgroundCircleImageView.setVisibility(View.VISIBLE);
            carrotImageView.setVisibility(View.INVISIBLE);
        } else {
            carrotImageView.setVisibility(View.VISIBLE);
            circleImageDrawableView.setVisibility(View.INVISIBLE);
            backgroundCircleImageView.setVisibility(View.INVISIBLE);
            // Set again once the line count is known after layout
            titleView.post(() -> setTitleWithLock(titleView, contentTitle, locked, titleView.getLineCount(), tintColor));
        }
        // The bullet and margins are restored first, so a card last bound to a tile without a
        // subtitle or type gets them back; either missing text below then zeroes them again.
        bulletTextView.setText(R.string.bullet);
        restoreTextMargins();

        // Example: subtitle "" with type "Meditation" empties the bullet and sets both inner
        // margins to 0, so the type text sits flush where the subtitle would have been.
        if (contentTileObject.getSubtitle() != null && !contentTileObject.getSubtitle().equals("")) {
            contentSubtitleTextView.setText(contentTileObject.getSubtitle());
        } else {
            resetTextMargins();
        }

        if (!TextUtils.isEmpty(contentTileObject.getContentTypeDisplayValue())) {
            contentTypeDisplayValueTextView.setText(contentTileObject.getContentTypeDisplayValue());
        } else {
            resetTextMargins();
        }

    }

    /**
     * Removes the bullet and the gaps around it (the display value's left margin and the
     * subtitle's right margin) for when only one of the two texts is present. Both calls in
     * setContentTitles may run in one bind; the second just repeats the same values.
     */
    public final void resetTextMargins() {
        bulletTextView.setText(R.string.empty);
        ViewGroup.MarginLayoutParams contentTypeDisplayValueTextViewLayoutParams = (ConstraintLayout.LayoutParams) contentTypeDisplayValueTextView.getLayoutParams();
        contentTypeDisplayValueTextViewLayoutParams.leftMargin = 0;
        contentTypeDisplayValueTextView.setLayoutParams(contentTypeDisplayValueTextViewLayoutParams);

        ViewGroup.MarginLayoutParams contentSubtitleTextViewLayoutParams = (ConstraintLayout.LayoutParams) contentSubtitleTextView.getLayoutParams();
        contentSubtitleTextViewLayoutParams.rightMargin = 0;
        contentSubtitleTextView.setLayoutParams(contentSubtitleTextViewLayoutParams);
    }

    /**
     * Puts back the margins that init read from the layout, undoing any resetTextMargins from an
     * earlier bind.
     */
    private void restoreTextMargins() {
        ViewGroup.MarginLayoutParams displayParams = (ViewGroup.MarginLayoutParams) contentTypeDisplayValueTextView.getLayoutParams();
        displayParams.leftMargin = contentTypeDisplayValueLeftMargin;
        contentTypeDisplayValueTextView.setLayoutParams(displayParams);

        ViewGroup.MarginLayoutParams subtitleParams = (ViewGroup.MarginLayoutParams) contentSubtitleTextView.getLayoutParams();
        subtitleParams.rightMargin = contentSubtitleRightMargin;
        contentSubtitleTextView.setLayoutParams(subtitleParams);
    }
}
