// Stand-in for the annotation toolbar's base popup (meeting SDK, served nowhere): a popup window
// that shows the layout of getLayoutId() and, unless told otherwise, closes on an outside touch.
package com.belrozo.annotate.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

abstract class BaseToolbarPopup(context: Context, focusable: Boolean) :
    PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        isFocusable = focusable
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null)
        isOutsideTouchable = shouldDismissWhenTouchOutSide()
    }

    abstract fun getLayoutId(): Int

    open fun shouldDismissWhenTouchOutSide(): Boolean = true
}
