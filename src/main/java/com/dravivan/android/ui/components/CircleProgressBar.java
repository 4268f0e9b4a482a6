/*
 * Geometry is computed in onSizeChanged from the view width and the configured ring, stroke and
 * segment sizes, filling parallel point arrays that three path builders read on each draw. onDraw
 * composes a stroke layer and a separately erased fill layer in two reused offscreen bitmaps, then
 * copies the result to the screen canvas. The fill level follows ProgressBar's progress and max.
 * Color setters rebuild the paints and invalidate, and the offscreen bitmaps are released on
 * detach.
 */
package com.dravivan.android.ui.components;

import com.dravivan.android.resources.StyleableAttributes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.dravivan.android.R;

/**
 * Draws progress as a closed wavy outline made of quadratic curves. The fill layer is cleared from
 * the top down to show the level, and a faint ring is optionally drawn at the maximum.
 */
public class CircleProgressBar extends ProgressBar {

    /**
     * Colors the fill and, at reduced alpha, the completion ring.
     */
    public int fillColor;
    public int strokeColor;
    public float ringWidth;
    public int ringOffset;
    /**
     * Kept in whole pixels; halving it in onSizeChanged uses integer division, so an odd width
     * such as 5 contributes 2.
     */
    public int strokeWidth;
    public boolean showRingAtComplete;
    /**
     * Number of curved segments around the outline; init may replace it from an attribute.
     */
    public int segmentCount = 5;
    /**
     * Per-point outward offset along unitVectors, added to every point by the path builders; one
     * entry per point.
     */
    public float[] amplitudes;
    public int pointCount;
    public int angleStep;
    public float viewWidth;
    public float centerX;
    public float centerY;

    public float outerRadius;
    public float innerRadius;
    public float ringRadius;
    /**
     * Radii 15% larger, used only for the odd-index points, which act as quadratic control points
     * and pull each segment outward into a bulge.
     */
    public float outerRadiusScaled;
    public float innerRadiusScaled;
    public float ringRadiusScaled;

    public PointF[] fillPoints;
    public PointF[] strokePoints;
    public PointF[] ringPoints;
    /**
     * Direction of each point from the center with y pointing up; the builders move points along
     * it by their amplitude, subtracting y to match screen coordinates.
     */
    public PointF[] unitVectors;

    /**
     * Holds only the fill shape so clearPaint can erase part of it without touching the stroke or
     * ring in outputBitmap.
     */
    public Bitmap fillBitmap;
    public Bitmap outputBitmap;
    public Canvas outputCanvas = null;
    public Canvas fillCanvas = null;
    public Paint fillPaint = new Paint();
    public Paint strokePaint = new Paint();
    public Paint ringPaint = new Paint();
    public Paint bitmapPaint = new Paint();
    public Paint clearPaint = new Paint();

