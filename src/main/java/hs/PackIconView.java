package hs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;

/**
 * A pack's round icon in the pack's colour, written from its callers (journey, singles pager,
 * progress): a pack or pack group sets the colour; a current pack gets a ring, a new one a dot
 * (unless disabled); a single is drawn as a plain disc. The ring is drawn in the colour of the
 * layout behind the icon when one is given.
 */
public class PackIconView extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int colour;
    private boolean isCurrent;
    private boolean isNew;
    private boolean newDisabled;
    private boolean isSingle;
    private int backgroundLayoutColor;

    public PackIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPack(Pack pack) {
        colour = pack.getColour();
        isCurrent = pack.isCurrentPack();
        isNew = pack.isNew();
        invalidate();
    }

    /** The size (dp) is the one the layout gives the icon; the view draws to its bounds. */
    public void setPack(Pack pack, int size) {
        setPack(pack);
    }

    public void setBackgroundLayoutColor(int color) {
        backgroundLayoutColor = color;
        invalidate();
    }

    public void setPackGroup(PackGroup packGroup) {
        colour = packGroup.getColour();
        isCurrent = false;
        isNew = false;
        invalidate();
    }

    public void forceIsCurrentPack(boolean current) {
        isCurrent = current;
        invalidate();
    }

    public void disableIsNew(boolean disable) {
        newDisabled = disable;
        invalidate();
    }

    public void setIsSingle(boolean single) {
        isSingle = single;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colour);
        canvas.drawCircle(cx, cy, isCurrent && !isSingle ? r * 0.8f : r, paint);
        if (isCurrent && !isSingle) {
            paint.setStyle(Paint.Style.STROKE);
            if (backgroundLayoutColor != 0) {
                paint.setColor(backgroundLayoutColor);
            }
            paint.setStrokeWidth(r * 0.1f);
            canvas.drawCircle(cx, cy, r * 0.95f, paint);
        }
        if (isNew && !newDisabled) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(cx + r * 0.7f, cy - r * 0.7f, r * 0.15f, paint);
        }
    }
}
