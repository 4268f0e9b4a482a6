/*
 * Draws a round, wobbling progress control on a transparent SurfaceView, using a background
 * RenderThread. readAttributes reads the colors and sizes, onSizeChanged lays out the points on
 * two radii, and surfaceCreated sets up the paints and starts the thread if startRendering already
 * asked for it. On each frame, drawFrame steps a State machine: LOOPING picks new target heights,
 * and ANIMATING moves the point heights toward them. The shapes are then redrawn as quadratic
 * curves through the offset points into offscreen bitmaps. The UI thread and the render thread
 * share state, heights and progress, and every write to state is synchronized. Touches become a
 * 0–100 progress value that is passed to the listener's presenter.
 */
package com.dravivan.android.ui.components;

import app.common.base.Styleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.dravivan.android.R;
import com.dravivan.android.ui.feature.dayloop.audioplayer.AudioPlayerFragment;

import app.common.base.ui.color.ColorUtils;

import o.b0.v_2;

import y.a.a_2;

/**
 * The view is its own surface callback and touch listener. Both are registered in readAttributes,
 * which each constructor calls.
 */
public class CircleView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {
    /**
     * Zero means onTouch has not yet cached the measured size. The first touch fills viewHeight,
     * viewWidth, centerX, centerY and lastX.
     */
    public double viewHeight = 0;
    public double viewWidth = 0;
    public double centerX;
    public double centerY;
    /**
     * Holds the previous touch x, so onTouch can tell when a drag in the upper half crosses the
     * vertical center line.
     */
    public double lastX;
    public OnProgressSelectedListener listener;

    public void setOnProgressSelectedListener(OnProgressSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * In edit mode this returns before the holder is set up, so no surface callback or touch
     * listener is registered there.
     */
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        if (isInEditMode()) {
            return;
        }

        // The getX indices below refer to positions in Styleable.CircleView. Each absent attribute
        // falls back to the given default, for example 5 waves and 40 frames per wave animation.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, Styleable.CircleView);

        try {
            fillColor = attributes.getColor(1, 0x90000000);
            deviationPx = attributes.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(R.dimen.deviation));
            progress = attributes.getFloat(2, 0);
            ringBackgroundColor = attributes.getColor(4, 0x07000000);
            ringForegroundColor = attributes.getColor(5, 0x07000000);
            ringWidth = attributes.getDimensionPixelSize(6, context.getResources().getDimensionPixelSize(R.dimen.cv_ring_width));
            waveCount = attributes.getInteger(3, 5);
            animationDuration = attributes.getInteger(7, 40);
        } finally {
            attributes.recycle();
        }

        // Together with the TRANSPARENT format, this makes the surface appear above the window
        // with see-through pixels outside the drawn shapes.
        setZOrderOnTop(true);