    public CircleProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // In the layout editor no attributes are read and no paints are set up.
        if (!isInEditMode()) {
            setIndeterminate(false);

            // The ring width comes from a fixed dimension resource, not from the view's
            // attributes.
            ringWidth = context.getResources().getDimensionPixelSize(R.dimen.cpb_ring_width);
            final TypedArray attributeSet = context.obtainStyledAttributes(attrs, StyleableAttributes.CircleProgressBar);

            try {
                fillColor = attributeSet.getColor(1, 0);
                strokeColor = attributeSet.getColor(4, 0);
                ringOffset = attributeSet.getDimensionPixelSize(0,
                        context.getResources().getDimensionPixelSize(R.dimen.deviation));
                strokeWidth = attributeSet.getDimensionPixelSize(5, 0);
                showRingAtComplete = attributeSet.getBoolean(3, false);
                segmentCount = attributeSet.getInteger(2, 5);// defaults to 5 segments

            } finally {
                attributeSet.recycle();
            }
            updatePaints();
        }
    }

    public final void updatePaints() {
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);

        ringPaint.setColor(fillColor);
        // Alpha is set after setColor because setColor replaces alpha with the color's own; 30 of
        // 255 makes the ring faint.
        ringPaint.setAlpha(30);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setAntiAlias(true);

        // Erases pixels to transparent wherever it draws; onDraw uses it to cut the empty part off
        // the fill layer.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        viewWidth = width;
        centerX = viewWidth / 2;
        centerY = height / 2.0f;

        // Each radius sits just inside the previous edge, so the stroke's outer edge meets the
        // ring's inner edge and the fill ends at the stroke's inner edge. Width 200, ringWidth 4,
        // ringOffset 6 and strokeWidth 8 give ringRadius 92, outerRadius 86 and innerRadius 82.
        ringRadius = centerX - ringWidth / 2 - ringOffset;
        outerRadius = ringRadius - ringWidth / 2 - strokeWidth / 2;
        innerRadius = outerRadius - strokeWidth / 2;

        innerRadiusScaled = innerRadius * 1.15f;
        ringRadiusScaled = ringRadius * 1.15f;
        outerRadiusScaled = outerRadius * 1.15f;

        // Two points per segment plus a closing point. With 5 segments there are 11 points,
        // angleStep is 72 and the half-step 36 takes angles from 90 to 450. The half-step is
        // computed in floating point, so any segment count spans the full 360°.
        pointCount = segmentCount * 2 + 1;
        // Arrays are reallocated on every size change, so amplitudes start again at zero.
        amplitudes = new float[pointCount];
        fillPoints = new PointF[pointCount];
        ringPoints = new PointF[pointCount];
        strokePoints = new PointF[pointCount];
        unitVectors = new PointF[pointCount];
        angleStep = 360 / segmentCount;

        // Starting at 90 degrees puts point 0 at the top center.
        double angle = 90;
        for (int i = 0; i < pointCount; i++) {
            final PointF fillPoint = new PointF();
            final PointF ringPoint = new PointF();
            final PointF strokePoint = new PointF();
            final PointF vector = new PointF();

            vector.x = (float) Math.cos(Math.toRadians(angle));
            vector.y = (float) Math.sin(Math.toRadians(angle));

            // Even points lie on the base radii and become path endpoints; odd points use the
            // scaled radii and become control points.
            if (i % 2 == 0) {
                fillPoint.x = vector.x * innerRadius + centerX;
                // y is subtracted because screen y grows downward, so a positive sine lands above
                // the center.
                fillPoint.y = centerY - vector.y * innerRadius;

                ringPoint.x = vector.x * ringRadius + centerX;
                ringPoint.y = centerY - vector.y * ringRadius;

                strokePoint.x = vector.x * outerRadius + centerX;
                strokePoint.y = centerY - vector.y * outerRadius;
            } else {
                fillPoint.x = vector.x * innerRadiusScaled + centerX;
                fillPoint.y = centerY - vector.y * innerRadiusScaled;

                ringPoint.x = vector.x * ringRadiusScaled + centerX;
                ringPoint.y = centerY - vector.y * ringRadiusScaled;

                strokePoint.x = vector.x * outerRadiusScaled + centerX;
                strokePoint.y = centerY - vector.y * outerRadiusScaled;
            }

            angle += 360.0 / (segmentCount * 2);

            fillPoints[i] = fillPoint;
            ringPoints[i] = ringPoint;
            strokePoints[i] = strokePoint;
            unitVectors[i] = vector;
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // Offscreen bitmaps are made lazily at canvas size and reused while that size holds. They
        // are freed on detach and recreated on the next draw.
        if (outputBitmap == null || outputBitmap.getWidth() != canvas.getWidth() || outputBitmap.getHeight() != canvas.getHeight()) {
            outputBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas
                    .getHeight(), Bitmap.Config.ARGB_8888);
            outputCanvas = new Canvas(outputBitmap);
        }

        if (fillBitmap == null || fillBitmap.getWidth() != canvas.getWidth() || fillBitmap.getHeight() != canvas.getHeight()) {
            fillBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas
                    .getHeight(), Bitmap.Config.ARGB_8888);
            fillCanvas = new Canvas(fillBitmap);
        }

        // Both reused bitmaps are wiped every frame; otherwise the previous frame's pixels would
        // remain.
        outputCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        fillCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

        // The faint ring appears only when enabled and progress equals max.
        if (showRingAtComplete) {
            if (getProgress() == getMax()) {
                outputCanvas.drawPath(getRingPath(), ringPaint);
            }
        }
        outputCanvas.drawPath(getStrokePath(), strokePaint);
        // The fill gets its own layer so the following clear cannot erase the stroke or ring.
        fillCanvas.drawPath(getFillPath(), fillPaint);

        // The value ends as the unfilled fraction: progress 30 of max 100 gives 30, then (100 -
        // 30) / 100 = 0.7, so 70% of the fill's diameter is cleared.
        float progressPercent = ((float) getProgress() * 100 / getMax());
        progressPercent = (100.0f - progressPercent) / 100.0f;

        final float fillHeight = (innerRadius * 2) * progressPercent;

        // The cleared band spans the full width from ringWidth + strokeWidth + ringOffset down by
        // fillHeight; that start equals the fill's top when the view is square and strokeWidth is
        // even. With the sizes above it runs from y 18 to 132.8, leaving the lower 30% filled.
        fillCanvas.drawRect(0f, ringWidth + strokeWidth + ringOffset, viewWidth, ringWidth + strokeWidth + ringOffset + fillHeight, clearPaint);
        // The fill is composed over the stroke, then the finished frame is copied to the screen
        // canvas.
        outputCanvas.drawBitmap(fillBitmap, 0, 0, bitmapPaint);
        canvas.drawBitmap(outputBitmap, 0, 0, bitmapPaint);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Recycling frees the pixel memory, and nulling the fields makes onDraw recreate the
        // bitmaps if the view is drawn again.
        if (outputBitmap != null) {
            outputBitmap.recycle();
            outputBitmap = null;
        }

        if (fillBitmap != null) {
            fillBitmap.recycle();
            fillBitmap = null;
        }
    }

    /**
     * Starts at point 0 and adds one quadratic curve per segment, with the odd index as control
     * and the next even index as endpoint. The last endpoint, index 2 × segmentCount, sits at 450
     * degrees, back at the start, and close seals the shape.
     */
    private Path getStrokePath() {
        Path path = new Path();
        path.moveTo(
                strokePoints[0].x + unitVectors[0].x * amplitudes[0],
                strokePoints[0].y - unitVectors[0].y * amplitudes[0]
        );
        for (int i = 0; i < segmentCount; i++) {
            final int c1 = i * 2 + 1;
            final int c2 = i * 2 + 2;
            path.quadTo(
                    strokePoints[c1].x + unitVectors[c1].x * amplitudes[c1],
                    strokePoints[c1].y - unitVectors[c1].y * amplitudes[c1],
                    strokePoints[c2].x + unitVectors[c2].x * amplitudes[c2],
                    strokePoints[c2].y - unitVectors[c2].y * amplitudes[c2]);
        }

        path.close();
        return path;
    }

    /**
     * Same construction as getStrokePath on the inner radii, so the filled shape sits inside the
     * stroke.
     */
    private Path getFillPath() {
        Path path = new Path();
        path.moveTo(
                fillPoints[0].x + unitVectors[0].x * amplitudes[0],
                fillPoints[0].y - unitVectors[0].y * amplitudes[0]
        );
        for (int i = 0; i < segmentCount; i++) {
            final int c1 = i * 2 + 1;
            final int c2 = i * 2 + 2;
            path.quadTo(
                    fillPoints[c1].x + unitVectors[c1].x * amplitudes[c1],
                    fillPoints[c1].y - unitVectors[c1].y * amplitudes[c1],
                    fillPoints[c2].x + unitVectors[c2].x * amplitudes[c2],
                    fillPoints[c2].y - unitVectors[c2].y * amplitudes[c2]
            );
        }

        path.close();
        return path;
    }

    /**
     * Same construction on the ring radii, giving the outline drawn at completion.
     */
    private Path getRingPath() {
        Path path = new Path();

        path.moveTo(
                ringPoints[0].x + unitVectors[0].x * amplitudes[0],
                ringPoints[0].y - unitVectors[0].y * amplitudes[0]
        );
        for (int i = 0; i < segmentCount; i++) {
            final int c1 = i * 2 + 1;
            final int c2 = i * 2 + 2;
            path.quadTo(
                    ringPoints[c1].x + unitVectors[c1].x * amplitudes[c1],
                    ringPoints[c1].y - unitVectors[c1].y * amplitudes[c1],
                    ringPoints[c2].x + unitVectors[c2].x * amplitudes[c2],
                    ringPoints[c2].y - unitVectors[c2].y * amplitudes[c2]
            );
        }

        path.close();
        return path;
    }

    public float getStrokeWidth(){
        return strokeWidth;
    }

    public int getFillColor(){
        return fillColor;
    }

    /**
     * Also recolors the ring, since updatePaints derives ringPaint from fillColor; invalidate then
     * redraws with the new paints.
     */
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        updatePaints();
        invalidate();
    }

    /**
     * Paints hold their own color, so updatePaints must run before the redraw.
     */
    public void setStrokeColor(int color){
        strokeColor  = color;
        updatePaints();
        invalidate();
    }
}
