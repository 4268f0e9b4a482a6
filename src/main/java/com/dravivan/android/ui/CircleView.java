/*
 * Draws a wobbly ring with a progress arc on a transparent SurfaceView, animated by a background
 * thread, and turns touches around the ring into progress values. onSizeChanged lays out
 * 2*segmentCount+1 points around the center on an inner and an outer radius. The thread moves each
 * point along its outward direction by an offset that steps toward a random target, then rebuilds
 * quadratic-curve paths from the points every frame. The UI thread and the animation thread share
 * the state field, the offset arrays and the bitmaps, and writes to state go through this view's
 * monitor. The thread runs only while the view is active and the surface exists: start() and
 * surfaceCreated both lead to startAnimation, while surfaceDestroyed and setIdle stop it.
 */
package com.dravivan.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.dravivan.android.R;
import com.dravivan.android.Styleables;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.utils.ViewUtils;

public class CircleView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {

    private SurfaceHolder holder;
    /**
     * Created by startAnimation and set back to null by stopAnimation, so at most one thread is
     * referenced at a time.
     */
    private AnimationThread animationThread;

    private double viewHeight = 0;
    private double viewWidth = 0;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; start() launches the thread only
     * while this is true.
     */
    private boolean surfaceReady = false;
    /**
     * Set by start() and cleared by stopAnimation; surfaceCreated restarts the thread only while
     * this is true.
     */
    private boolean active = false;
    private Paint fillPaint = new Paint();
    private Paint layerPaint = new Paint();
    private Paint iconPaint = new Paint();
    /**
     * Configured below with PorterDuff CLEAR, so anything drawn with it erases pixels to
     * transparent instead of painting.
     */
    private Paint clearPaint = new Paint();
    private Paint foregroundPaint = new Paint();
    private Paint backgroundPaint = new Paint();
    /**
     * Read and written by both the UI thread and the animation thread; the writes are made while
     * holding this view's monitor.
     */
    private State state = State.INIT;
    /**
     * Per-point radial offsets in pixels, applied along directions[i]; each ANIMATING frame adds
     * offsetSteps to currentOffsets so that it moves toward targetOffsets.
     */
    private float[] currentOffsets;
    private float[] targetOffsets;
    private float[] offsetSteps;
    /**
     * Point indices picked in a LOOPING frame; entry 0 is the point whose arrival decides the next
     * state.
     */
    private int[] randomIndices;
    private Canvas ringCanvas;
    private Bitmap fillBitmap;
    private Bitmap ringBitmap;
    private float width;
    private float height;
    private float halfWidth;
    private float halfHeight;
    private float baseRadius;
    private float ringRadius;
    private float scaledRingRadius;
    private float scaledBaseRadius;
    /**
     * Layout points without offset: even indices lie on ringRadius (inner) or baseRadius (outer),
     * and odd indices are pushed 15% further out to act as curve control points.
     */
    private PointF[] innerPoints;
    private PointF[] outerPoints;
    /**
     * Unit vectors per point with y pointing up, which is why every use subtracts the y term from
     * the screen coordinate.
     */
    private PointF[] directions;
    private int pointCount;
    private int segmentCount;
    private int segmentAngle;
    // Inset of the ring from the view edge and maximum random offset of a point
    private int deviation;
    // Number of frames/steps for the animation
    private int animationSteps;
    private int fillColor;
    private float progress;
    private int ringForegroundColor;
    private int ringBackgroundColor;
    private float ringWidth;
    private Canvas fillCanvas;
    private ProgressListener progressListener;
    private float strokeWidth;
    /**
     * Last x used for the touch angle, possibly clamped, so the next event can tell whether the
     * finger crossed the top center.
     */
    private double lastTouchX;
    private double touchCenterX;
    private double touchCenterY;
    /**
     * Non-zero enables drawing of playBitmap on each frame.
     */
    private int iconMode;
    private Bitmap playBitmap;
    private int iconColor;

