/*
 * The constructors read colours, sizes, the ring flag and the segment count, then configure the
 * paints. onSizeChanged turns the view width into three nested radii and precomputes point arrays
 * around the centre, and onDraw builds closed curved paths from those points on every frame.
 * Drawing uses two offscreen bitmaps: the stroke and optional ring go onto the output bitmap, and
 * the fill goes onto its own bitmap. There a band is erased from the top by the unfilled fraction,
 * then the fill bitmap is drawn over the output, and the result onto the view. The point arrays
 * exist only after the first size change, which onDraw relies on.
 */
package com.dravivan.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.dravivan.android.R;
import com.dravivan.android.resources.StyleableAttributes;

/**
 * ProgressBar drawn as a wavy closed shape of segmentCount bumps. Progress fills it from the
 * bottom up, an outline stroke is drawn on top, and a faint ring appears when progress reaches
 * the maximum.
 */
public class CircleProgressBar extends ProgressBar {

    /**
     * Gap in pixels between the view edge and the ring's outer edge; see the radius chain in
     * onSizeChanged.
     */
    private int deviation;
    /**
     * Outside edit mode this is overwritten from the attributes. It shapes the point arrays only
     * at the next size change.
     */
    private int segmentCount = 5;
    /**
     * Set to segmentCount * 2 + 1 on each size change: even points are segment ends and odd points
     * are control points, with the last point landing on the first.
     */
    private int pointCount;
    private int fillColor;
    private int strokeColor;
    private int strokeWidth;
    private int angleStep;

    /**
     * Height in pixels of the fill band erased from the top, recomputed on each draw.
     */
    private float progressOffset;
    private float viewHeight;
    private float viewWidth;
    private float centerX;
    private float centerY;
    private float strokeRadius;
    private float fillRadius;
    private float ringRadius;
    private float ringWidth;

    /**
     * 1.15 times the matching base radius. The odd-indexed points, which serve as quadratic
     * control points, sit at these radii.
     */
    private float scaledStrokeRadius;
    private float scaledFillRadius;
    private float scaledRingRadius;

    private boolean showRing;

    /**
     * Distance each point is pushed along its direction vector when paths are built. It is
     * reallocated together with the point arrays on each size change.
     */
    private float[] pointOffsets;

    private PointF[] ringPoints;
    private PointF[] strokePoints;
    private PointF[] fillPoints;
    /**
     * Unit vectors for each point's angle with y pointing up, shared by all three point arrays.
     */
    private PointF[] directions;

    /**
     * Output collects the stroke, ring and fill. Fill has its own bitmap so that erasing the
     * unfilled band leaves the stroke and ring intact.
     */
    private Bitmap outputBitmap;
    private Bitmap fillBitmap;
    private Canvas outputCanvas = null;
    private Canvas fillCanvas = null;

    private Paint bitmapPaint = new Paint();
    /**
     * Receives a CLEAR transfer mode in initPaints, so anything drawn with it erases pixels to
     * transparent.
     */
    private Paint clearPaint = new Paint();
    private Paint fillPaint = new Paint();
    private Paint strokePaint = new Paint();
    private Paint ringPaint = new Paint();

