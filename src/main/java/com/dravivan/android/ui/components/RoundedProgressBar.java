/*
 * Draws a horizontal progress bar as two rounded rectangles. The first is a white track, passed
 * through ViewUtils.adjustAlpha with 0.2, covering the whole canvas. On top of it is a bar in
 * progressColor whose width is progress percent of that track. The setters store a value and
 * invalidate, so the next onDraw picks it up.
 */
package com.dravivan.android.ui.components;

import com.dravivan.android.utils.ViewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundedProgressBar extends View {


    /**
     * Treated as a percent: 0 draws a zero-width bar and 100 the full width.
     */
    public int progress = 0;
    /**
     * Color 0 is fully transparent, so the bar is invisible until setProgressBarColor is called.
     */
    public int progressColor = 0;
    public Paint paint;
    public RectF rect;

    public RoundedProgressBar(final Context context) {
        super(context);
    }

    public RoundedProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Created on first draw and reused by every later draw; the same Paint draws both shapes.
     */
    private Paint getPaint() {
        if (paint == null) {
            paint = new Paint();
        }
        return paint;
    }

    private RectF getRect() {
        if (rect == null) {
            rect = new RectF();
        }
        return rect;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Given in pixels, not dp, so the corner size does not scale with screen density.
        int cornerRadius = 30;

        Paint paint1 = getPaint();
        paint1.setColor(ViewUtils.adjustAlpha(Color.WHITE, .2f));
        paint1.setStyle(Paint.Style.FILL);
        paint1.setAntiAlias(true);

        RectF rect1 = getRect();
        rect1.set(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rect1, cornerRadius, cornerRadius, paint1);

        paint1.setColor(progressColor);
        paint1.setStyle(Paint.Style.FILL);
        paint1.setAntiAlias(true);

        // rect1 still spans the full canvas here, so width()/100 is the pixel width of one
        // percent. For example, a width of 300 and progress of 40 give a right edge of 3 × 40 =
        // 120.
        rect1.set(0, 0, (rect1.width() / 100) * progress, canvas.getClipBounds().bottom);
        canvas.drawRoundRect(rect1, cornerRadius, cornerRadius, paint1);
    }

    /**
     * Sets the progress color.
     *
     * @param progressColor color to fill the progress bar
     */
    public void setProgressBarColor(final int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressBarValue(final int value) {
        progress = value;
        invalidate();
    }
}
