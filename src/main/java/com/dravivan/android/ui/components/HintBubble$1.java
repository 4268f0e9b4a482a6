/*
 * Animator listener for a HintBubble: when its animation ends, a tap on the bubble's content area
 * starts hiding the bubble through hide.
 */
package com.dravivan.android.ui.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HintBubble$1 extends AnimatorListenerAdapter
{

    final HintBubble hintBubble;

    public HintBubble$1(HintBubble hintbubble)
    {
        super();
        hintBubble = hintbubble;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        super.onAnimationEnd(animator);
        hintBubble.contentLayout.setOnClickListener(view -> hintBubble.hide());
    }
}
