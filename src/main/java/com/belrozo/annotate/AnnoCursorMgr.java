/*
 * Shows other users' annotation cursors as small coloured name tags, using a fixed pool of six
 * offscreen bitmap slots, each owned by at most one user index. updateCursor claims a slot, clamps
 * its position to the screen rect, paints the tag with the text from the render data, and asks the
 * annotation render to refresh. drawCursor then copies every placed slot onto the view canvas,
 * stamps its time and starts a one-second Handler timer. That timer (checkCursor) frees slots not
 * painted for two seconds and stops once no slot is owned. createCursors must run before
 * updateCursor has any effect, and destroyCursors (also reached through release) recycles the
 * bitmaps.
 */
package com.belrozo.annotate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.belrozo.annotate.render.AnnoRenderData;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.CollectionUtil;
import us.zoom.proguard.DisplayUtil;
import us.zoom.proguard.LogUtil;
import us.zoom.proguard.StringUtil;

public class AnnoCursorMgr implements ZmAnnotationInstance.IAnnoModule {
    private static final String TAG = "AnnoCursorMgr";
    private static final int ANNO_CURSOR_CHECK_INTERVAL = 1000;
    /**
     * A slot is freed once its last paint is at least this many ms old; with checks every 1000 ms,
     * an idle tag goes away 2 to about 3 seconds after it was last drawn.
     */
    private static final int ANNO_CURSOR_MAX_VISIBLE_TIME = 2000;

    /**
     * Marks a free slot: updateCursor looks for it when claiming, and checkCursor and resetCursor
     * write it back when releasing.
     */
    private static final int CURSOR_DEFAULT_USER_INDEX = -1;
    /**
     * Pool size, so at most six users' tags can be shown at once; updates from further users are
     * dropped in updateCursor.
     */
    private static final int CURSOR_MAX_COUNT = 6;
    /**
     * Twelve opaque tag colours, indexed by the character-sum hash in getBackgroundColor.
     */
    private final int[] BG_COLORS_IDS = {
            Color.argb(255, 255, 222, 50),
            Color.argb(255, 175, 215, 132),
            Color.argb(255, 130, 199, 134),
            Color.argb(255, 78, 183, 173),

            Color.argb(255, 79, 209, 226),
            Color.argb(255, 81, 197, 247),
            Color.argb(255, 101, 182, 247),
            Color.argb(255, 122, 134, 204),

            Color.argb(255, 149, 118, 205),
            Color.argb(255, 193, 130, 209),
            Color.argb(255, 229, 138, 181),
            Color.argb(255, 255, 103, 103),
    };
    /**
     * Semi-transparent grey (alpha 76 of 255), used when the tag text is empty.
     */
    private final int BG_COLORS_DEFAULT = Color.argb(76, 144, 144, 150);
    /**
     * Tag bitmap size in pixels (90 x 28 dp, set in the constructor); updateCursorPosition also
     * uses it to keep the whole tag on screen.
     */
    private int mCursorWidth;

    private int mCursorHeight;
    private float mCursorRadius;
    private Paint mCursorBgPaint;
    private TextPaint mCursorTextPaint;

    /**
     * Non-null exactly while the check timer is scheduled; startCheckCursorTimer uses it as its
     * guard.
     */
    private Runnable mRunnable;
    private final PathEffect mEffects = new DashPathEffect(new float[]{10.0f, 10.0f}, 1);
    private final List<CursorData> mCursorDataList = new ArrayList<>();
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so every timer
     * callback runs on that thread.
     */
    private final Handler mHandler = new Handler();

    /**
     * Without an application context the paints stay null and the sizes stay 0; updateCursor
     * checks the paints and returns early.
     */
    public AnnoCursorMgr() {
        final Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            LogUtil.logError(TAG);
            return;
        }

        mCursorBgPaint = AnnoUtil.getPaint(mEffects, Paint.Style.FILL, 4.0f,
                AnnoUtil.ANNO_NAME_TAG_BG_COLOR, 255, 1, 1, 0);

        mCursorTextPaint = AnnoUtil.getTextPaint(
                AnnoUtil.ANNO_CURSOR_VIEW_TEXT_COLOR,
                DisplayUtil.spToPx(context, (float) 13.0), true, false, false, false);