    public CircleProgressBar(Context context) {
        super(context);

        readAttributes(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
        centerX = viewWidth / 2;
        centerY = viewHeight / 2;

        // Radii nest inward from the edge using the width only. With width 200, deviation 4,
        // ringWidth 8 and strokeWidth 4: ringRadius = 100 - 4 - 4 = 92, fillRadius = 92 - 4 - 2 =
        // 86 and strokeRadius = 86 - 2 = 84. The ring's outer edge is then at 96, which is
        // deviation inside the edge. strokeWidth / 2 is integer division, so a width of 5
        // contributes 2.
        ringRadius = (centerX - ringWidth / 2 - deviation);
        fillRadius = ringRadius - ringWidth / 2 - (strokeWidth / 2);
        strokeRadius = fillRadius - strokeWidth / 2;
        scaledStrokeRadius = strokeRadius * 1.15f;
        scaledRingRadius = ringRadius * 1.15f;
        scaledFillRadius = fillRadius * 1.15f;
        // With the default 5 segments this gives 11 points, indices 0 to 10.
        pointCount = segmentCount * 2 + 1;

        pointOffsets = new float[pointCount];
        fillPoints = new PointF[pointCount];
        ringPoints = new PointF[pointCount];
        strokePoints = new PointF[pointCount];
        directions = new PointF[pointCount];

        // Integer division: with 7 segments, angleStep is 51. The half step below is computed in
        // floating point, so the points always span the full 360°.
        angleStep = 360 / segmentCount;
        // Starts at 90 degrees, the top of the view, because y is subtracted below. Increasing
        // angles therefore move counterclockwise on screen.
        double angle = 90;

        // Even points lie on the base radii, odd points on the scaled radii
        for (int i = 0; i < pointCount; i++) {
            PointF fillPoint = new PointF();
            PointF ringPoint = new PointF();
            PointF strokePoint = new PointF();
            PointF direction = new PointF();

            double angleRadians = Math.toRadians(angle);
            direction.x = (float) Math.cos(angleRadians);
            direction.y = (float) Math.sin(angleRadians);
            if (i % 2 == 0) {
                // fillPoints lie on strokeRadius and strokePoints on fillRadius. So the fill's
                // base circle meets the inner edge of the stroke line: in the example the stroke
                // is centred at 86, is 4 wide and spans 84 to 88.
                fillPoint.x = centerX + strokeRadius * direction.x;
                fillPoint.y = centerY - strokeRadius * direction.y;

                ringPoint.x = centerX + ringRadius * direction.x;
                ringPoint.y = centerY - ringRadius * direction.y;

                strokePoint.x = centerX + fillRadius * direction.x;
                strokePoint.y = centerY - fillRadius * direction.y;
            } else {
                fillPoint.x = centerX + scaledStrokeRadius * direction.x;
                fillPoint.y = centerY - scaledStrokeRadius * direction.y;

                ringPoint.x = centerX + scaledRingRadius * direction.x;
                ringPoint.y = centerY - scaledRingRadius * direction.y;

                strokePoint.x = centerX + scaledFillRadius * direction.x;
                strokePoint.y = centerY - scaledFillRadius * direction.y;
            }
            // Each step is half a segment, 36 degrees for 5 segments. Point 10 therefore lands at
            // 450 degrees, the same spot as point 0, which closes the outline.
            angle += 360.0 / (segmentCount * 2);

            fillPoints[i] = fillPoint;
            ringPoints[i] = ringPoint;
            strokePoints[i] = strokePoint;
            directions[i] = direction;
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The bitmaps are sized from the canvas and reused while that size holds. They are freed
        // on detach and recreated here on the next draw.
        if (outputBitmap == null || outputBitmap.getWidth() != canvas.getWidth() || outputBitmap.getHeight() != canvas.getHeight()) {
            outputBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            outputCanvas = new Canvas(outputBitmap);
        }
        if (fillBitmap == null || fillBitmap.getWidth() != canvas.getWidth() || fillBitmap.getHeight() != canvas.getHeight()) {
            fillBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            fillCanvas = new Canvas(fillBitmap);
        }

        // Both bitmaps persist between frames, so each is wiped before redrawing.
        outputCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        fillCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // The ring is drawn only when getProgress() equals getMax().
        if (showRing && getProgress() == getMax()) {
            outputCanvas.drawPath(getRingPath(), ringPaint);
        }

        // The stroke goes on the output bitmap before the fill is composited over it.
        outputCanvas.drawPath(getStrokePath(), strokePaint);
        fillCanvas.drawPath(getFillPath(), fillPaint);

        // Equals (1 - progress / max) times the base diameter 2 * strokeRadius. With max 100,
        // progress 25 and strokeRadius 84, (100 - 25) / 100 * 168 = 126 pixels stay unfilled; at
        // full progress the value is 0.
        progressOffset = (100.0f - getProgress() * 100.0f / getMax()) / 100.0f * (strokeRadius * 2.0f);

        // For a square view this is the top of the fill's base circle. centerX - strokeRadius
        // works out to ringWidth + strokeWidth + deviation for an even strokeWidth, which is 8 + 4
        // + 4 = 16 in the example. If the height differs from the width, centerY moves but this
        // value does not.
        float yPos = ringWidth + strokeWidth + deviation;

        // Clear the unfilled top part of the shape according to the progress
        fillCanvas.drawRect(0, yPos, viewWidth, yPos + progressOffset, clearPaint);
        // In the example the erased band runs from y 16 to 142, leaving only the lower part of the
        // fill. Drawing the fill bitmap onto the output then lays the fill over the stroke already
        // there.
        outputCanvas.drawBitmap(fillBitmap, 0f, 0f, bitmapPaint);

        // super.onDraw is never called, so this bitmap is all the view shows.
        canvas.drawBitmap(outputBitmap, 0f, 0f, bitmapPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The canvases still hold the recycled bitmaps after this. onDraw's null checks replace
        // each bitmap together with its canvas before either is used again.
        if (outputBitmap != null) {
            if (!outputBitmap.isRecycled()) {
                outputBitmap.recycle();
            }

            outputBitmap = null;
        }

        if (fillBitmap != null) {
            if (!fillBitmap.isRecycled()) {
                fillBitmap.recycle();
            }

            fillBitmap = null;
        }
    }

    /**
     * Starts at point 0, then adds one quadratic curve per segment, with odd point i*2+1 as
     * control and even point (i+1)*2 as end. With 5 segments the first curve uses points 1 and 2
     * and the last uses points 9 and 10. Each point is pushed along its direction by its
     * pointOffsets entry, with y subtracted to match the upward direction.
     */
    private Path getFillPath() {
        Path path = new Path();

        path.moveTo(fillPoints[0].x + directions[0].x * pointOffsets[0], fillPoints[0].y - directions[0].y * pointOffsets[0]);

        for (int i = 0; i < segmentCount; i++) {
            int controlPoint = i * 2 + 1;
            int nextPoint = (i + 1) * 2;

            float x_contp = fillPoints[controlPoint].x + directions[controlPoint].x * pointOffsets[controlPoint];
            float y_contp = fillPoints[controlPoint].y - directions[controlPoint].y * pointOffsets[controlPoint];

            float x_nextp = fillPoints[nextPoint].x + directions[nextPoint].x * pointOffsets[nextPoint];
            float y_nextp = fillPoints[nextPoint].y - directions[nextPoint].y * pointOffsets[nextPoint];

            path.quadTo(x_contp, y_contp, x_nextp, y_nextp);
        }
        path.close();
        return path;
    }

    /**
     * Same construction as getFillPath over strokePoints; onDraw draws it with the stroke paint.
     */
    private Path getStrokePath() {
        Path path = new Path();

        path.moveTo(strokePoints[0].x + directions[0].x * pointOffsets[0], strokePoints[0].y - directions[0].y * pointOffsets[0]);

        for (int i = 0; i < segmentCount; i++) {
            int controlPoint = i * 2 + 1;
            int nextPoint = (i + 1) * 2;

            float x_contp = strokePoints[controlPoint].x + directions[controlPoint].x * pointOffsets[controlPoint];
            float y_contp = strokePoints[controlPoint].y - directions[controlPoint].y * pointOffsets[controlPoint];

            float x_nextp = strokePoints[nextPoint].x + directions[nextPoint].x * pointOffsets[nextPoint];
            float y_nextp = strokePoints[nextPoint].y - directions[nextPoint].y * pointOffsets[nextPoint];

            path.quadTo(x_contp, y_contp, x_nextp, y_nextp);
        }
        path.close();
        return path;
    }

    /**
     * Same construction over ringPoints; onDraw draws it with the translucent ring paint only at
     * full progress.
     */
    private Path getRingPath() {
        Path path = new Path();

        path.moveTo(ringPoints[0].x + directions[0].x * pointOffsets[0], ringPoints[0].y - directions[0].y * pointOffsets[0]);

        for (int i = 0; i < segmentCount; i++) {
            int controlPoint = i * 2 + 1;
            int nextPoint = (i + 1) * 2;

            float x_contp = ringPoints[controlPoint].x + directions[controlPoint].x * pointOffsets[controlPoint];
            float y_contp = ringPoints[controlPoint].y - directions[controlPoint].y * pointOffsets[controlPoint];

            float x_nextp = ringPoints[nextPoint].x + directions[nextPoint].x * pointOffsets[nextPoint];
            float y_nextp = ringPoints[nextPoint].y - directions[nextPoint].y * pointOffsets[nextPoint];

            path.quadTo(x_contp, y_contp, x_nextp, y_nextp);
        }
        path.close();
        return path;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // In the layout editor nothing is read and the paints keep their defaults, so segmentCount
        // stays 5.
        if (!isInEditMode()) {
            // Forces determinate mode so that getProgress and getMax drive onDraw.
            setIndeterminate(false);

            ringWidth = context.getResources().getDimensionPixelSize(R.dimen.cpb_ring_width);

            final TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttributes.CircleProgressBar);
            // Index map: 0 deviation (defaulting to R.dimen.deviation), 1 fill colour, 2 segment
            // count (default 5), 3 ring flag, 4 stroke colour and 5 stroke width. Colours and
            // stroke width default to 0. The finally block recycles the TypedArray even if a read
            // throws.
            try {
                fillColor = attributes.getColor(1, 0);
                strokeColor = attributes.getColor(4, 0);
                deviation = attributes.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(R.dimen.deviation));
                strokeWidth = attributes.getDimensionPixelSize(5, 0);
                showRing = attributes.getBoolean(3, false);
                segmentCount = attributes.getInteger(2, 5);
            } finally {
                attributes.recycle();
            }

            initPaints();
        }
    }

    /**
     * Rebuilds every paint from the current fields, which is why the colour setters call it again
     * after changing a field.
     */
    private void initPaints() {
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);

        ringPaint.setColor(fillColor);
        // Must come after setColor, which would otherwise replace this alpha with the fill
        // colour's own. An alpha of 30 out of 255 makes the ring faint.
        ringPaint.setAlpha(30);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setAntiAlias(true);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * Also changes the ring colour, because the ring paint is built from fillColor.
     */
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;

        initPaints();

        invalidate();
    }

    /**
     * Has a visible effect only while progress equals max.
     */
    public void setShowRing(boolean showRing) {
        this.showRing = showRing;

        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;

        initPaints();

        invalidate();
    }

    public int getFillColor() {
        return fillColor;
    }

    /**
     * Returns the pixel width read from the attributes as a float. There is no setter, so the
     * value is fixed after construction.
     */
    public float getStrokeWidth() {
        return strokeWidth;
    }
}
