/*
 * Draws a row of equal rectangles, filling the first "progress" segments with the active colour
 * and the rest with a 20%-white colour. setProgressBarSegments sets the count and computes each
 * segment's width from the display width. Until it is called, the count is 0 and nothing is drawn.
 */
package com.dravivan.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.dravivan.android.AppContextHolder;
import com.dravivan.android.R;
import com.dravivan.android.utils.ViewUtils;

public class SegmentedProgressBar extends View {

    private Paint activePaint;
    private Paint inactivePaint;

    private int segmentCount;
    private int progress;

    /**
     * The gap between segments is in raw pixels, not dp.
     */
    private final int segmentSpacing = 10;
    private int segmentWidth;
    private DisplayMetrics displayMetrics;

    public SegmentedProgressBar(Context context) {
        super(context);
        this.displayMetrics = getResources().getDisplayMetrics();
        initPaints();
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.displayMetrics = getResources().getDisplayMetrics();
        initPaints();
    }

    private void initPaints() {
        this.activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.activePaint.setColor(ContextCompat.getColor(AppContextHolder.context, R.color.actionbar_color_white));
        this.activePaint.setStyle(Paint.Style.FILL);

        this.inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.inactivePaint.setColor(ViewUtils.adjustAlpha(android.graphics.Color.WHITE, 0.2f));
        this.inactivePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int offset = 0;
        for (int i = 0; i < this.segmentCount; i++) {
            // Progress counts filled segments. For example, with 4 segments and a progress of 2,
            // indexes 0 and 1 are active.
            Paint paint = i < this.progress ? activePaint : inactivePaint;
            canvas.drawRect(offset, 0, segmentWidth + offset, canvas.getHeight(), paint);
            offset += segmentWidth + segmentSpacing;
        }
    }

    public void setProgressBarColor(int value) {
        // A colour value of 0 restores the default actionbar_color_white colour instead of being
        // used as a colour.
        this.activePaint.setColor(value == 0
                ? ContextCompat.getColor(AppContextHolder.context, R.color.actionbar_color_white) : value);
        this.invalidate();
    }

    public void setProgressBarValue(int value) {
        this.progress = value;
        this.invalidate();
    }

    public void setProgressBarSegments(int value) {
        this.segmentCount = value;
        // The width uses the screen width, not this view's width. For example, with 1080px and 4
        // segments: 1080/4 = 270, minus the integer result of (3*10)/4 = 7, gives 263. Segments
        // then start at 0, 273, 546 and 819.
        this.segmentWidth = this.displayMetrics.widthPixels/segmentCount - ((segmentCount - 1) * segmentSpacing)/segmentCount;
        this. invalidate();
    }
}
