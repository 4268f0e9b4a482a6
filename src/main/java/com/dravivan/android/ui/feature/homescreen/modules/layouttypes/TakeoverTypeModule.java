/*
 * Renders a full-width takeover module: a header image or Lottie animation, a title, a subtitle, a
 * heading and a play button for the first content tile. Construction inflates the layout, binds
 * the views and sizes the loading view to the screen width by 80% of the screen height. bindModule
 * then wires the play button, chooses the header media from the module's takeover config and
 * colours the text for the tile's theme. setContentListener must be called before binding a tile.
 * For Lottie media, the listener given to setLoadContentListener is cast to
 * TakeoverModuleViewHolder.
 */
package com.dravivan.android.ui.feature.homescreen.modules.layouttypes;

import app.main.core.ui.screens.home.modules.layout.ModuleView;
import app.main.core.ui.common.content.Dimensions;
import app.main.core.ui.common.content.LoadContentListener;
import app.main.core.ui.common.content.TileClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.common.ContentModuleDataObject;
import com.dravivan.android.foundation.domain.homescreen.models.TakeoverModuleConfigObject;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.models.BaseModuleDataObject;
import com.dravivan.android.ui.components.HeadspaceButton;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.homescreen.HomeScreenFragment;
import com.dravivan.android.ui.feature.homescreen.modules.TakeoverModuleViewHolder;

import shared.util.DateUtils;

public class TakeoverTypeModule extends ModuleView {

    @BindView(R.id.play_button)
public HeadspaceButton btnPlay;
    @BindView(R.id.takeover_image)
public ImageView imgHeaderImage;
    @BindView(R.id.takeover_lottie)
public LottieAnimationView imgHeaderLottie;
    @BindView(R.id.textView_title)
    public TextView titleTextView;
    @BindView(R.id.textView_subtext)
    public TextView subtitleTextView;
    @BindView(R.id.textView_today)
    public TextView todayTextView;
    @BindView(R.id.loading_edhs)
    public View loadingView;

    /**
     * Theme colours: plumA and whiteC are the dark and light text colours, and whiteB and greyD
     * are the dark and light loading backgrounds.
     */
    @BindColor(R.color.new_new_white_c)
    public int whiteC;

    @BindColor(R.color.new_new_white_b)
    public int whiteB;

    @BindColor(R.color.new_new_plum_a)
    public int plumA;

    @BindColor(R.color.grey_d)
    public int greyD;


    public View rootView;
    /**
     * Required before any bind with a tile; setListeners throws while this is null.
     */
    public TileClickListener contentListener;
    /**
     * When Lottie media is bound, this is cast to TakeoverModuleViewHolder to reach its content
     * and its fragment presenter.
     */
    public LoadContentListener loadContentListener;

    public TakeoverTypeModule(Context context) {
        super(context);
        init(context);
    }

    public TakeoverTypeModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TakeoverTypeModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public final void init(Context context) {
        rootView = inflate(context, R.layout.home_takeover_view, this);
        ButterKnife.bind(this, rootView);

        // The loading view gets its full takeover size before any data arrives, so the placeholder
        // fills the same box as the header.
        setUpViewLayoutParams(loadingView);
    }

    public void setContentListener(TileClickListener listener) {
        this.contentListener = listener;
    }

    public void setLoadContentListener(LoadContentListener listener) {
        this.loadContentListener = listener;
    }

    private void setListeners(ContentTileObject contentTile) {
        if (contentListener == null) {
            throw new UnsupportedOperationException("Please call setContentListener method");
        } else {
            // Each bind replaces the click handler with one that captures the current tile.
            btnPlay.setOnClickListener(v -> contentListener.onClick(contentTile));
        }
    }

    private void setPlayButton(boolean isLocked) {
        // A locked tile shows the lock icon instead of the play icon. The click handler is
        // installed either way.
        int playResource = isLocked ? R.drawable.ic_icon_lock_16 : R.drawable.ic_icon_play_16;
        btnPlay.setIconResource(playResource);
    }

