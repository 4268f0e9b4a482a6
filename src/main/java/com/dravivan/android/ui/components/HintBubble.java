/*
 * A tinted hint bubble with text, a new badge, a tip arrow and a close icon, inflated into itself
 * and starting out gone. Colors are set through setPrimaryColor and setSecondaryColor, and its
 * width is capped at 540 dp whenever its size changes. When shown is true, hide removes the
 * content click handler and any pending handler callbacks, fades the bubble to transparent, then
 * sets it gone unless it was marked shown again meanwhile. The running animator is cancelled when
 * the view is detached.
 */
package com.dravivan.android.ui.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravivan.android.R;
import com.dravivan.android.app.utils.ViewUtils;

public class HintBubble extends LinearLayout {

    private LinearLayout root;
    public RelativeLayout contentLayout;

    private TextView textView;
    private TextView newBadgeView;
    private ImageView tipView;
    private ImageView closeIconView;

    private final int showDuration = 750;
    private final int fadeDuration = 250;
    /**
     * Upper width bound, converted to pixels in onSizeChanged.
     */
    private final float maxWidthDp = 540.0f;

    /**
     * Whether the HintBubble is currently showing
     */
    public boolean shown;

    /**
     * The animator used to hide the view
     */
    public ViewPropertyAnimator animator;


    /**
     * Created on the constructing thread; hide clears all of its queued callbacks and messages.
     */
    private Handler handler = new Handler();

    public HintBubble(final Context context) {
        this(context, null);
    }

    public HintBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.hint_bubble, this, true);
        root = (LinearLayout) view.findViewById(R.id.root);
        contentLayout = (RelativeLayout) view.findViewById(R.id.content);
        textView = (TextView) view.findViewById(R.id.text);
        newBadgeView = (TextView) view.findViewById(R.id.new_badge);
        tipView = (ImageView) view.findViewById(R.id.tip);
        closeIconView = (ImageView) view.findViewById(R.id.close_icon);
        // Starts gone; the bubble has to be made visible and marked shown before hide does
        // anything.
        setVisibility(GONE);

        ViewUtils.tintBackground(contentLayout,
                ContextCompat.getColor(getContext(), R.color.purple_b));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int maximumWidth = ViewUtils.dpToPx(root.getContext(),
                maxWidthDp);

        // Only narrows: a bubble at most 540 dp wide keeps its layout width.
        if (w > maximumWidth) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = maximumWidth;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a fade still in progress once the view leaves the window.
        if (animator != null)
            animator.cancel();
    }

    /**
     * Sets the displayed text
     *
     * @param text The text
     */
    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Sets the primary color of the text, the close icon and the new badge background
     *
     * @param color The color
     */
    public void setPrimaryColor(int color) {
        textView.setTextColor(color);
        closeIconView.setColorFilter(color);
        ViewUtils.tintBackground((View) newBadgeView, color);
    }

    /**
     * Sets the secondary color of the tip, the new badge text and the content background
     *
     * @param color The color
     */
    public void setSecondaryColor(int color) {
        tipView.setColorFilter(color);
        newBadgeView.setTextColor(color);
        ViewUtils.tintBackground(contentLayout, color);
    }


    /**
     * Fades the HintBubble out then hides the view
     */
    public final void hide() {
        // Repeated calls while already hiding do nothing, because shown is cleared first.
        if (shown) {
            shown = false;

            // Removing the click handler makes taps during the fade do nothing.
            contentLayout.setOnClickListener(null);
            handler.removeCallbacksAndMessages(null);

            animator = animate().alpha(0.0f).setInterpolator(ViewUtils.INTERPOLATOR)
                    .setDuration(fadeDuration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // If shown was set back to true during the 250 ms fade, the view is
                            // left visible rather than removed.
                            if (!shown) {
                                setVisibility(GONE);
                            }
                        }
                    });
        }
    }
}
