/*
 * Shows the zm_anno_new_tip layout as a toolbar popup that ignores touches outside it, so only the
 * ivClose or btnClose views can dismiss it.
 */
package com.belrozo.annotate.popup

import android.content.Context
import android.view.View
import us.zoom.videomeetings.R

class AnnoNewTipPopup(context: Context) : BaseToolbarPopup(
    context, true
) {
    /**
     * Both views are looked up with safe calls, so a layout lacking either one just leaves that
     * control without a click handler.
     */
    init {
        contentView?.findViewById<View>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }
        contentView?.findViewById<View>(R.id.btnClose)?.setOnClickListener {
            dismiss()
        }
    }

    override fun shouldDismissWhenTouchOutSide(): Boolean {
        return false
    }

    override fun getLayoutId() = R.layout.zm_anno_new_tip

}