        holder = getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.addCallback(this);
        setOnTouchListener(this);
    }

    public PorterDuffColorFilter tintFilter;
    public boolean surfaceReady = false;
    public Paint fillPaint = new Paint();
    public Paint bitmapPaint = new Paint();
    public Paint iconPaint = new Paint();
    public Paint textPaint = new Paint();
    public Paint clearPaint = new Paint();
    public Paint progressPaint = new Paint();
    public Paint ringPaint = new Paint();
    public Bitmap iconBitmap;
    public Bitmap frameBitmap;
    public Canvas frameCanvas;
    public Bitmap ringBitmap;
    public Canvas ringCanvas;
    /**
     * Writes go through synchronized blocks or methods. drawFrame moves the state between LOOPING
     * and ANIMATING, but it never leaves INIT or IDLE by itself.
     */
    public State state = State.INIT;
    public RenderThread renderThread;
    public SurfaceHolder holder;
    /**
     * Records that rendering was requested. startRendering can set it before the surface exists,
     * and surfaceCreated then starts the thread.
     */
    public boolean running = false;

    /**
     * The fill color.
     */
    public int fillColor;

    /**
     * Ring background color.
     */
    public int ringBackgroundColor;

    /**
     * Ring foreground color (progress).
     */
    public int ringForegroundColor;

    /**
     * Deviation in pixels.
     */
    public int deviationPx;

    /**
     * Progress for the ring.
     */
    public float progress;

    /**
     * Center of the circle view in pixels.
     */
    public float halfWidth;

    /**
     * Center of the circle view in pixels.
     */
    public float halfHeight;

    /**
     * Width of the circle view in pixels.
     */
    public float width;

    /**
     * Height of the circle view in pixels.
     */
    public float height;

    /**
     * Width of the progress ring in pixels.
     */
    public float ringWidth;

    /**
     * Base radius for the ring.
     */
    public float ringRadius;

    /**
     * Base radius for the wobble points.
     */
    public float innerRadius;

    /**
     * Max distance between the center of the circle and the wobble points.
     */
    public float wobbleRadius;

    /**
     * Max distance between the center of the circle and the outer ring.
     */
    public float outerRadius;

    /**
     * Count of waves around the circle.
     */
    public int waveCount;

    /**
     * Count of points for the wobble effect.
     */
    public int pointCount;

    /**
     * Angle in degrees covered by a single wave.
     */
    public int angleStep;

    /**
     * Array of random indices for the wobble points that will change per each iteration.
     */
    public int[] randomIndices;

    /**
     * Number of frames for a single wave animation.
     */
    public int animationDuration;

    /**
     * Current heights of points.
     */
    public float[] heights;

    /**
     * Target heights of points.
     */
    public float[] targetHeights;

    /**
     * Steps size for animation.
     */
    public float[] heightSteps;

    /**
     * Wobbling points.
     */
    public PointF[] fillPoints;
    /**
     * Uses the same angles as fillPoints, but on ringRadius for even indices and outerRadius for
     * odd ones. The same heights offset both shapes.
     */
    public PointF[] ringPoints;

    /**
     * Normalized direction vector for the points.
     */
    public PointF[] directions;

    /**
     * Drawn centered only when iconBitmap is null, because an icon takes precedence.
     */
    public String centerText;

    /**
     * The icon is drawn only while this is nonzero, even if iconBitmap is set.
     */
    public int iconResId;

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

    /**
     * If the surface is not ready yet, only the flag is set, and surfaceCreated starts the thread
     * once the surface exists.
     */
    public void startRendering() {
        if (running) {
            return;
        }

        running = true;

        if (surfaceReady && renderThread == null) {
            renderThread = new RenderThread();
            renderThread.running = true;
            renderThread.start();
        }
    }

    /**
     * IDLE is set under the lock before the thread stops, so the last frame cannot move the state
     * back to LOOPING or ANIMATING.
     */
    public void reset() {
        synchronized (this) {
            state = State.IDLE;
        }
        stopRenderThread();
    }

    /**
     * Clears the thread's flag, then waits for it to end. Only an
     * InterruptedException repeats the wait. The reference is then dropped, and running is
     * cleared so startRendering can start a new thread.
     */
    public final void stopRenderThread() {
        if (renderThread != null) {
            boolean retry = true;

            renderThread.running = false;
            while (retry) {
                try {
                    // join blocks the calling thread until the current frame ends and run sees
                    // running as false.
                    if (renderThread.isAlive() && !renderThread.isInterrupted()) {
                        renderThread.join();
                    }

                    retry = false;
                } catch (InterruptedException e) {
                    // Retry
                    a_2.d.b(e);
                }
            }
        }

        renderThread = null;
        running = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
        halfWidth = width / 2;
        halfHeight = height / 2;

        ringRadius = halfWidth - deviationPx;
        innerRadius = ringRadius - ringWidth;
        wobbleRadius = innerRadius * 1.15f;
        outerRadius = ringRadius * 1.15f;

        // There are two points per wave plus one closing point: 5 waves give 11 points.
        pointCount = waveCount * 2 + 1;
        heights = new float[pointCount];
        targetHeights = new float[pointCount];
        randomIndices = new int[pointCount];
        heightSteps = new float[pointCount];

        fillPoints = new PointF[pointCount];
        ringPoints = new PointF[pointCount];
        directions = new PointF[pointCount];

        // waveCount must be positive; zero throws ArithmeticException. With 5 waves, angleStep is
        // 72 and each point advances by half a wave, 36 degrees. The points then run from 90
        // to 450 degrees, and the last one lands on the first.
        angleStep = 360 / waveCount;
        double currentAngle = 90;
        for (int i = 0; i < fillPoints.length; i++) {
            fillPoints[i] = new PointF();
            ringPoints[i] = new PointF();
            directions[i] = new PointF();
            double angle = Math.toRadians(currentAngle);

            directions[i].x = (float) Math.cos(angle);
            directions[i].y = (float) Math.sin(angle);
            // Even indices are the valleys on the base radii, and odd indices are the peaks 15%
            // further out. The y value is subtracted because screen y grows downward.
            if ((i % 2) == 0) {
                fillPoints[i].x = halfWidth + directions[i].x * innerRadius;
                fillPoints[i].y = halfHeight - directions[i].y * innerRadius;

                ringPoints[i].x = halfWidth + directions[i].x * ringRadius;
                ringPoints[i].y = halfHeight - directions[i].y * ringRadius;
            } else {
                fillPoints[i].x = halfWidth + directions[i].x * wobbleRadius;
                fillPoints[i].y = halfHeight - directions[i].y * wobbleRadius;

                ringPoints[i].x = halfWidth + directions[i].x * outerRadius;
                ringPoints[i].y = halfHeight - directions[i].y * outerRadius;
            }

            currentAngle += 180.0 / waveCount;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (listener == null) {
            return false;
        }

        double touchX = event.getX();
        double touchY = event.getY();

        if (viewHeight == 0) {
            viewHeight = this.getMeasuredHeight();
            viewWidth = this.getMeasuredWidth();
            centerY = viewHeight / 2;
            centerX = viewWidth / 2;
            lastX = touchX;
        }

        // In the upper half, keep the touch from crossing the vertical center line.
        if (touchY < centerY) {
            // A drag from right to left across the top is pinned at centerX, where the angle is 0.
            // A drag from left to right is pinned at centerX − 1, where the angle is just under
            // 2π. This keeps the value from jumping between 0 and 100.
            if (touchX < centerX && lastX >= centerX) {
                touchX = centerX;
            } else if (touchX >= centerX && lastX < centerX) {
                touchX = centerX - 1;
            }
        }
        lastX = touchX;
        // atan gives (−π/2, π/2), and adding π/2 maps the right half to (0, π); the left half gets
        // another π. The result is 0 at the top and grows clockwise: a touch straight right of
        // center gives π/2, or progress 25. At touchX equal to centerX the division gives
        // infinity, and atan then returns ±π/2.
        double angle = Math.atan((touchY - centerY) / (touchX - centerX)) + Math.PI / 2;
        if (touchX < centerX) {
            angle += Math.PI;
        }

        double minDim = Math.min(viewHeight, viewWidth);
        // The distance is measured from (minDim/2, minDim/2). On a 300×300 view, touches closer
        // than 100 px to that point are ignored and not consumed.
        double radius = Math.sqrt((touchX - (minDim / 2)) * (touchX - (minDim / 2))
                + (touchY - (minDim / 2)) * (touchY - (minDim / 2)));
        if (radius < minDim / 3) {
            return false;
        }

        double selectedProgress = angle * 50 / Math.PI;
        AudioPlayerFragment fragment = (AudioPlayerFragment) listener;
        // Values of 99 and above are not reported, which also drops the centerX − 1 pin near the
        // top.
        if (selectedProgress < 99) {
            fragment.presenter.onProgressSelected(selectedProgress);
        }
        return true;
    }

    private Path getFillPath() {
        Path path = new Path();
        int j = 0;
        // The path starts at point 0. Each wave then adds one curve with the odd point as control
        // and the next even point as end, so the closing point, which mirrors point 0, ends the
        // loop.
        path.moveTo(fillPoints[j].x + directions[j].x * heights[j], fillPoints[j].y - directions[j].y * heights[j]);
        for (int i = 0; i < waveCount; i++) {
            j = i * 2 + 1;
            int k = j + 1;
            path.quadTo(fillPoints[j].x + directions[j].x * heights[j], fillPoints[j].y - directions[j].y * heights[j],
                    fillPoints[k].x + directions[k].x * heights[k], fillPoints[k].y - directions[k].y * heights[k]);
        }
        path.close();
        return path;
    }

    private Path getRingPath() {
        Path path = new Path();
        // At exactly 100 no moveTo or quadTo is added, so the path is empty and neither the ring
        // background nor the progress layer draws anything.
        if (progress != 100) {
            int j = 0;
            path.moveTo(ringPoints[j].x + directions[j].x * heights[j], ringPoints[j].y - directions[j].y * heights[j]);
        }
        for (int i = 0; i < waveCount; i++) {
            if (progress != 100) {
                int j = i * 2 + 1;
                int k = j + 1;
                path.quadTo(ringPoints[j].x + directions[j].x * heights[j], ringPoints[j].y - directions[j].y * heights[j],
                        ringPoints[k].x + directions[k].x * heights[k], ringPoints[k].y - directions[k].y * heights[k]);
            }
        }
        path.close();
        return path;
    }

    /**
     * It is called from the render thread only and draws one frame onto the locked surface canvas.
     */
    public static void drawFrame(CircleView view, Canvas canvas) {
        if (view.state == State.LOOPING) {
            for (int i = 0; i < view.randomIndices.length; i++) {
                view.randomIndices[i] = -1;
            }

            // Pick distinct random point indices for this iteration.
            boolean used = false;
            // randomIndices has pointCount slots and gets distinct values in [0, pointCount), so
            // it ends up holding every index once, in random order.
            for (int i = 0; i < view.randomIndices.length; ++i) {
                int random = -1;
                // For the first slot, used starts false, which forces one pick. For later slots,
                // random starts at −1, which forces a pick, and repeats continue until an unused
                // index comes up.
                while (!used || random == -1) {
                    random = (int) (Math.random() * (double) view.pointCount);
                    boolean found = false;
                    for (int j : view.randomIndices) {
                        if (j == random) {
                            found = true;
                            break;
                        }
                    }
                    used = !found;
                }
                view.randomIndices[i] = random;
            }

            // The closing point is skipped here and copied from point 0 below. Example: target 12,
            // height 0 and 40 frames give a step of 0.3 per ANIMATING frame.
            for (int i = 0; i < view.pointCount - 1; i++) {
                boolean change = false;
                for (int index : view.randomIndices) {
                    if (i == index) {
                        change = true;
                        break;
                    }
                }
                if (change) {
                    view.targetHeights[i] = (float) (Math.random() * (double) view.deviationPx);
                }
                view.heightSteps[i] = (view.targetHeights[i] - view.heights[i]) / (float) view.animationDuration;
                // Near-zero steps are zeroed and the target is set to the current height, so the
                // end-of-frame check sees the point as already arrived.
                if (Math.abs(view.heightSteps[i]) < 0.00001) {
                    view.heightSteps[i] = 0;
                    view.targetHeights[i] = view.heights[i];
                }
            }

            // The last point closes the shape, so it mirrors the first one.
            view.heights[view.pointCount - 1] = view.heights[0];
            view.targetHeights[view.pointCount - 1] = view.targetHeights[0];
            view.heightSteps[view.pointCount - 1] = view.heightSteps[0];
        } else if (view.state == State.ANIMATING) {
            for (int i = 0; i < view.heights.length; i++) {
                // No clamping happens here. The end-of-frame check switches back to LOOPING once
                // the checked point reaches its target.
                view.heights[i] += view.heightSteps[i];
            }
        }

        // The offscreen bitmaps are created once, from the first canvas's size, and reused for
        // later frames.
        if (view.frameBitmap == null) {
            view.frameBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            view.frameCanvas = new Canvas(view.frameBitmap);
        }

        if (view.ringBitmap == null) {
            view.ringBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            view.ringCanvas = new Canvas(view.ringBitmap);
        }

        // All three canvases are cleared with CLEAR mode, so earlier frames do not show through
        // the transparent surface.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        view.frameCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        view.ringCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        view.ringCanvas.drawPath(view.getRingPath(), view.ringPaint);

        // While in INIT, progress is forced to 0 on every frame, so a value set earlier is
        // overwritten until the state changes.
        if (view.state == State.INIT) {
            view.progress = 0;
        }

        if (view.progress > 0) {
            view.frameCanvas.drawPath(view.getRingPath(), view.progressPaint);
            // The sweep is 3.6 × progress − 360, so progress 25 clears −270 degrees
            // counterclockwise from the top. The remaining 90 degrees clockwise from the top stay
            // visible; progress 0 clears the full circle.
            drawClearPathRing(view.frameCanvas, view.clearPaint, view.width, view.height, view.halfWidth, view.halfHeight, 3.6f * view.progress - 360);
        }

        // Layer order is progress ring, then ring background, then the fill shape on top, then the
        // icon or text.
        view.frameCanvas.drawBitmap(view.ringBitmap, 0, 0, view.bitmapPaint);

        view.frameCanvas.drawPath(view.getFillPath(), view.fillPaint);

        if (view.iconBitmap != null) {
            if (view.iconResId != 0) {
                int srcWidth = view.iconBitmap.getWidth();
                int srcHeight = view.iconBitmap.getHeight();
                float left = (view.width - srcWidth) / 2.0f;
                float top = (view.height - srcHeight) / 2.0f;

                view.iconPaint.setColorFilter(view.tintFilter);

                view.frameCanvas.drawBitmap(view.iconBitmap, left, top, view.iconPaint);
            }
        } else if (view.centerText != null) {
            Rect r = new Rect();
            // Text and icon share tintFilter. It is set only by setIcon, so with no icon it stays
            // null.
            view.textPaint.setColorFilter(view.tintFilter);
            view.textPaint.getTextBounds(view.centerText, 0, view.centerText.length(), r);
            float left = (view.width - r.width()) / 2.0f;
            // The baseline sits half the text height below the center, so the bounds come out
            // vertically centered.
            float top = (view.height + r.height()) / 2.0f;
            view.frameCanvas.drawText(view.centerText, left, top, view.textPaint);
        }

        canvas.drawBitmap(view.frameBitmap, 0, 0, view.bitmapPaint);

        synchronized (view) {
            if (view.state != State.IDLE && view.state != State.INIT) {
                int index = 0;
                // Only the first random point is checked to decide whether the wave has finished.
                // Because heights are not moved in a LOOPING frame, a nonzero step always leads to
                // ANIMATING next.
                if (view.randomIndices[0] != -1) {
                    index = view.randomIndices[0];
                }
                if ((view.heightSteps[index] > 0 && view.heights[index] >= view.targetHeights[index])
                        || (view.heightSteps[index] <= 0 && view.heights[index] <= view.targetHeights[index])) {
                    view.state = State.LOOPING;
                } else {
                    view.state = State.ANIMATING;
                }
            }
        }

    }

    private static void drawClearPathRing(Canvas canvas, Paint paint, float width, float height, float halfWidth, float halfHeight, float progress) {
        Path path = new Path();
        path.moveTo(halfWidth, halfHeight);
        // The arc spans the full view rectangle and starts at the top (−90 degrees). Closing the
        // path back to the center turns it into a pie wedge, which the CLEAR paint erases.
        path.arcTo(new RectF(0, 0, width, height), -90, progress);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * The paint colors are copied from these fields only in surfaceCreated, so this setter and the
     * ring color setters take effect at the next surface creation.
     */
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public synchronized void setCurrentState(State state) {
        this.state = state;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setRingBackgroundColor(int color) {
        this.ringBackgroundColor = color;
    }

    public void setRingForegroundColor(int color) {
        this.ringForegroundColor = color;
    }

    public void setIcon(int resId, int color) {
        iconResId = resId;
        // SRC_IN keeps the icon's alpha and replaces its colors with the given one.
        tintFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);

        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        int size = (int) getContext().getResources().getDimension(R.dimen.progress_play_width_height);
        Bitmap bitmap = null;
        // Bitmap drawables are used as they are. Vector drawables are drawn through v_2.a into a
        // square bitmap sized by progress_play_width_height. Any other type throws.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawableCompat) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            v_2.a(bitmap, drawable);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && drawable instanceof VectorDrawable) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            v_2.a(bitmap, drawable);
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("unsupported drawable type");
        }
        iconBitmap = bitmap;
    }

    public interface OnProgressSelectedListener {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;

        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        progressPaint.setColor(ColorUtils.adjustAlpha(ringForegroundColor, 0.5f));
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);

        ringPaint.setColor(ColorUtils.adjustAlpha(ringBackgroundColor, 0.10f));
        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setAntiAlias(true);

        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setAntiAlias(true);

        // It starts the thread only if startRendering asked for one and none is running, for
        // example after the surface was destroyed and then recreated.
        if (running && renderThread == null) {
            renderThread = new RenderThread();
            renderThread.running = true;
            renderThread.start();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The flag is cleared first, so a later startRendering does not start a thread on the
        // destroyed surface.
        surfaceReady = false;
        stopRenderThread();
    }

    public class RenderThread extends Thread {
        public volatile boolean running = true;

        @Override
        public void run() {
            // It loops with no delay between frames. While the surface is invalid, it checks again
            // instead of drawing.
            while (running) {
                if (holder.getSurface().isValid()) {
                    Canvas canvas = holder.lockCanvas();
                    if(canvas != null) {
                        drawFrame(CircleView.this, canvas);
                        holder.unlockCanvasAndPost(canvas);
                    }
                }
            }
        }
    }

    public enum State {
        INIT, IDLE, ANIMATING, LOOPING
    }
}