        mCursorWidth = DisplayUtil.dpToPx(context, 90.0f);
        mCursorHeight = DisplayUtil.dpToPx(context, 28.0f);
        mCursorRadius = DisplayUtil.dpToPx(context, 14.0f);
    }

    private void checkCursor() {
        // With no slots there is nothing to expire; the loop below then finds no owner either.
        if (mCursorDataList.size() == 0) {
            stopCheckCursorTimer();
        }

        boolean hasActiveUser = false;
        boolean needRefresh = false;
        long cur = System.currentTimeMillis();
        for (int i = 0; i < mCursorDataList.size(); i++) {
            final CursorData cursor = mCursorDataList.get(i);
            if (cursor == null || cursor.userIndex == CURSOR_DEFAULT_USER_INDEX) {
                continue;
            }

            // Example: updateTime 10000 and cur 12000 gives 2000 >= 2000, so the slot is freed; at
            // cur 11999 it stays.
            if (cur - cursor.updateTime >= ANNO_CURSOR_MAX_VISIBLE_TIME) {
                cursor.userIndex = CURSOR_DEFAULT_USER_INDEX;
                cursor.dirty.set(0, 0, 0, 0);
                // Position (-1, -1) makes drawCursor skip the slot, and the cleared dirty rect
                // lets the next owner start a fresh union.
                cursor.pos.set(-1, -1);
                needRefresh = true;
            } else {
                hasActiveUser = true;
            }
        }

        if (!hasActiveUser) {
            stopCheckCursorTimer();
        }

        // A refresh is requested only when a tag was freed, so the screen is redrawn without it.
        if (needRefresh) {
            final ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
            if (instance == null) {
                return;
            }

            instance.getContentRenderEventSink().getAnnoRender().sendRefreshMessage();
        }
    }

    /**
     * Lays data.text out inside data.rectF with mCursorTextPaint and draws it onto the slot's own
     * canvas, centred vertically.
     */
    private void drawText(final CursorData cursor, final AnnoRenderData data) {
        final Canvas canvas = cursor.canvas;
        if (data.text == null || canvas == null) {
            return;
        }

        final RectF rectF = data.rectF;

        String text = data.text;
        // Example: a 12-character text without word wrap becomes its first 9 characters plus
        // "...", and a 10-character text is kept whole.
        if (!data.wordWarp && text.length() > 10) {
            text = data.text.substring(0, 9) + "...";
        }

        // 1 = centered, 2 = trailing
        Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;
        // Any other alignment value keeps ALIGN_NORMAL.
        if (1 == data.textAlignment) {
            align = Layout.Alignment.ALIGN_CENTER;
        } else if (2 == data.textAlignment) {
            align = Layout.Alignment.ALIGN_OPPOSITE;
        }

        final int width = (int) rectF.width();
        if (width < 0) {
            return;
        }

        StaticLayout layout = new StaticLayout(text, mCursorTextPaint,
                width, align, 1.0f, 0.0f, false);
        // save/restore keeps the translate below from shifting later drawing on this slot canvas.
        canvas.save();
        if (!data.wordWarp) {
            // Example: top 0, height 72 and layout height 40 give y = 0 + 36 - 20 = 16; the wrap
            // branch gives the same centre.
            canvas.translate(rectF.left, rectF.top + rectF.height() / 2.0f - layout.getHeight() / 2.0f);
        } else {
            final float y = rectF.top + (rectF.bottom - rectF.top - layout.getHeight()) / 2.0f;
            canvas.translate(rectF.left, y);
        }
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * Example: "ab" gives 97 % 12 = 1, then (1 + 98) % 12 = 3, so colour index 3; the modulo
     * inside the loop keeps the index within 0..11.
     */
    private int getBackgroundColor(final String userName) {
        if (StringUtil.isEmpty(userName)) {
            return BG_COLORS_DEFAULT;
        }
        int value = 0;
        final int len = userName.length();
        for (int i = 0; i < len; i++) {
            final char ch = userName.charAt(i);
            value += ch;
            value = value % BG_COLORS_IDS.length;
        }

        return BG_COLORS_IDS[value];
    }

    /**
     * Does nothing if the timer is already running, so drawCursor can call it on every frame.
     */
    private void startCheckCursorTimer() {
        if (mRunnable != null) {
            return;
        }
        mRunnable = new Runnable() {
            @Override
            public void run() {
                checkCursor();
                // checkCursor may have called stopCheckCursorTimer, which nulls mRunnable; this
                // check ends the repost chain.
                if (mRunnable != null) {
                    mHandler.postDelayed(mRunnable, ANNO_CURSOR_CHECK_INTERVAL);
                }
            }
        };
        mHandler.postDelayed(mRunnable, ANNO_CURSOR_CHECK_INTERVAL);
    }

    private void stopCheckCursorTimer() {
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }
    }

    /**
     * Grows the slot's dirty rect to the union of all rects passed in; when it is empty, the given
     * rect object itself is adopted.
     */
    private void updateCursorDirty(final CursorData cursor, final Rect rect) {
        if (cursor.dirty.isEmpty()) {
            cursor.dirty = rect;
        } else {
            cursor.dirty.left = Math.min(cursor.dirty.left, rect.left);
            cursor.dirty.top = Math.min(cursor.dirty.top, rect.top);
            cursor.dirty.right = Math.max(cursor.dirty.right, rect.right);
            cursor.dirty.bottom = Math.max(cursor.dirty.bottom, rect.bottom);
        }
    }

    /**
     * Clamps the tag's top-left so the whole tag stays inside the screen rect; if mCursorWidth is
     * 270 and right is 1080, x = 900 becomes 810.
     */
    private void updateCursorPosition(final CursorData cursor, final int x, final int y) {
        final ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }

        final Rect dirty = instance.getAnnoDataMgr().getScreenRect();
        if (x < dirty.left) {
            cursor.pos.x = dirty.left;
        } else if (x + mCursorWidth > dirty.right) {
            cursor.pos.x = dirty.right - mCursorWidth;
        } else {
            cursor.pos.x = x;
        }

        if (y < dirty.top) {
            cursor.pos.y = dirty.top;
        } else if (y + mCursorHeight > dirty.bottom) {
            cursor.pos.y = dirty.bottom - mCursorHeight;
        } else {
            cursor.pos.y = y;
        }

        updateCursorDirty(cursor,
                new Rect(cursor.pos.x, cursor.pos.y,
                        cursor.pos.x + mCursorWidth,
                        cursor.pos.y + mCursorHeight));
    }

    /**
     * Allocates one transparent ARGB_8888 bitmap and canvas per slot; a slot whose bitmap is null
     * is not added, so the list can hold fewer than six.
     */
    public void createCursors() {
        mCursorDataList.clear();
        for (int i = 0; i < CURSOR_MAX_COUNT; i++) {
            CursorData cursor = new CursorData();
            cursor.bitmap = Bitmap.createBitmap(mCursorWidth, mCursorHeight, Bitmap.Config.ARGB_8888);
            if (cursor.bitmap != null) {
                cursor.bitmap.eraseColor(Color.TRANSPARENT);
                cursor.canvas = new Canvas(cursor.bitmap);
                cursor.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                mCursorDataList.add(cursor);
            }
        }
    }

    public void destroyCursors() {
        // The timer is stopped first so checkCursor does not run on a list that is being emptied.
        stopCheckCursorTimer();
        if (mCursorDataList.size() == 0) {
            return;
        }
        for (int i = 0; i < mCursorDataList.size(); i++) {
            final CursorData cursor = mCursorDataList.get(i);
            if (cursor != null && cursor.bitmap != null && !cursor.bitmap.isRecycled()) {
                cursor.canvas = null;
                cursor.bitmap.recycle();
                cursor.bitmap = null;
            }
        }
        mCursorDataList.clear();
    }

    /**
     * Copies each placed slot bitmap onto the view canvas at its clamped position and records the
     * paint time used for expiry.
     */
    public void drawCursor(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        if (mCursorDataList.size() == 0) {
            return;
        }

        for (final CursorData cursor : mCursorDataList) {
            // Skips slots that are null, have an invalid bitmap, or have never been placed or have
            // been freed.
            if (cursor == null || !AnnoUtil.isBitmapValid(cursor.bitmap) || cursor.pos.equals(-1, -1)) {
                continue;
            }
            canvas.drawBitmap(cursor.bitmap, cursor.pos.x, cursor.pos.y, null);
            // Expiry in checkCursor counts from this last paint, not from the last updateCursor
            // call.
            cursor.updateTime = System.currentTimeMillis();
        }

        startCheckCursorTimer();
    }

    @Override
    public void release() {
        destroyCursors();
    }

    /**
     * Frees every owned slot at once, without waiting for the timer, and requests a refresh.
     */
    public void resetCursor() {
        ZMLog.d(TAG, "resetCursor: ");
        if (CollectionUtil.isEmpty(mCursorDataList)) {
            return;
        }
        stopCheckCursorTimer();
        for (int i = 0; i < mCursorDataList.size(); i++) {
            final CursorData cursor = mCursorDataList.get(i);
            if (cursor == null || cursor.userIndex == CURSOR_DEFAULT_USER_INDEX) {
                continue;
            }
            cursor.userIndex = CURSOR_DEFAULT_USER_INDEX;
            cursor.dirty.set(0, 0, 0, 0);
            cursor.pos.set(-1, -1);
        }
        final ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }

        instance.getContentRenderEventSink().getAnnoRender().sendRefreshMessage();
    }

    public void updateCursor(final AnnoRenderData data) {
        if (mCursorDataList.size() == 0 || mCursorTextPaint == null || mCursorBgPaint == null) {
            return;
        }

        final Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            LogUtil.logError(TAG);
            return;
        }

        final ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }

        // Takes the slot already owned by this user, else the first free slot in list order. When all
        // slots belong to other users, the update is dropped.
        CursorData cursor = null;
        for (final CursorData c : mCursorDataList) {
            if (c == null) {
                continue;
            }
            if (c.userIndex == data.userIndex) {
                cursor = c;
                break;
            }
            if (cursor == null && c.userIndex == CURSOR_DEFAULT_USER_INDEX) {
                cursor = c;
            }
        }
        // Ownership is written before the bitmap check below.
        if (cursor != null) {
            cursor.userIndex = data.userIndex;
        }

        if (cursor == null || cursor.bitmap == null || cursor.canvas == null) {
            return;
        }

        // The top-left of the incoming rectF is the requested tag position.
        updateCursorPosition(cursor, (int) data.rectF.left, (int) data.rectF.top);
        // A 4 dp margin on the left and bottom leaves room for the tail triangle in the lower-left
        // corner.
        RectF rect = new RectF(
                DisplayUtil.dpToPx(context, 4.0f), 0,
                mCursorWidth, mCursorHeight - DisplayUtil.dpToPx(context, 4.0f));

        mCursorBgPaint.setColor(getBackgroundColor(data.text));
        // Clears the previous owner's or previous text's pixels before redrawing.
        cursor.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        cursor.canvas.drawRoundRect(rect, mCursorRadius, mCursorRadius, mCursorBgPaint);

        final Path path = new Path();
        // Triangle from (0, h - 10 dp) to (0, h) to (10 dp, h), filled in the tag colour, forms
        // the tail.
        path.moveTo(0, mCursorHeight - DisplayUtil.dpToPx(context, 10.0f));
        path.lineTo(0, mCursorHeight);
        path.lineTo(DisplayUtil.dpToPx(context, 10.0f), mCursorHeight);
        path.close();
        cursor.canvas.drawPath(path, mCursorBgPaint);

        // Overwrites the caller's rectF and textAlignment so drawText centres the text inside the
        // tag; the caller sees these changed fields afterwards.
        data.rectF = rect;
        data.textAlignment = 1;
        drawText(cursor, data);
        instance.getContentRenderEventSink().getAnnoRender().sendRefreshMessage();
    }

    /**
     * One pool slot: its bitmap and canvas, the owning user index, its on-screen position, the
     * union of screen rects it covered, and its last paint time.
     */
    public static class CursorData {
        private Canvas canvas;
        private Rect dirty = new Rect();
        /**
         * (-1, -1) means not placed, so drawCursor skips the slot.
         */
        private final Point pos = new Point(-1, -1);
        private Bitmap bitmap;
        private long updateTime;
        private int userIndex = CURSOR_DEFAULT_USER_INDEX;
    }
}
