/*
 * Passes every click straight to the wrapped listener, with no interval check, unlike
 * OnSingleClickListener.
 */
package com.dravivan.android.core.common.binding

import android.view.View

class OnDefaultClickListener(private val clickListener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        clickListener.onClick(v)
    }
}
