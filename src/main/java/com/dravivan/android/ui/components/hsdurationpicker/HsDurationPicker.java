/*
 * A horizontal, snapping list of duration labels with a fixed selection indicator; it reports the
 * chosen duration to the audio player screen. The item list has a blank entry at each end, so
 * adapter positions run one higher than real item indexes. When scrolling stops, the scroll
 * listener maps the view returned by snapHelper.b back to a real index; taps arrive through
 * onPositionSelected. Both paths update the adapter's selection and call the presenter of the
 * AudioPlayerFragment that durationListener must be. No constructor sets recyclerView, adapter or
 * indicatorView, so they must be assigned before the other methods run.
 */
package com.dravivan.android.ui.components.hsdurationpicker;

import app.core.common.ui.widget.durationpicker.DurationPickerAdapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.ui.components.SmootherScrollLinearLayoutManager;
import com.dravivan.android.ui.feature.dayloop.audioplayer.AudioPlayerFragment;

import java.util.List;

import support.utils.DateUtils;
import o.w.e.a0;

public class HsDurationPicker extends FrameLayout implements DurationPickerAdapter.SelectionListener {

    public RecyclerView recyclerView;
    public DurationPickerAdapter adapter;
    public ImageView indicatorView;
    public OnDurationChangedListener durationListener;

    public a0 snapHelper = new a0();
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (recyclerView.getLayoutManager() != null) {
                        View snappedView = snapHelper.b(recyclerView.getLayoutManager());
                        int theListPosition = recyclerView.getChildAdapterPosition(snappedView);
                        // the list has a blank item at each end; map to the index of a real item
                        int itemPosition = theListPosition - 1;
                        // Example: five durations give seven adapter items and realItemCount 5. A
                        // snapped child at position 0 gives itemPosition -1 and selection 0.
                        // Position 6 gives 5, which is clamped to 4. Position 3 gives 2.
                        int realItemCount = adapter.items.size() - 2;
                        int selectedPosition = 0;
                        if (itemPosition >= 0) {
                            if (itemPosition >= realItemCount) {
                                selectedPosition = realItemCount - 1;
                            } else {
                                selectedPosition = itemPosition;
                            }
                        }
                        // The presenter hears only of real changes, so settling on the same item
                        // again sends nothing.
                        if (selectedPosition != adapter.getSelectedPosition()) {
                            adapter.setSelectedPosition(selectedPosition);
                            if (durationListener != null) {
                                ((AudioPlayerFragment) durationListener).presenter.onDurationSelected(adapter.getSelectedPosition());
                            }
                        }

                        // This undoes the disable applied when dragging started, each time
                        // scrolling stops with a layout manager present.
                        if (durationListener != null) {
                            ((AudioPlayerFragment) durationListener).playPauseSymbol.setEnabled(true);
                        }
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    if (durationListener != null) {
                        ((AudioPlayerFragment) durationListener).playPauseSymbol.setEnabled(false);
                    }
                    break;
            }
        }
    };

    public HsDurationPicker(Context context) {
        super(context);
    }

    public HsDurationPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HsDurationPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override public void onPositionSelected(int position) {
        int oldPosition = adapter.getSelectedPosition();

        // h gets position + 2 when moving to a later item and position when moving to an earlier
        // one. An equal position skips the call but still reselects and notifies the presenter,
        // which here needs durationListener to be set.
        if (recyclerView.getLayoutManager() != null) {
            if (oldPosition < position) {
                recyclerView.getLayoutManager().h(position + 2);
            } else if (oldPosition > position){
                recyclerView.getLayoutManager().h(position);
            }
        }

        adapter.setSelectedPosition(position);
        ((AudioPlayerFragment) durationListener).presenter.onDurationSelected(adapter.getSelectedPosition());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Callbacks stop until setOnDurationChangedListener is called again after reattaching.
        durationListener = null;
    }

    @Override
    public void setBackgroundColor(int color) {
        // This recolors the indicator instead of this frame: color goes to the indicator's
        // GradientDrawable stroke and its image tint.
        GradientDrawable indicatorDrawable = (GradientDrawable) indicatorView.getBackground();

        int strokeWidthInPixels = DateUtils.a(2f, indicatorView.getContext());

        indicatorDrawable.setStroke(strokeWidthInPixels, color);
        indicatorView.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    public void setDurationPickerLocked(boolean locked) {
        if (adapter != null) {
            adapter.isLocked = locked;
            adapter.notifyDataSetChanged();
        }

        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            SmootherScrollLinearLayoutManager smootherScrollLinearLayoutManager
                    = (SmootherScrollLinearLayoutManager) recyclerView.getLayoutManager();
            // Requires a SmootherScrollLinearLayoutManager. The dimming below is skipped when
            // there is no recycler view or layout manager.
            smootherScrollLinearLayoutManager.isScrollEnabled = !locked;

            if (locked) {
                recyclerView.setAlpha(0.6f);
                indicatorView.setAlpha(0.6f);
            } else {
                indicatorView.setAlpha(1f);
                recyclerView.setAlpha(1f);
            }
        }
    }

    public void setItemList(List<String> items) {
        // The caller's list changes too: [A, B] becomes ["", A, B, ""] there and in the adapter.
        adapter.items.clear();
        // blank entries at both ends
        items.add(0, "");
        items.add("");
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void setOnDurationChangedListener(OnDurationChangedListener durationListener) {
        this.durationListener = durationListener;
    }

    public void setSelectedPosition(int position) {
        // Unlike the scroll and tap paths, this does not notify the presenter, and position goes
        // to h unadjusted.
        adapter.setSelectedPosition(position);
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().h(position);
        }
    }

    public void setTextColor(int color) {
        // No refresh is requested here, so only items bound afterwards can pick up the color.
        adapter.textColor = color;
    }

    /**
     * Declares no methods; the code uses the listener by casting it to AudioPlayerFragment.
     */
    public interface OnDurationChangedListener {
    }
}
