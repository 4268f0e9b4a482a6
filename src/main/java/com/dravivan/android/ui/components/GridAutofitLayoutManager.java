package com.dravivan.android.ui.components;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Derives the span count from the available space and the column width, once, at the first
 * layout with a real size.
 */
public class GridAutofitLayoutManager extends GridLayoutManager {
    public int columnWidth;
    public boolean needsSpanRecalculation = true;
    public int maxSpanCount = 3;

    public GridAutofitLayoutManager(Context context, int columnWidth) {
        super(context, 1);
        // Non-positive widths become 48dp, which is 96px at density 2.
        int newWidth = resolveColumnWidth(context, columnWidth);
        if (newWidth > 0 && newWidth != this.columnWidth) {
            this.columnWidth = newWidth;
            this.needsSpanRecalculation = true;
        }
    }

    public GridAutofitLayoutManager(Context context, int columnWidth, int maxSpanCount) {
        super(context, 1);
        this.maxSpanCount = maxSpanCount;
        int newWidth = resolveColumnWidth(context, columnWidth);
        if (newWidth > 0 && newWidth != this.columnWidth) {
            this.columnWidth = newWidth;
            this.needsSpanRecalculation = true;
        }
    }

    public final int resolveColumnWidth(Context context, int columnWidth) {
        if (columnWidth <= 0) {
            columnWidth = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 48.0f, context.getResources().getDisplayMetrics());
        }
        return columnWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Runs once the list has a real size: the flag is cleared here and is set only by the
        // constructors.
        if (needsSpanRecalculation && columnWidth > 0
                && (getOrientation() == 1 ? getWidth() : getHeight()) > 0) {
            int totalSpaceReverse;
            int totalSpaceOrVerticalPadding;

            // Orientation 1 is vertical; getWidth() and getHeight() give the layout's size.
            if (getOrientation() == 1) {
                totalSpaceReverse = getWidth() - getPaddingRight();
                totalSpaceOrVerticalPadding = getPaddingLeft();
            } else {
                totalSpaceReverse = getHeight() - getPaddingTop();
                totalSpaceOrVerticalPadding = getPaddingBottom();
            }

            int totalSpace = totalSpaceReverse - totalSpaceOrVerticalPadding;
            // Example: 1000px of usable space with 96px columns gives 10, which is reduced to 9
            // and then capped at 3. 300px gives 3, reduced to 2. Less than one column's width
            // still gives 1.
            int newSpanCount = Math.max(1, totalSpace / columnWidth);

            // Use one column less when more than two fit
            if (newSpanCount > 2) {
                newSpanCount--;
            }

            if (newSpanCount > maxSpanCount) {
                newSpanCount = maxSpanCount;
            }

            setSpanCount(newSpanCount);
            needsSpanRecalculation = false;
        }
        super.onLayoutChildren(recycler, state);
    }
}