    public CircleView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Main parameters of layout, sizes, etc.
        width = w;
        height = h;
        halfWidth = width / 2f;
        halfHeight = height / 2f;
        // baseRadius depends only on the width, so the ring fits the width minus deviation, and
        // ringRadius lies ringWidth further in. For example, a width of 200, deviation 10 and
        // ringWidth 20 give baseRadius 90 and ringRadius 70.
        baseRadius = halfWidth - deviation;
        ringRadius = baseRadius - ringWidth;
        // Odd points sit 15% further out so that the quadratic curves through them bulge outward
        // between the even points.
        scaledRingRadius = ringRadius * 1.15f;
        scaledBaseRadius = baseRadius * 1.15f;
        // 2*N + 1 (N - number of segments), last point is only an endpoint for the last quadTo
        pointCount = segmentCount * 2 + 1;
        // All per-point arrays are reallocated on every size change, which also resets every
        // offset and every random index to 0.
        currentOffsets = new float[pointCount];
        targetOffsets = new float[pointCount];
        randomIndices = new int[pointCount];
        offsetSteps = new float[pointCount];
        innerPoints = new PointF[pointCount];
        outerPoints = new PointF[pointCount];
        directions = new PointF[pointCount];
        // This is integer division and segmentCount must not be 0. With 5 segments this is 72 and
        // points are 36 degrees apart. The half step below is computed in floating point, so any
        // segment count spans the full 360 degrees.
        segmentAngle = 360 / segmentCount;
        // Point 0 starts at 90 degrees, the top of the circle, and each following point adds
        // 180/segmentCount degrees. With 5 segments that is 36 degrees, so point 10 lands at 450
        // degrees, on top of point 0.
        double angle = 90;
        PointF point;
        PointF outerPoint;
        PointF dir;
        // Initialize dir vectors, inner and outer points
        for (int n = 0; n < innerPoints.length; n++) {
            point = new PointF();
            outerPoint = new PointF();
            dir = new PointF();
            // unit vector without offset
            dir.x = (float) Math.cos(Math.toRadians(angle));
            dir.y = (float) Math.sin(Math.toRadians(angle));
            // inner and outer points without offset; odd points are the stretched control points
            if (n % 2 == 0) {
                // Subtracting dir.y flips the math y axis into screen y, which grows downward.
                point.x = halfWidth + dir.x * ringRadius;
                point.y = halfHeight - dir.y * ringRadius;
                outerPoint.x = halfWidth + dir.x * baseRadius;
                outerPoint.y = halfHeight - dir.y * baseRadius;
            } else {
                point.x = halfWidth + dir.x * scaledRingRadius;
                point.y = halfHeight - dir.y * scaledRingRadius;
                outerPoint.x = halfWidth + dir.x * scaledBaseRadius;
                outerPoint.y = halfHeight - dir.y * scaledBaseRadius;
            }
            angle += 180.0 / segmentCount;
            innerPoints[n] = point;
            outerPoints[n] = outerPoint;
            directions[n] = dir;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // Colors are copied from the fields only here, so setFillColor and the ring color setters
        // reach the paints only when the surface is next created.
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Style.FILL);
        fillPaint.setAntiAlias(true);
        foregroundPaint.setColor(ViewUtils.withAlpha(ringForegroundColor, 0.5f));
        foregroundPaint.setStyle(Style.FILL);
        foregroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ViewUtils.withAlpha(ringBackgroundColor, 0.1f));
        backgroundPaint.setStyle(Style.FILL);
        backgroundPaint.setAntiAlias(true);
        clearPaint.setColor(0x00000000);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setStyle(Style.FILL);
        clearPaint.setAntiAlias(true);
        // Covers the case where start() was called before the surface existed.
        if (active) {
            startAnimation();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // do nothing
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // Joins the thread so that it no longer locks a canvas on a destroyed surface; this also
        // clears active, so start() must be called again afterward.
        stopAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Bitmaps are recycled only above Lollipop and only when this feature state is false. The
        // fill and ring bitmaps are recreated on the next frame because the thread checks them for
        // null, but playBitmap stays null until setPlayIcon runs again.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP &&
                !ExperimenterConductor.getInstance().getFeatureState("ff_recycle_bitmap_droid")) {
            if (fillBitmap != null) {
                if (!fillBitmap.isRecycled()) {
                    fillBitmap.recycle();
                }
                fillBitmap = null;
            }
            if (playBitmap != null) {
                if (!playBitmap.isRecycled()) {
                    playBitmap.recycle();
                }
                playBitmap = null;
            }
            if (ringBitmap != null) {
                if (!ringBitmap.isRecycled()) {
                    ringBitmap.recycle();
                }
                ringBitmap = null;
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Without a listener the event is not consumed.
        if (progressListener == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Seek start is reported on every ACTION_DOWN, even when the touch later falls in the
            // ignored center area.
            progressListener.onProgressSeekStart(progress);
        }
        double x = event.getX();
        double y = event.getY();
        // Size and center are measured on the first touch only, while viewHeight is still 0, and
        // are cached for all later touches.
        if (viewHeight == 0) {
            viewHeight = this.getMeasuredHeight();
            viewWidth = this.getMeasuredWidth();
            touchCenterY = viewHeight / 2d;
            touchCenterX = viewWidth / 2d;
            lastTouchX = x;
        }
        // In the top half, crossing the vertical center line would make the value jump between
        // near 100 and 0, so x is pinned to the side it came from. Moving right to left pins x to
        // the center (value 0), and moving left to right pins it one pixel left of center (value
        // near 100). Because lastTouchX keeps the pinned x, it stays pinned until the finger
        // returns.
        if (y < touchCenterY) {
            if (x < touchCenterX && lastTouchX >= touchCenterX) {
                x = touchCenterX;
            } else if (x >= touchCenterX && lastTouchX < touchCenterX) {
                x = touchCenterX - 1d;
            }
        }
        lastTouchX = x;
        // Gives an angle measured clockwise from the top. Directly above the center the quotient
        // is minus infinity, so the angle is 0; to the right at center height it is pi/2; below it
        // is pi; to the left, atan gives 0, plus pi makes 3pi/2.
        double angle = (Math.PI / 2.0) + Math.atan((y - touchCenterY) / (x - touchCenterX));
        if (x < touchCenterX) {
            angle += Math.PI;
        }
        // Distance is taken from the point (size/2, size/2), which is the center when the view is
        // square; touches closer than a third of size are ignored and not consumed.
        double size = Math.min(viewHeight, viewWidth);
        double distance = Math.sqrt((x - size / 2) * (x - size / 2) + (y - size / 2) * (y - size / 2));
        if (distance < size / 3) {
            return false;
        }
        // Scales the angle from the 0..2pi range to 0..100; for example, pi/2 gives 25.
        progressListener.onProgressSelected(50 * angle / Math.PI);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            progressListener.onProgressSeekEnd(50 * angle / Math.PI);
        }
        return true;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // In edit mode nothing is read, and no surface callback or touch listener is registered.
        if (isInEditMode()) {
            return;
        }
        // The numeric indices refer to entries of the Styleables.Attrs.CircleView array, and each
        // has a default for when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.Attrs.CircleView);
        try {
            fillColor = typedArray.getColor(1, 0x90000000);
            deviation = typedArray.getDimensionPixelSize(0,
                    context.getResources().getDimensionPixelSize(R.dimen.deviation));
            progress = typedArray.getFloat(2, 0f);
            ringBackgroundColor = typedArray.getColor(4, 0x07000000);
            ringForegroundColor = typedArray.getColor(5, 0x07000000);
            ringWidth = typedArray.getDimensionPixelSize(6,
                    context.getResources().getDimensionPixelSize(R.dimen.cv_ring_width));
            // segmentCount is a divisor in onSizeChanged, so an attribute value of 0 fails there.
            segmentCount = typedArray.getInteger(3, 5);
            animationSteps = typedArray.getInteger(7, 40);
            strokeWidth = typedArray.getDimensionPixelSize(8,
                    context.getResources().getDimensionPixelSize(R.dimen.cv_stroke_width));
        } finally {
            typedArray.recycle();
        }
        // setZOrderOnTop puts the surface above the window, and the TRANSPARENT format lets
        // cleared pixels show what lies beneath.
        setZOrderOnTop(true);
        holder = getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.addCallback(this);
        setOnTouchListener(this);
    }

    public final void setPlayIcon(int iconMode, int iconColor) {
        // The icon is loaded square, at the progress_play_width_height dimension truncated to
        // whole pixels, and is tinted with iconColor at draw time.
        final int playSize = (int) getContext().getResources()
                .getDimension(R.dimen.progress_play_width_height);
        this.iconMode = iconMode;
        this.iconColor = iconColor;
        playBitmap = ViewUtils.loadBitmap(getContext(), this.iconMode, playSize, playSize);
    }

    public void setOnProgressSelectedListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setProgress(float progress) {
        // Read by the drawing thread on every frame; while the state is INIT, the thread
        // overwrites it with 0.
        this.progress = progress;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setRingForegroundColor(int ringForegroundColor) {
        this.ringForegroundColor = ringForegroundColor;
    }

    public void setRingBackgroundColor(int ringBackgroundColor) {
        this.ringBackgroundColor = ringBackgroundColor;
    }

    /**
     * Synchronized on the same monitor the thread holds when it switches between ANIMATING and
     * LOOPING.
     */
    public synchronized void setCurrentState(State state) {
        this.state = state;
    }

    /**
     * IDLE stops the thread's state switching, and stopAnimation then joins the thread, so this
     * call blocks until the current frame is posted.
     */
    public final void setIdle() {
        synchronized (this) {
            state = State.IDLE;
        }
        stopAnimation();
    }

    /**
     * Marks the view active only once; if the surface is not ready yet, surfaceCreated starts the
     * thread later.
     */
    public final void start() {
        if (!active) {
            active = true;
            if (surfaceReady) {
                startAnimation();
            }
        }
    }

    /**
     * Builds a closed shape through the inner points: segment i curves through control point 2i+1
     * to end point 2i+2. With 5 segments the last curve ends at point 10, which shares point 0's
     * position. Each point is moved outward by its current offset along its direction.
     */
    private Path getFillPath() {
        Path path = new Path();
        path.moveTo(innerPoints[0].x + directions[0].x * currentOffsets[0],
                innerPoints[0].y - directions[0].y * currentOffsets[0]);
        for (int i = 0; i < segmentCount; i++) {
            int c1 = i * 2 + 1;
            int c2 = (i + 1) * 2;
            path.quadTo(innerPoints[c1].x + directions[c1].x * currentOffsets[c1],
                    innerPoints[c1].y - directions[c1].y * currentOffsets[c1],
                    innerPoints[c2].x + directions[c2].x * currentOffsets[c2],
                    innerPoints[c2].y - directions[c2].y * currentOffsets[c2]);
        }
        path.close();
        return path;
    }

    /**
     * Builds the same shape on the outer points. When progress is exactly 100, only an empty
     * closed path is produced, so nothing is drawn with it.
     */
    private Path getRingPath() {
        Path path = new Path();
        if (progress != 100f) {
            path.moveTo(outerPoints[0].x + directions[0].x * currentOffsets[0],
                    outerPoints[0].y - directions[0].y * currentOffsets[0]);
        }
        for (int i = 0; i < segmentCount; i++) {
            if (progress != 100f) {
                int c1 = i * 2 + 1;
                int c2 = (i + 1) * 2;
                path.quadTo(outerPoints[c1].x + directions[c1].x * currentOffsets[c1],
                        outerPoints[c1].y - directions[c1].y * currentOffsets[c1],
                        outerPoints[c2].x + directions[c2].x * currentOffsets[c2],
                        outerPoints[c2].y - directions[c2].y * currentOffsets[c2]);
            }
        }
        path.close();
        return path;
    }

    private void stopAnimation() {
        if (animationThread != null) {
            // The running flag is volatile, so the thread sees the change at its next loop check
            // and exits after the frame it is drawing.
            animationThread.running = false;
            boolean retry = true;
            while (retry) {
                try {
                    if (animationThread.isAlive() && !animationThread.isInterrupted()) {
                        // Waits for the thread to finish its frame, so nothing draws once the
                        // surface is gone; only InterruptedException repeats the wait.
                        animationThread.join();
                    }
                    retry = false;
                } catch (InterruptedException e) {
                }
            }
        }
        // active is cleared even when no thread existed, so start() can begin again.
        animationThread = null;
        active = false;
    }

    private void startAnimation() {
        // A second call while a thread already exists does nothing.
        if (animationThread == null) {
            animationThread = new AnimationThread();
            animationThread.running = true;
            animationThread.start();
        }
    }

    public enum State {
        INIT,
        IDLE,
        ANIMATING, // points move step by step towards their target offsets
        LOOPING // start new animation
    }

    private final class AnimationThread extends Thread {

        volatile boolean running = true;

        private AnimationThread() {
            super();
        }

        @Override
        public final void run() {
            while (running) {
                // Spins without waiting while the surface is invalid or cannot be locked.
                if (!holder.getSurface().isValid()) {
                    continue;
                }
                Canvas canvas = holder.lockCanvas();
                if (canvas == null) {
                    continue;
                }
                int randomIndex = -1;
                float randomOffset;
                // IDLE and INIT match no case, so the offsets stay as they are and the same shapes
                // are redrawn.
                switch (state) {
                    case ANIMATING:
                        // advance every point by one step towards its target
                        for (int i = 0; i < currentOffsets.length; i++) {
                            currentOffsets[i] += offsetSteps[i];
                        }
                        break;
                    case LOOPING: {
                        // reset the chosen point indices
                        for (int i = 0; i < randomIndices.length; i++) {
                            randomIndices[i] = -1;
                        }
                        // pick a distinct random point index for each slot
                        boolean unique = false;
                        // With pointCount slots and pointCount possible values, every index ends
                        // up chosen once, in random order; the inner loop redraws until it finds a
                        // value not yet in the array.
                        for (int i = 0; i < randomIndices.length; i++) {
                            while (!unique || randomIndex == -1) {
                                randomIndex = (int) (Math.random() * pointCount);
                                unique = true;
                                for (int j = 0; j < randomIndices.length; j++) {
                                    if (randomIndices[j] == randomIndex) {
                                        unique = false;
                                        break;
                                    }
                                }
                                if (unique)
                                    randomIndices[i] = randomIndex;
                            }
                            unique = false;
                        }
                        // The last point is skipped here and copied from point 0 afterward, so the
                        // curve closes without a seam.
                        for (int i = 0; i < pointCount - 1; i++) {
                            // randomly move point
                            boolean wasUsed = false;
                            for (int randomIndex1 : randomIndices) {
                                if (i == randomIndex1) {
                                    wasUsed = true;
                                    break;
                                }
                            }
                            if (wasUsed) {
                                randomOffset = (float) (Math.random() * deviation);
                                // shake it
                                targetOffsets[i] = randomOffset;
                            }
                            // Each point gets a step that reaches its target in animationSteps
                            // frames; going from 0 to a target of 8 with 40 steps gives a step of
                            // 0.2.
                            offsetSteps[i] = (targetOffsets[i] - currentOffsets[i]) / animationSteps;
                            // Tiny steps are zeroed and the target is set to the current offset,
                            // so the point counts as already arrived.
                            if (Math.abs(offsetSteps[i]) < 0.00001) {
                                offsetSteps[i] = 0;
                                targetOffsets[i] = currentOffsets[i];
                            }
                        }
                        currentOffsets[pointCount - 1] = currentOffsets[0];
                        targetOffsets[pointCount - 1] = targetOffsets[0];
                        offsetSteps[pointCount - 1] = offsetSteps[0];
                    }
                    break;
                }
                // Off-screen bitmaps are made lazily at the canvas size, on the first frame or
                // after onDetachedFromWindow nulled them.
                if (fillBitmap == null) {
                    fillBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    fillCanvas = new Canvas(fillBitmap);
                }
                if (ringBitmap == null) {
                    ringBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    ringCanvas = new Canvas(ringBitmap);
                }
                // All three layers are cleared every frame because the paths are redrawn from
                // scratch.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                fillCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                ringCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                ringCanvas.drawPath(getRingPath(), backgroundPaint);
                if (state == CircleView.State.INIT) {
                    progress = 0;
                }
                // The foreground ring shape is drawn, then a pie wedge starting at the top is
                // erased. progressAngle is negative, so the wedge sweeps counterclockwise: at
                // progress 25 it is -270 degrees, which erases three quarters and leaves the
                // quarter clockwise from the top, matching the touch mapping.
                if (progress > 0) {
                    fillCanvas.drawPath(getRingPath(), foregroundPaint);
                    float progressAngle = 3.6f * progress - 360f;
                    Path progressPath = new Path();
                    progressPath.moveTo(halfWidth, halfHeight);
                    progressPath.arcTo(new RectF(0, 0, width, height), -90f, progressAngle);
                    progressPath.close();
                    fillCanvas.drawPath(progressPath, clearPaint);
                }
                // The background ring is drawn over what remains of the foreground, then the fill
                // shape covers the inside, so only the band between the inner and outer shapes
                // stays visible.
                fillCanvas.drawBitmap(ringBitmap, 0f, 0f, layerPaint);
                fillCanvas.drawPath(getFillPath(), fillPaint);
                if (iconMode != 0 && playBitmap != null) {
                    // center the tinted icon in the view
                    final int bitmapWidth = playBitmap.getWidth();
                    final int bitmapHeight = playBitmap.getHeight();
                    final float left = (width - bitmapWidth) / 2;
                    final float top = (height - bitmapHeight) / 2;
                    // SRC_IN keeps the icon's alpha but replaces its color with iconColor.
                    final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(iconColor,
                            PorterDuff.Mode.SRC_IN);
                    iconPaint.setColorFilter(colorFilter);
                    fillCanvas.drawBitmap(playBitmap, left, top, iconPaint);
                }
                canvas.drawBitmap(fillBitmap, 0f, 0f, layerPaint);
                // Decides the next state from one sample point: randomIndices[0], or point 0 if
                // that entry is -1. Once its offset has reached or passed its target in the
                // direction of its step, LOOPING picks new targets on the next frame; otherwise
                // ANIMATING keeps stepping.
                synchronized (CircleView.this) {
                    if (state != CircleView.State.IDLE && state != CircleView.State.INIT) {
                        int index = 0;
                        if (randomIndices[index] != -1) {
                            index = randomIndices[index];
                        }
                        if (offsetSteps[index] > 0 && currentOffsets[index] >= targetOffsets[index]
                                || offsetSteps[index] <= 0 && currentOffsets[index] <= targetOffsets[index]) {
                            state = CircleView.State.LOOPING;
                        } else {
                            state = CircleView.State.ANIMATING;
                        }
                    }
                }
                // Posting releases the canvas from lockCanvas, and the thread then loops straight
                // to the next frame.
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * Receives values from onTouch on a 0 to 100 scale: seek start with the current progress on
     * touch down, selected on every accepted event, and seek end on an accepted touch up.
     */
    public interface ProgressListener {

        void onProgressSelected(double progress);

        void onProgressSeekStart(double progress);

        void onProgressSeekEnd(double progress);
    }
}