    /**
     * Width is the full screen width, and height is 80% of the screen height, rounded. For
     * example, a screen height of 2000 px gives 1600 px. The cast requires the view's parent to be
     * a ConstraintLayout.
     */
    private void setUpViewLayoutParams(View viewToSize) {
        int width = Dimensions.screenWidth;
        int height = Math.round((float)(Dimensions.screenHeight * 0.8f));
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewToSize.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        viewToSize.setLayoutParams(layoutParams);
    }

    @Override
    public void bindModule(BaseModuleDataObject baseModuleDataObject) {
        ContentModuleDataObject moduleData = (ContentModuleDataObject) baseModuleDataObject;
        if (moduleData == null) {
            // Null data only resizes the loading view again. Texts and colours from an earlier
            // bind stay as they were.
            setUpViewLayoutParams(loadingView);
        } else {
            if (moduleData.getContentTiles().size() == 0) {
                return;
            }
            ContentTileObject contentTile = moduleData.getContentTiles().get(0);
            if (contentTile != null) {
                setListeners(contentTile);
                setPlayButton(contentTile.isLocked());
                // The module's config object is cast to the takeover config, which supplies the
                // media item id and type.
                TakeoverModuleConfigObject moduleConfigObject = (TakeoverModuleConfigObject) moduleData.getConfigObject();
                long takeoverMediaItemId = moduleConfigObject.getTakeoverMediaItemId();
                String takeoverMediaType = moduleConfigObject.getTakeoverMediaType();

                y.a.a_2.d.a("*** takeoverMediaItemId - " + takeoverMediaItemId, new Object[0]);
                y.a.a_2.d.a("*** takeoverMediaType - " + takeoverMediaType, new Object[0]);

                // anything other than a Lottie is shown as an image
                if (!takeoverMediaType.equals("LOTTIE")) {
                    // The image URL is requested at the same screen-derived size that the header
                    // views are given below.
                    int width = Dimensions.screenWidth;
                    int height = Math.round((float) (Dimensions.screenHeight * 0.8f));
                    imgHeaderLottie.setVisibility(View.GONE);
                    imgHeaderImage.setVisibility(View.VISIBLE);
                    String imageUrl = DateUtils.getImageUrl(String.valueOf(takeoverMediaItemId), width, height, null);
                    DateUtils.loadImage(getContext(), imageUrl, imgHeaderImage, null);
                    // Both header views are resized, including the Lottie view that was just
                    // hidden.
                    setUpViewLayoutParams(imgHeaderLottie);
                    setUpViewLayoutParams(imgHeaderImage);
                } else {
                    TakeoverModuleViewHolder viewHolder = (TakeoverModuleViewHolder) loadContentListener;
                    // The animation is loaded only when the view holder already has content;
                    // loading goes to the fragment's presenter using the media item id.
                    if (viewHolder.content != null) {
                        ((HomeScreenFragment) viewHolder.listener).presenter.loadTakeoverLottie(takeoverMediaItemId);
                    }
                }

                // Only the exact, case-sensitive string "DARK" selects dark mode. Dark mode uses
                // plum text on a whiteB loading background; light mode uses whiteC text on greyD.
                boolean isDarkMode = contentTile.getLabelColorTheme() != null && contentTile.getLabelColorTheme().equals("DARK");
                int textColor = isDarkMode ? plumA : whiteC;
                loadingView.setBackgroundColor(!isDarkMode ? greyD : whiteB);
                titleTextView.setTextColor(textColor);
                subtitleTextView.setTextColor(textColor);
                todayTextView.setTextColor(textColor);

                // The big title comes from the tile, while the subtitle and the heading above it
                // come from the module's subtext and title.
                titleTextView.setText(contentTile.getTitle());
                subtitleTextView.setText(moduleData.getSubtext());
                todayTextView.setText(moduleData.getTitle());
            }
        }
    }
}
