package hs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The progress screen's singles chart: a ring split into one arc per item, each as long as its
 * share of the total and in its colour.
 */
public class SinglesProgressChart extends View {

    /** One theme group: the sessions done in it and its colour. */
    public static class Item {
        public int value;
        public int color;
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final List<Item> items = new ArrayList<>();

    public SinglesProgressChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setItems(List<Item> newItems) {
        items.clear();
        items.addAll(newItems);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int total = 0;
        for (Item item : items) {
            total += item.value;
        }
        if (total == 0) {
            return;
        }
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        float start = -90;
        for (Item item : items) {
            float sweep = 360f * item.value / total;
            paint.setColor(item.color);
            canvas.drawArc(bounds, start, sweep, false, paint);
            start += sweep;
        }
    }
}
