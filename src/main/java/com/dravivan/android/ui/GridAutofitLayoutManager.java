package com.dravivan.android.ui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;

public class GridAutofitLayoutManager extends GridLayoutManager {

    /**
     * perform no more than this number of columns
     */
    private final int maxSpanCount = 3;

    /**
     * perform no less than this number of columns
     */
    private final int minSpanCount = 1;

    /**
     * minimum width of a column in pixels
     */
    private int minItemWidth;

    private boolean dirty = true;

    private int lastWidth;

    private int lastHeight;

    /**
     * Non-positive widths fall back to 48dp converted to pixels. Positive values are taken as
     * pixels already.
     */
    private static int toMinWidthPx(Context context, int minWidth) {
        if (minWidth <= 0) {
            minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
        }

        return minWidth;
    }

    private void setMinItemWidth(int minItemWidth) {
        // Ignores non-positive or unchanged widths, so the span count is recomputed only when it
        // could differ.
        if (minItemWidth > 0 && minItemWidth != this.minItemWidth) {
            this.minItemWidth = minItemWidth;
            dirty = true;
        }
    }

    public GridAutofitLayoutManager(Context context, int minWidth) {
        super(context, 1);

        setMinItemWidth(toMinWidthPx(context, minWidth));
    }

    public GridAutofitLayoutManager(Context context, int minWidth, int orientation, boolean reverseLayout) {
        super(context, 1, orientation, reverseLayout);

        setMinItemWidth(toMinWidthPx(context, minWidth));
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recomputed while dirty or after a size change, once the list has a real size.
        int width = this.getWidth();
        int height = this.getHeight();
        if ((dirty || width != lastWidth || height != lastHeight) && minItemWidth > 0
                && (this.getOrientation() == 1 ? width : height) > 0) {
            int spanCount;

            if (this.getOrientation() == 1) {
                // calculate number of columns
                int totalSpaceWidth = this.getWidth() - this.getPaddingRight() - this.getPaddingLeft();
                // At least one span even when less than one minimum width fits.
                spanCount = Math.max(1, totalSpaceWidth / minItemWidth);
            } else {
                // calculate number of rows
                int totalSpaceHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
                spanCount = Math.max(1, totalSpaceHeight / minItemWidth);
            }

            // drop one span when more than two fit
            if (spanCount > maxSpanCount - 1) {
                spanCount--;
            }

            spanCount = spanCount > maxSpanCount ? maxSpanCount : spanCount;
            this.setSpanCount(spanCount);

            dirty = false;
            lastWidth = width;
            lastHeight = height;
        }

        super.onLayoutChildren(recycler, state);
    }
}
