/*
 * Draws a horizontal progress bar as two rounded rectangles. The first is a 20%-white track across
 * the full view, and the second is a fill whose width is the given percentage of that track. One
 * Paint and one RectF are created lazily and reused on every draw.
 */
package com.dravivan.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dravivan.android.utils.ViewUtils;

public class RoundedProgressBar extends View {

    private Paint paint;
    private RectF rect;
    private int progress = 0;
    private int progressColor = 0;

    public RoundedProgressBar(Context context) {
        super(context);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint p = this.getPaint();
        p.setColor(ViewUtils.adjustAlpha(android.graphics.Color.WHITE, 0.2f));
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);
        RectF r = this.getRect();
        r.set(0,0,canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(r, 30, 30, p);

        p.setColor(this.progressColor);
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);
        // The fill width comes from the full track width. For example, a 300px width at progress
        // 40 gives 300/100*40 = 120px.
        r.set(
                0,
                0,
                r.width()/100*this.progress,
                canvas.getClipBounds().bottom
        );
        canvas.drawRoundRect(r, 30, 30, p);
    }

    private RectF getRect() {
        if (this.rect == null) {
            this.rect = new RectF();
        }
        return this.rect;
    }

    private Paint getPaint() {
        if (this.paint == null) {
            this.paint = new Paint();
        }
        return this.paint;
    }

    public void setProgressBarColor(int value) {
        this.progressColor = value;
        this.invalidate();
    }

    public void setProgressBarValue(int percent) {
        this.progress = percent;
        this.invalidate();
    }
}
