/*
 * Forwards each click to a single Listener, tagged with the sourceId given at construction. One
 * listener can serve many views and tell them apart by that id.
 */
package com.dravivan.android.core.common.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;

    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The view that was clicked is passed along unchanged with the stored sourceId.
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
