/*
 * Draws a row of equal rectangles. The first progress segments use the foreground paint, and the
 * rest use a white background paint passed through ViewUtils.withAlpha with 0.2. initPaints runs
 * in each constructor and sets both paints and the 2dp gap. setNumOfSegments then derives the
 * segment width from the screen width rather than the view's own width, and every setter
 * invalidates to redraw.
 */
package com.dravivan.android.ui.components;

import com.dravivan.android.app.utils.ViewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dravivan.android.R;

import com.dravivan.android.core.common.extensions.ViewExtensionsKt;
import androidx.core.content.ContextCompat;

public class SegmentedProgressBar extends View {

    public int segmentWidth;
    public int segmentSpacing;
    public Paint foregroundPaint;
    public Paint backgroundPaint;

    public int segmentCount;
    public int progress;


    public SegmentedProgressBar(Context context) {
        super(context);
        initPaints();
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        foregroundPaint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(ViewUtils.withAlpha(ContextCompat.getColor(getContext(), R.color.white), 0.2f));
        backgroundPaint.setStyle(Paint.Style.FILL);

        // Must be set before setNumOfSegments, whose width formula subtracts these gaps.
        segmentSpacing = ViewExtensionsKt.dpToPxOf(2f, getContext());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = 0;
        // A count of 0 draws nothing. Progress at or above segmentCount fills every segment, and
        // progress of 0 or less fills none.
        for (int index = 0; index < segmentCount; index++) {
            int right = left + segmentWidth;
            canvas.drawRect(left, 0, right, canvas.getHeight(), index < progress ? foregroundPaint : backgroundPaint);
            // Each segment starts one gap after the previous one ends.
            left = right + segmentSpacing;
        }
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Overrides View.setBackgroundColor without calling it, so only the empty segments change.
        // A value of 0 restores white, and any color gets the same 0.2 withAlpha treatment.
        backgroundPaint.setColor(backgroundColor == 0 ? ViewUtils.withAlpha(ContextCompat.getColor(getContext(), R.color.white), 0.2f) : ViewUtils.withAlpha(backgroundColor, 0.2f));
        invalidate();
    }

    public void setForegroundColor(int foregroundColor) {
        foregroundPaint.setColor(foregroundColor == 0 ? ContextCompat.getColor(getContext(), R.color.white) : foregroundColor);
        invalidate();
    }

    public void setNumOfSegments(int numSegments) {
        this.segmentCount = numSegments;
        // Integer division: with a 1080px screen, 4 segments and a 6px gap, (1080 − 3 × 6) / 4 =
        // 265, dropping the half pixel.
        segmentWidth = numSegments > 0 ? (ViewUtils.screenWidth - (numSegments - 1) * segmentSpacing) / numSegments : 0;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
